/*
 * Orders three kinds of records with one Comparator, chosen by sortKind. Kind 0 ranks LocalGroup
 * entries, 1 uses CopyPerson personId, and any other value uses AccountRecord accountType. Both
 * arguments are cast to the chosen type, so pairing the wrong sortKind with a record type throws
 * ClassCastException.
 */
package app.contacts2;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
    // Selects which record type is compared and how
    public final int sortKind;

    public RecordComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Starts at 2, the rank of a group that is neither deleted nor tagged; only the branches
        // below lower it.
        int secondRank = 2;
        switch (this.sortKind) {
            case 0:
                LocalGroup localGroup = (LocalGroup) first;
                LocalGroup otherGroup = (LocalGroup) second;
                // Rank 0 when deleted, 1 when tagged, otherwise 2
                Integer firstRank = localGroup.deleted ? 0 : localGroup.tagId > 0 ? 1 : 2;
                if (otherGroup.deleted) {
                    secondRank = 0;
                } else if (otherGroup.tagId > 0) {
                    secondRank = 1;
                }
                return f.c_2.n(firstRank, secondRank);
            case 1:
                return f.c_2.n(((CopyPerson) first).personId, ((CopyPerson) second).personId);
            default:
                // Google accounts sort before all others
                AccountRecord accountRecord = (AccountRecord) first;
                AccountRecord otherAccount = (AccountRecord) second;
                // Maps Google to 0 and every other type to 1, so two non-Google accounts tie.
                return f.c_2.n(!v6.Intrinsics.areEqual(accountRecord.accountType, "com.google") ? 1 : 0, !v6.Intrinsics.areEqual(otherAccount.accountType, "com.google") ? 1 : 0);
        }
    }
}
