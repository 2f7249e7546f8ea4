/*
 * Orders login entries in one of two ways, chosen by kind. Kind 0 compares deletedAtEpochMs; any
 * other kind compares display titles lowercased with Locale.ROOT, so titles that differ only in
 * case compare equal.
 */
package app.vault;

import common.AlertScheduler;

import java.util.Comparator;
import java.util.Locale;

public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second entry's time is passed first, reversing the argument order used in
                // the title branch.
                return AlertScheduler.compareValues(((LoginEntry) obj2).deletedAtEpochMs, ((LoginEntry) obj).deletedAtEpochMs);
            default:
                LoginEntry second = (LoginEntry) obj2;
                LoginEntry first = (LoginEntry) obj;
                String lowerCase = first.displayTitle().toLowerCase(Locale.ROOT);
                String lowerCase2 = second.displayTitle().toLowerCase(Locale.ROOT);
                return AlertScheduler.compareValues(lowerCase, lowerCase2);
        }
    }
}
