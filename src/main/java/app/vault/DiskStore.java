/*
 * Immutable snapshot of vault state: a salt and iteration count, two wrapped key strings, a
 * failed-attempt count with a lockout time, the item list, and recovery fields. Changes are made
 * by building a new instance, and withLockout copies every field except the two lockout ones.
 * Equality and hashing cover all eleven fields in declaration order.
 */
package app.vault;

import app.alerts.StringFormat;
import app.contacts.HashHelper;
import java.util.Arrays;
import java.util.List;
import runtime.Intrinsics;
import state.BuilderUtils;

/**
 * The state kept on disk for the vault.
 */
public final class DiskStore {
    /**
     * May be null because the constructor does not check it; Arrays.hashCode and Arrays.toString
     * then give 0 and "null".
     */
    public final byte[] salt;
    public final int iterations;
    public final String wrappedVk;
    public final String wrappedVkDevice;
    /**
     * failedAttempts and lockedUntilMs are the two fields withLockout replaces; every other field
     * is carried over as is.
     */
    public final int failedAttempts;
    public final long lockedUntilMs;
    public final List items;
    public final boolean secretKeyPresent;
    /**
     * dekId and wrappedRecovery may be null; hashCode counts a null as 0.
     */
    public final String dekId;
    public final String wrappedRecovery;
    public final boolean recoveryPending;

    public DiskStore(final byte[] salt, final int iterations,
                     final String wrappedVk, final String wrappedVkDevice,
                     final int failedAttempts,
                     final long lockedUntilMs, final List items,
                     final boolean secretKeyPresent, final String dekId,
                     final String wrappedRecovery, final boolean recoveryPending) {
        // Only the two wrapped key strings are required; salt, items, dekId and wrappedRecovery
        // may all be null.
        Intrinsics.checkNotNullParameter(wrappedVk, "wrappedVk");
        Intrinsics.checkNotNullParameter(wrappedVkDevice, "wrappedVkDevice");
        this.salt = salt;
        this.iterations = iterations;
        this.wrappedVk = wrappedVk;
        this.wrappedVkDevice = wrappedVkDevice;
        this.failedAttempts = failedAttempts;
        this.lockedUntilMs = lockedUntilMs;
        this.items = items;
        this.secretKeyPresent = secretKeyPresent;
        this.dekId = dekId;
        this.wrappedRecovery = wrappedRecovery;
        this.recoveryPending = recoveryPending;
    }

    /** A copy with new failure and lockout values and every other field unchanged. */
    public static DiskStore withLockout(final DiskStore src,
                                        final int failures, final long lockedUntil) {
        // A null wrapped string in src fails here under its field name before any copy is built,
        // and a null src fails at the first field read.
        Intrinsics.checkNotNullParameter(src.wrappedVk, "wrappedVk");
        Intrinsics.checkNotNullParameter(src.wrappedVkDevice, "wrappedVkDevice");
        // Everything besides the two lockout values is passed by reference, so the copy shares
        // src's salt array and item list, and a change to either through one instance is visible
        // through the other.
        return new DiskStore(src.salt, src.iterations, src.wrappedVk, src.wrappedVkDevice,
                failures, lockedUntil, src.items,
                src.secretKeyPresent, src.dekId, src.wrappedRecovery, src.recoveryPending);
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other
                || other instanceof DiskStore otherStore
                && Intrinsics.areEqual(this.salt, otherStore.salt)
                && this.iterations == otherStore.iterations
                && Intrinsics.areEqual(this.wrappedVk, otherStore.wrappedVk)
                && Intrinsics.areEqual(this.wrappedVkDevice, otherStore.wrappedVkDevice)
                && this.failedAttempts == otherStore.failedAttempts
                && this.lockedUntilMs == otherStore.lockedUntilMs
                && Intrinsics.areEqual(this.items, otherStore.items)
                && this.secretKeyPresent == otherStore.secretKeyPresent
                && Intrinsics.areEqual(this.dekId, otherStore.dekId)
                && Intrinsics.areEqual(this.wrappedRecovery, otherStore.wrappedRecovery)
                && this.recoveryPending == otherStore.recoveryPending;
    }

    @Override
    public final int hashCode() {
        // Running hash with multiplier 31, seeded with the salt's content hash times 31, then
        // folding the fields in declaration order.
        int saltHash = Arrays.hashCode(this.salt) * 31;
        int keysHash = StringFormat.hashString(StringFormat.hashString(
                HashHelper.hashInt(this.iterations, saltHash, 31), 31, this.wrappedVk), 31, this.wrappedVkDevice);
        int lockoutHash = StringFormat.hashLong(HashHelper.hashInt(this.failedAttempts, keysHash, 31), 31,
                this.lockedUntilMs);
        int itemsHash = StringFormat.hashBoolean(StringFormat.hashObject(this.items, lockoutHash, 31), 31,
                this.secretKeyPresent);
        String dekId = this.dekId;
        // A nullable field adds 0 when null, and each step is (running + fieldHash) * 31; for
        // example, running 5 with a null dekId gives 155.
        int dekIdHash = (itemsHash + (dekId == null ? 0 : dekId.hashCode())) * 31;
        String wrappedRecovery = this.wrappedRecovery;
        int recoveryHash = (dekIdHash + (wrappedRecovery != null ? wrappedRecovery.hashCode() : 0)) * 31;
        // The last field is added without a further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.recoveryPending) + recoveryHash;
    }

    @Override
    public final String toString() {
        // Lists every field, the salt bytes through Arrays.toString, for example [1, 2] for a
        // two-byte salt.
        String saltText = Arrays.toString(this.salt);
        StringBuilder builder = new StringBuilder("DiskStore(salt=");
        builder.append(saltText);
        builder.append(", iterations=");
        builder.append(this.iterations);
        builder.append(", wrappedVk=");
        BuilderUtils.appendAll(builder, this.wrappedVk, ", wrappedVkDevice=", this.wrappedVkDevice,
                ", failedAttempts=");
        builder.append(this.failedAttempts);
        builder.append(", lockedUntilMs=");
        builder.append(this.lockedUntilMs);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", secretKeyPresent=");
        builder.append(this.secretKeyPresent);
        BuilderUtils.appendAll(builder, ", dekId=", this.dekId, ", wrappedRecovery=", this.wrappedRecovery);
        return builder.append(", recoveryPending=").append(this.recoveryPending).append(")").toString();
    }
}
