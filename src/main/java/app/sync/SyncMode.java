/*
 * Two sync modes, Full at ordinal 0 and Delta at 1.
 */
package app.sync;

public enum SyncMode {
    Full, Delta
}
