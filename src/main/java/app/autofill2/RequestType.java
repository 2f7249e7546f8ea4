/*
 * Kinds of autofill request: unlock, suggest, search, or none.
 */
package app.autofill2;

public enum RequestType {
    UNLOCK,
    SUGGEST,
    SEARCH,
    NONE
}
