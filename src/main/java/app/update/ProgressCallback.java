package app.update;

/**
 * Download progress for VaultHelpers.downloadUpdate: bytes so far and the length (-1 when unknown).
 * MultiActionLambda case 1 (UpdateChecker's progress) is the one implementation; onProgress hands the two
 * longs to its f.
 */
public interface ProgressCallback extends u6.Action2 {
    default void onProgress(long done, long total) {
        f(done, total);
    }
}
