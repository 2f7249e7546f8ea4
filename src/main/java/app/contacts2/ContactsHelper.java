/*
 * Holds shared contact constants and the two steps that the import branch of ContactsLambda runs
 * in order: splitDeleted filters the loaded people, then joinNames turns the kept ones into one
 * vCard text.
 */
package app.contacts2;

import collections.ListUtils;
import collections.SetUtils;
import kotlin.Pair;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ContactsHelper {
    public static final Set SPECIAL_GROUPS =
            SetUtils.setOf(new String[]{"my contacts", "starred in android", "starred", "favorites", "mycontacts"});
    /**
     * Row columns with these keys are removed before a card is built, in ContactsLambda case 0.
     */
    public static final Set SYNC_TAGS =
            SetUtils.setOf(new String[]{"data_sync1", "data_sync2", "data_sync3", "data_sync4"});

    // Keeps the people whose hasPhoto flag is unset and counts the ones left out.
    public static Pair splitDeleted(List people) {
        final ArrayList list = new ArrayList();
        final Iterator iterator = people.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            final CopyPerson candidate = (CopyPerson) next;
            final boolean b = candidate.hasPhoto;
            if (!b) {
                list.add(next);
            }
        }
        // The second value is the number left out; for example, 10 people with 3 flagged give a
        // list of 7 and a count of 3.
        return new Pair(list, people.size() - list.size());
    }

    // Concatenates the vCard of every person into one text.
    public static String joinNames(List people) {
        Intrinsics.checkNotNullParameter(people, "people");
        return ListUtils.joinToString(people, "", null, null, new ContactsLambda(0), 30);
    }
}
