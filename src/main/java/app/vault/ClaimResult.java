/*
 * Three outcomes of a claim: unchanged, newly claimed, or switched.
 */
package app.vault;

public enum ClaimResult {
    Unchanged,
    Claimed,
    Switched,
}
