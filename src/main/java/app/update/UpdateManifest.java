/*
 * Holds one update-feed entry as an immutable value. packageName and versionName must be non-null,
 * the other fields may be null, and equals, hashCode and toString cover all eight fields.
 * UpdateInstaller checks a downloaded APK's package name and versionCode against this entry and
 * passes apkUrl and sha256 to the download. Static regex patterns describe the accepted form of a
 * hex digest and of release paths.
 */
package app.update;

import app.alerts.StringFormat;
import app.contacts.ByteStrings;
import app.contacts.HashHelper;
import app.text.RegexPattern;

import intrinsics.Intrinsics;

public final class UpdateManifest {

    public final int schemaVersion;
    public final String packageName;
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final Integer minSdk;
    public final String notes;

    public UpdateManifest(
            int schemaVersion,
            String packageName,
            int versionCode,
            String versionName,
            String apkUrl,
            String sha256,
            Integer minSdk,
            String notes
    ) {
        // Only these two fields are null-checked; apkUrl, sha256, minSdk and notes may be null,
        // and equals compares them null-safely.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(versionName, "versionName");

        this.schemaVersion = schemaVersion;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.minSdk = minSdk;
        this.notes = notes;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateManifest)) {
            return false;
        }
        UpdateManifest other = (UpdateManifest) obj;
        if (this.schemaVersion != other.schemaVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (this.versionCode != other.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, other.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkUrl, other.apkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minSdk, other.minSdk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, other.notes)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Each field is folded into a running value with multiplier 31, in declaration order, and
        // a null minSdk or notes adds 0. Because equals compares the same eight fields, equal
        // manifests produce equal hashes.
        int b = StringFormat.hashString(
                Integer.hashCode(this.schemaVersion) * 31,
                31,
                this.packageName);

        int result = StringFormat.hashString(
                StringFormat.hashString(
                        StringFormat.hashString(HashHelper.hashInt(this.versionCode, b, 31), 31, this.versionName),
                        31,
                        this.apkUrl),
                31,
                this.sha256);

        Integer num = this.minSdk;
        if (num == null) {
            result = result + 0;
        } else {
            result = result + num.hashCode();
        }

        String noteHashCode = this.notes;
        int i = result * 31;

        int hashCode;
        if (noteHashCode == null) {
            hashCode = i + 0;
        } else {
            hashCode = i + noteHashCode.hashCode();
        }
        return hashCode;
    } // end fun: hashCode


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateManifest(schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", apkUrl=");

        sb.append(this.apkUrl);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", minSdk=");
        sb.append(this.minSdk);
        sb.append(", notes=");

        sb.append(this.notes);
        sb.append(")");
        return sb.toString();
    }

    public static final ByteStrings PARSER = new ByteStrings(7);
    /** The same codec, under the name AppUpdatedReceiver reads. */
    public static final ByteStrings CODEC = PARSER;
    /**
     * Matches exactly 64 hex digits in either case, the length of a SHA-256 digest written in hex;
     * any other length, or any non-hex character, fails.
     */
    public static final RegexPattern SHA256_PATTERN = new RegexPattern("^[0-9a-fA-F]{64}$");
    /**
     * Accepts /android/rel/ followed by a single segment of letters, digits, dots, underscores or
     * hyphens. A further slash, as in /android/rel/a/b, fails.
     */
    public static final RegexPattern RELEASE_PATH_PATTERN = new RegexPattern("^/android/rel/[A-Za-z0-9._-]+$");
    /**
     * Like the previous pattern, but the segment must end in .apk. For example,
     * /android/rel/app-137.apk matches both patterns, while /android/rel/app-137 matches only the
     * previous one.
     */
    public static final RegexPattern RELEASE_APK_PATH_PATTERN = new RegexPattern("^/android/rel/[A-Za-z0-9._-]+\\.apk$");

    static {
        // Debug paths are built here but not kept.
        new RegexPattern("^/apk-debug/[A-Za-z0-9._-]+\\.apk$");
        new RegexPattern("^/apk-debug/[A-Za-z0-9._-]+$");
    }

} // end class: UpdateManifest
