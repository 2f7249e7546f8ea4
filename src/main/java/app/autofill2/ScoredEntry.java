/*
 * Pairs a LoginEntry with the MatchLevel it matched at. EntryComparator mode 0 sorts these by
 * rank, and UrlMatcher.filterEntriesForRequest unwraps the entry. Equality covers both fields, so
 * the same entry at two levels gives two distinct values.
 */
package app.autofill2;

import runtime.Intrinsics;
import app.vault.LoginEntry;

public final class ScoredEntry {
    public final LoginEntry entry;
    public final MatchLevel rank;

    public ScoredEntry(LoginEntry loginEntry, MatchLevel matchLevel) {
        Intrinsics.checkNotNullParameter(loginEntry, "entry");
        this.entry = loginEntry;
        this.rank = matchLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoredEntry)) {
            return false;
        }
        ScoredEntry that = (ScoredEntry) obj;
        if (!Intrinsics.areEqual(this.entry, that.entry)) {
            return false;
        }
        // MatchLevel is an enum, so comparing by identity is enough.
        return this.rank == that.rank;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.entry.hashCode() * 31;
        return this.rank.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        LoginEntry loginEntry = this.entry;
        MatchLevel matchLevel = this.rank;
        return "Scored(entry=" + loginEntry + ", rank=" + matchLevel + ")";
    }
}
