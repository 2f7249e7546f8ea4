/*
 * Enumerates five sync resolution cases; their ordinals follow declaration order.
 */
package app.sync;

public enum SyncResolution {
    PushNew,
    Merge,
    DifferentVault,
    ReplaceServer,
    Rewrapped
}
