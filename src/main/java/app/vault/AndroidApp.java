/*
 * Immutable pair of an Android package name and a SHA-256 certificate string, both required
 * non-null; equality, hashing and toString use exactly these two fields.
 */
package app.vault;

import app.alerts.StringFormat;
import runtime.Intrinsics;

public final class AndroidApp {
    public final String packageName, sha256Cert;

    public AndroidApp(final String packageName, final String sha256Cert) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(sha256Cert, "sha256Cert");
        this.packageName = packageName;
        this.sha256Cert = sha256Cert;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof AndroidApp otherApp && Intrinsics.areEqual(this.packageName, otherApp.packageName) && Intrinsics.areEqual(this.sha256Cert, otherApp.sha256Cert);
    }

    @Override
    public final int hashCode() {
        // Hash is packageName.hashCode() * 31 + sha256Cert.hashCode() with ordinary int overflow
        // wrapping, so equal pairs always hash alike.
        int hash = this.packageName.hashCode() * 31;
        return this.sha256Cert.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringFormat.concat("AndroidApp(packageName=", this.packageName, ", sha256Cert=", this.sha256Cert, ")");
    }
}
