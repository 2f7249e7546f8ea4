/*
 * Three conflict policies, GUARDED, OVERRIDE and DISCARD, with no logic attached.
 */
package app.contacts2;

public enum ConflictPolicy {
    GUARDED,
    OVERRIDE,
    DISCARD
}
