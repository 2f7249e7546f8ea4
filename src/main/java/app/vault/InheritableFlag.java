/*
 * Three-valued setting: ENABLE, DISABLE, or INHERIT instead of a boolean.
 */
package app.vault;

public enum InheritableFlag {
    ENABLE,
    DISABLE,
    INHERIT;
}
