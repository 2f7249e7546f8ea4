/*
 * Immutable record of one stored passkey: identity and user fields, the private key and an
 * algorithm number, five user-editable labels, flags, a version, timestamps, a signature counter
 * and an optional aaguid. The second constructor and copy take an int mask that chooses, field by
 * field, between a default or kept value and the given argument. toLabels pulls the five label
 * fields out as a PasskeyLabels. Equality and hashing cover all twenty fields, while toString
 * shows only id, rpId and userName.
 */
package app.vault;

import app.alerts.StringFormat;
import app.contacts.HashHelper;
import runtime.Intrinsics;
import state.BuilderUtils;

/**
 * One stored passkey together with the labels shown for its row.
 */
public final class PasskeyEntry {
    public final String id;
    public final String rpId;
    public final String credentialId;
    public final String userHandle;
    public final String userName;
    public final String userDisplayName;
    public final String privateKey;
    /**
     * The mask constructor substitutes -7 when bit 0x80 is set, and copy always keeps the entry's
     * value.
     */
    public final int algorithm;
    public final String title;
    public final String notes;
    public final String folder;
    public final boolean favorite;
    public final String loginId;
    /**
     * Defaults to 1 under mask bit 0x2000.
     */
    public final int flags;
    /**
     * Always 0 from the mask constructor; only the full constructor and copy set another value.
     */
    public final int version;
    public final long createdAtMs;
    public final long lastUsedMs;
    /**
     * isUsed reports true only when this is above zero, so a fresh entry with count 0 counts as
     * unused.
     */
    public final long signCount;
    /**
     * Nullable; defaults to null under bit 0x40000 and is always carried over unchanged by copy.
     */
    public final String aaguid;
    public final long updatedAtMs;

    public PasskeyEntry(final String id, final String rpId,
                        final String credentialId, final String userHandle,
                        final String userName, final String userDisplayName,
                        final String privateKey,
                        final int algorithm, final String title, final String notes,
                        final String folder, final boolean favorite, final String loginId,
                        final int flags, final int version, final long createdAtMs, final long lastUsedMs,
                        final long signCount, final String aaguid, final long updatedAtMs) {
        // credentialId, privateKey and aaguid are not checked here, so this constructor accepts
        // them as null, whereas copy rejects a null credentialId or privateKey.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(rpId, "rpId");
        Intrinsics.checkNotNullParameter(userHandle, "userHandle");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userDisplayName, "userDisplayName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(loginId, "loginId");
        this.id = id;
        this.rpId = rpId;
        this.credentialId = credentialId;
        this.userHandle = userHandle;
        this.userName = userName;
        this.userDisplayName = userDisplayName;
        this.privateKey = privateKey;
        this.algorithm = algorithm;
        this.title = title;
        this.notes = notes;
        this.folder = folder;
        this.favorite = favorite;
        this.loginId = loginId;
        this.flags = flags;
        this.version = version;
        this.createdAtMs = createdAtMs;
        this.lastUsedMs = lastUsedMs;
        this.signCount = signCount;
        this.aaguid = aaguid;
        this.updatedAtMs = updatedAtMs;
    }

    /**
     * Builds an entry with version 0; every argument whose bit is set in {@code defaults}
     * is replaced by its default value.
     */
    public PasskeyEntry(final String id, final String rpId,
                        final String credentialId, final String userHandle,
                        final String userName, final String userDisplayName,
                        final String privateKey,
                        final int algorithm, final String title, final String notes,
                        final String folder, final boolean favorite, final String loginId,
                        final int flags, final long createdAtMs, final long lastUsedMs,
                        final long signCount, final String aaguid, final long updatedAtMs,
                        final int defaults) {
        // The bits map as follows: 0x80 sets algorithm -7, 0x200 notes "", 0x400 folder "", 0x800
        // favorite false, 0x1000 loginId "", 0x2000 flags 1, 0x20000 signCount 0, 0x40000 aaguid
        // null and 0x80000 updatedAtMs 0. No bit touches id, the user and key fields, title or the
        // two times. Example: defaults 0x200 | 0x20000 builds an entry with empty notes and
        // signCount 0, with everything else as passed. A null label argument is accepted only when
        // its bit replaces it before the full constructor's checks.
        this(id, rpId, credentialId, userHandle, userName, userDisplayName, privateKey,
                (defaults & 0x80) != 0 ? -7 : algorithm, title,
                (defaults & 0x200) != 0 ? "" : notes,
                (defaults & 0x400) != 0 ? "" : folder,
                (defaults & 0x800) != 0 ? false : favorite,
                (defaults & 0x1000) != 0 ? "" : loginId,
                (defaults & 0x2000) != 0 ? 1 : flags,
                0, createdAtMs, lastUsedMs,
                (defaults & 0x20000) != 0 ? 0L : signCount,
                (defaults & 0x40000) != 0 ? null : aaguid,
                (defaults & 0x80000) != 0 ? 0L : updatedAtMs);
    }

