/*
 * Holds a key setup: salt, algorithm name and iteration count, the wrapped DEK, a revision, an
 * optional DEK id and an optional wrapped recovery value. copy can change only rev, dekId and
 * wrappedRecovery, while salt, algorithm, iterations and wrapped DEK always carry over. equals,
 * hashCode and toString cover all seven fields.
 */
package app.sync;

import v6.Intrinsics;

/**
 * Key derivation parameters and the wrapped DEK. The short constructor uses
 * {@code "pbkdf2-sha256"} and revision 0.
 */
public final class SyncKeyring {
    public final String saltB64;
    public final String kdfAlg;
    public final int iterations;
    public final String wrappedDek;
    public final long rev;
    public final String dekId;
    public final String wrappedRecovery;

    /**
     * Argument order differs from field order: iterations and rev come first, then saltB64,
     * kdfAlg, wrappedDek, dekId and wrappedRecovery.
     */
    public SyncKeyring(int iterations, long rev, String saltB64, String kdfAlg, String wrappedDek,
            String dekId, String wrappedRecovery) {
        this.saltB64 = saltB64;
        this.kdfAlg = kdfAlg;
        this.iterations = iterations;
        this.wrappedDek = wrappedDek;
        this.rev = rev;
        this.dekId = dekId;
        this.wrappedRecovery = wrappedRecovery;
    }

    /** Copies the keyring; each set bit of {@code mask} keeps the current value of that field. */
    public static SyncKeyring copy(SyncKeyring keyring, long rev, String dekId, String wrappedRecovery, int mask) {
        // For mask 0x30 the copy keeps rev and dekId and takes the passed wrappedRecovery; mask 0
        // replaces all three with the arguments, nulls included.
        long newRev = (mask & 0x10) != 0 ? keyring.rev : rev;
        String newDekId = (mask & 0x20) != 0 ? keyring.dekId : dekId;
        String newWrappedRecovery = (mask & 0x40) != 0 ? keyring.wrappedRecovery : wrappedRecovery;
        return new SyncKeyring(keyring.iterations, newRev, keyring.saltB64, keyring.kdfAlg, keyring.wrappedDek,
                newDekId, newWrappedRecovery);
    }

    public final long getRev() {
        return rev;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncKeyring)) {
            return false;
        }
        SyncKeyring other = (SyncKeyring) o;
        if (!Intrinsics.areEqual(saltB64, other.saltB64)) {
            return false;
        }
        if (!Intrinsics.areEqual(kdfAlg, other.kdfAlg)) {
            return false;
        }
        if (iterations != other.iterations) {
            return false;
        }
        if (!Intrinsics.areEqual(wrappedDek, other.wrappedDek)) {
            return false;
        }
        if (rev != other.rev) {
            return false;
        }
        if (!Intrinsics.areEqual(dekId, other.dekId)) {
            return false;
        }
        return Intrinsics.areEqual(wrappedRecovery, other.wrappedRecovery);
    }

    @Override
    public final int hashCode() {
        int result = saltB64.hashCode();
        result = result * 31 + kdfAlg.hashCode();
        result = result * 31 + Integer.hashCode(iterations);
        result = result * 31 + wrappedDek.hashCode();
        result = result * 31 + Long.hashCode(rev);
        // Only dekId and wrappedRecovery are null-safe here; a null salt, algorithm or wrapped DEK
        // makes hashCode throw.
        result = result * 31 + (dekId == null ? 0 : dekId.hashCode());
        return result * 31 + (wrappedRecovery == null ? 0 : wrappedRecovery.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncKeyring(saltB64=" + saltB64 + ", kdfAlg=" + kdfAlg + ", iterations=" + iterations
                + ", wrappedDek=" + wrappedDek + ", rev=" + rev + ", dekId=" + dekId + ", wrappedRecovery="
                + wrappedRecovery + ")";
    }

    /** Bits 0x20 and 0x40 of {@code mask} leave dekId and wrappedRecovery null. */
    public SyncKeyring(String saltB64, int iterations, String wrappedDek, String dekId, String wrappedRecovery,
            int mask) {
        // Bits other than 0x20 and 0x40 have no effect; for example mask 0x20 drops dekId but
        // keeps the given wrappedRecovery.
        this(iterations, 0L, saltB64, "pbkdf2-sha256", wrappedDek, (mask & 0x20) != 0 ? null : dekId,
                (mask & 0x40) != 0 ? null : wrappedRecovery);
    }
}
