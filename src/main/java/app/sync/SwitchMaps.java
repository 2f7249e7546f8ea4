/*
 * Builds int tables indexed by enum ordinal, mapping StorageFitResult ordinals 1 and 2 and
 * UploadFailure ordinals 2 and 3 to case numbers 1 and 2; every other ordinal stays 0.
 */
package app.sync;

/** Ordinal tables for switches over SyncPhase and UploadFailure. */
public abstract class SwitchMaps {
    public static final int[] SYNC_PHASE_MAP;

    static {
        int[] phases = new int[StorageFitResult.values().length];
        try {
            phases[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phases[2] = 2;
        } catch (NoSuchFieldError e) {}
        SYNC_PHASE_MAP = phases;
        int[] failures = new int[UploadFailure.values().length];
        try {
            failures[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            failures[3] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
