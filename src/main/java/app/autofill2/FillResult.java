/*
 * Two possible results, Fills or Refused, compared by identity as enum constants.
 */
package app.autofill2;

public enum FillResult {
    Fills,
    Refused
}
