/*
 * Function that returns a copy of a login entry or typed item carrying items. Kind 0 goes through
 * RuleUtils.withWebsites, kind 1 calls LoginEntry.copy, and any other kind calls TypedItem.copy,
 * each with items in one argument slot and a trailing bit mask.
 */
package app.ui2;

import app.vault.LoginEntry;
import app.vault.RuleUtils;
import app.vault.TypedItem;
import functions.Action1;
import java.util.List;
import runtime.Intrinsics;

/** Returns a copy of the given login entry or typed item with {@link #items} set on it. */
public final class PageTransform implements u6.Function1 {
    /**
     * The target given to invoke must be a LoginEntry for kinds 0 and 1 and a TypedItem otherwise,
     * or the cast throws ClassCastException.
     */
    public final int kind;

    public final List items;

    public PageTransform(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0: {
                LoginEntry entry = (LoginEntry) target;
                Intrinsics.e(entry, "it");
                return RuleUtils.withWebsites(entry, items);
            }
            case 1: {
                LoginEntry entry = (LoginEntry) target;
                Intrinsics.e(entry, "it");
                return LoginEntry.copy(entry, null, null, null, null, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, items, false, 0L, 1966079);
            }
            default: {
                TypedItem note = (TypedItem) target;
                Intrinsics.e(note, "it");
                return TypedItem.copy(note, null, null, null, null, false, null, 0, 0, 0L, 0L, 0L, items, 0L, 57343);
            }
        }
    }
}
