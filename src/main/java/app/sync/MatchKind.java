/*
 * Four ordered match outcomes, ordinals 0 for Same through 3 for Different.
 */
package app.sync;

public enum MatchKind {
    Same, SameUnmarked, Rewrapped, Different
}
