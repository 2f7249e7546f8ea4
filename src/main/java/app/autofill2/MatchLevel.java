/*
 * Ranks entry matches; a lower rank means a closer match.
 */
package app.autofill2;

public enum MatchLevel {
    EXACT_HOST(0),
    SAME_SITE(1),
    PACKAGE(2);

    public final int rank;

    MatchLevel(int i) {
        this.rank = i;
    }
}
