/*
 * Comparator with three sort orders chosen by mode. Mode 0 orders ScoredEntry values by their
 * MatchLevel rank. Mode 1 orders LoginEntry values by display title, lowercased with Locale.ROOT.
 * Any other mode orders TypedItem values by the negated flagged value, which under natural Boolean
 * order puts flagged items first.
 */
package app.autofill2;

import alerts.AlertScheduler;
import runtime.Intrinsics;
import app.vault.LoginEntry;
import app.vault.TypedItem;

import java.util.Comparator;
import java.util.Locale;

public final class EntryComparator implements Comparator {
    public final int mode;

    public EntryComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return AlertScheduler.compareValues(((ScoredEntry) obj).rank.rank, ((ScoredEntry) obj2).rank.rank);
            case 1:
                String displayTitle = ((LoginEntry) obj).displayTitle();
                // Locale.ROOT keeps lowercasing independent of the device language, so titles sort
                // the same way on every device.
                Locale locale = Locale.ROOT;
                String lowerCase = displayTitle.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((LoginEntry) obj2).displayTitle().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return AlertScheduler.compareValues(lowerCase, lowerCase2);
            default:
                return AlertScheduler.compareValues(!((TypedItem) obj).flagged, !((TypedItem) obj2).flagged);
        }
    }
}