    /**
     * A copy of {@code entry}. Where a field's bit is set in {@code keep} the entry's own value
     * is kept, otherwise the given argument is used; the private key becomes "" unless kept.
     */
    public static PasskeyEntry copy(
            final PasskeyEntry entry,
            final String title,
            final String notes, final String folder,
            final boolean favorite, final String loginId,
            final int flags, final int version, long createdAtMs,
            final long lastUsedMs, final long signCount,
            final long updatedAtMs, final int keep) {
        // The identity and user fields, the algorithm and the aaguid always come from entry; the
        // keep mask governs only the key, labels, flags, version, times and counter.
        final String id = entry.id;
        final String rpId = entry.rpId;
        final String credentialId = entry.credentialId;
        final String userHandle = entry.userHandle;
        final String userName = entry.userName;
        final String userDisplayName = entry.userDisplayName;
        // The keep bits are 0x40 key, 0x100 title, 0x200 notes, 0x400 folder, 0x800 favorite,
        // 0x1000 loginId, 0x2000 flags, 0x4000 version, 0x8000 createdAtMs, 0x10000 lastUsedMs,
        // 0x20000 signCount and 0x80000 updatedAtMs. Example: keep 0x40 | 0x100 keeps the key and
        // title and takes every other governed field from the arguments.
        final String privateKey = (keep & 0x40) != 0 ? entry.privateKey : "";
        final int algorithm = entry.algorithm;
        final String newTitle = (keep & 0x100) != 0 ? entry.title : title;
        final String newNotes = (keep & 0x200) != 0 ? entry.notes : notes;
        final String newFolder = (keep & 0x400) != 0 ? entry.folder : folder;
        final boolean newFavorite = (keep & 0x800) != 0 ? entry.favorite : favorite;
        final String newLoginId = (keep & 0x1000) != 0 ? entry.loginId : loginId;
        final int newFlags = (keep & 0x2000) != 0 ? entry.flags : flags;
        final int newVersion = (keep & 0x4000) != 0 ? entry.version : version;
        // createdAtMs is overwritten in its parameter slot, so from here on it already holds the
        // chosen value.
        if ((keep & 0x8000) != 0) {
            createdAtMs = entry.createdAtMs;
        }
        final long newLastUsedMs = (keep & 0x10000) != 0 ? entry.lastUsedMs : lastUsedMs;
        final long newSignCount = (keep & 0x20000) != 0 ? entry.signCount : signCount;
        final String aaguid = entry.aaguid;
        final long newUpdatedAtMs = (keep & 0x80000) != 0 ? entry.updatedAtMs : updatedAtMs;
        // These checks run after the mask is applied, so a null argument passes when its bit keeps
        // the entry's value, while an entry whose credentialId or kept privateKey is null fails
        // here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(rpId, "rpId");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(userHandle, "userHandle");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userDisplayName, "userDisplayName");
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newNotes, "notes");
        Intrinsics.checkNotNullParameter(newFolder, "folder");
        Intrinsics.checkNotNullParameter(newLoginId, "loginId");
        // The full constructor repeats most of these checks and takes version from the mask result
        // rather than forcing 0.
        return new PasskeyEntry(
                id,
                rpId, credentialId, userHandle, userName, userDisplayName,
                privateKey, algorithm,
                newTitle, newNotes, newFolder, newFavorite, newLoginId,
                newFlags, newVersion,
                createdAtMs, newLastUsedMs, newSignCount, aaguid,
                newUpdatedAtMs);
    }

    /** The name some callers use for {@link #copy}. */
    public static PasskeyEntry copy$default(PasskeyEntry entry, String title, String notes, String folder, boolean favorite, String loginId, int flags, int version, long createdAtMs, long lastUsedMs, long signCount, long updatedAtMs, int keep) {
        // Forwards every argument unchanged, so both names give identical results.
        return copy(entry, title, notes, folder, favorite, loginId, flags, version, createdAtMs, lastUsedMs, signCount, updatedAtMs, keep);
    }

    public final PasskeyLabels toLabels() {
        // Drops the identity, key, counter and time fields; PasskeyLabels checks the four strings
        // again.
        return new PasskeyLabels(this.title, this.notes, this.folder, this.favorite, this.loginId);
    }

    public final String getRpId() {
        return this.rpId;
    }

    /** {@code true} once the passkey has signed at least once. */
    public final boolean isUsed() {
        return this.signCount > 0L;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other
                || other instanceof PasskeyEntry otherPasskey
                && Intrinsics.areEqual(this.id, otherPasskey.id)
                && Intrinsics.areEqual(this.rpId, otherPasskey.rpId)
                && Intrinsics.areEqual(this.credentialId, otherPasskey.credentialId)
                && Intrinsics.areEqual(this.userHandle, otherPasskey.userHandle)
                && Intrinsics.areEqual(this.userName, otherPasskey.userName)
                && Intrinsics.areEqual(this.userDisplayName, otherPasskey.userDisplayName)
                && Intrinsics.areEqual(this.privateKey, otherPasskey.privateKey)
                && this.algorithm == otherPasskey.algorithm
                && Intrinsics.areEqual(this.title, otherPasskey.title)
                && Intrinsics.areEqual(this.notes, otherPasskey.notes)
                && Intrinsics.areEqual(this.folder, otherPasskey.folder)
                && this.favorite == otherPasskey.favorite
                && Intrinsics.areEqual(this.loginId, otherPasskey.loginId)
                && this.flags == otherPasskey.flags
                && this.version == otherPasskey.version
                && this.createdAtMs == otherPasskey.createdAtMs
                && this.lastUsedMs == otherPasskey.lastUsedMs
                && this.signCount == otherPasskey.signCount
                && Intrinsics.areEqual(this.aaguid, otherPasskey.aaguid)
                && this.updatedAtMs == otherPasskey.updatedAtMs;
    }

    @Override
    public final int hashCode() {
        // Running hash with multiplier 31 over the fields in declaration order, seeded with
        // id.hashCode() * 31, so equal entries hash alike as equals requires.
        int keysHash = StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(
                StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(
                        this.id.hashCode() * 31, 31, this.rpId), 31, this.credentialId), 31, this.userHandle),
                31, this.userName), 31, this.userDisplayName), 31, this.privateKey);
        int labelsHash = StringFormat.hashString(StringFormat.hashBoolean(StringFormat.hashString(
                StringFormat.hashString(StringFormat.hashString(HashHelper.hashInt(this.algorithm, keysHash, 31),
                        31, this.title), 31, this.notes), 31, this.folder), 31, this.favorite), 31, this.loginId);
        int flagsHash = HashHelper.hashInt(this.flags, labelsHash, 31);
        int timesHash = StringFormat.hashLong(StringFormat.hashLong(StringFormat.hashLong(
                HashHelper.hashInt(this.version, flagsHash, 31), 31, this.createdAtMs), 31, this.lastUsedMs),
                31, this.signCount);
        String aaguid = this.aaguid;
        // A null aaguid contributes 0, and the step is (running + hash) * 31; for example, running
        // 7 gives 217.
        int withAaguid = (timesHash + (aaguid == null ? 0 : aaguid.hashCode())) * 31;
        // updatedAtMs is folded last through Long.hashCode, which mixes its high and low 32 bits,
        // without a further multiply.
        return Long.hashCode(this.updatedAtMs) + withAaguid;
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendAndBuild(StringFormat.startBuilder("PasskeyEntry(id=", this.id, ", rpId=",
                this.rpId, ", userName="), this.userName, ")");
    }
}
