/*
 * Categories a field may fall into: username, password, other, unknown.
 */
package app.autofill2;

public enum FieldKind {
    USERNAME,
    PASSWORD,
    OTHER,
    UNKNOWN
}
