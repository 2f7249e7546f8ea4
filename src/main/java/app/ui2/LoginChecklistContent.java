/*
 * Composes a single-choice list of logins. It shows a "None" row, an optional row for a login that
 * is not in the list, then one row per LoginEntry. Each entry row is checked when its id equals
 * the stored name. Click actions are kept across calls through I() and c0() and rebuilt only when
 * the inputs checked for them report a change.
 */
package app.ui2;

import app.autofill2.DeferredCall;
import f6.Unit;
import app.icons.MixedSupplier;
import java.util.Iterator;
import java.util.List;
import u6.Function0;
import u6.Function1;
import u6.Function3;
import app.ui.ValueSetterAction;
import app.vault.util.VaultUtils;
import v6.Intrinsics;
import app.vault.LoginEntry;

public final class LoginChecklistContent implements Function3 {
    public final String name;
    public final Object items;
    public final Function1 onSelect;
    public final boolean enabled;
    public final boolean showNoneItem;

    public LoginChecklistContent(String name, Function1 onSelect,
                                 boolean enabled, boolean showNoneItem, List items) {
        this.name = name;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.showNoneItem = showNoneItem;
        this.items = items;
    }

    @Override
    public Object e(Object scope, Object setter, Object slot) {
        u0.o_2 c0 = (u0.o_2) setter;
        // The skip test masks slot with 17. Only a result of 16 (bit 16 set, bit 1 clear, for
        // example 16 or 48) can take the skip path, and only if z() is also true. A slot of 17
        // never skips.
        int value0 = ((Number) slot).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((value0 & 17) == 16 && c0.z()) {
            c0.N();
        } else {
            String selectedId = this.name;
            boolean noneSelected = d7.f_2.O0(selectedId);
            c0.S(602959397);
            Function1 onSelect = this.onSelect;
            boolean invalid = c0.f(onSelect);
            Object cached = c0.I();
            u0.n0_2 empty = u0.l.a;
            // A new ValueSetterAction is built when f(onSelect) is true or I() returned the empty
            // marker u0.l.a, and it is stored with c0(). Otherwise the earlier action is reused.
            if (invalid || cached == empty) {
                cached = new ValueSetterAction(onSelect, 24);
                c0.c0(cached);
            }

            Function0 action1 = (Function0) cached;
            c0.p(false);
            VaultUtils.CheckableRow(6, 8, null, "None", c0, action1, noneSelected, this.enabled);
            c0.S(602960454);
            // The None row above is drawn in every case. This flag adds only the extra row for a
            // login outside the list.
            if (this.showNoneItem) {
                c0.S(602963863);
                Object cachedOther = c0.I();
                // This check looks only for the empty marker and compares no inputs.
                // MixedSupplier(16) takes nothing from this object, so once stored it is always
                // reused.
                if (cachedOther == empty) {
                    cachedOther = new MixedSupplier(16);
                    c0.c0(cachedOther);
                }

                Function0 otherAction = (Function0) cachedOther;
                c0.p(false);
                // The extra row is passed true as its checked value, so whenever it appears it
                // shows as checked.
                VaultUtils.CheckableRow(438, 8, null, "A login that isn't in this list", c0, otherAction, true, this.enabled);
            }

            c0.p(false);
            // items is stored as Object and cast to Iterable here. A null value throws
            // NullPointerException, and an empty list leaves only the rows above.
            for (Iterator iterator = ((Iterable) this.items).iterator(); iterator.hasNext();) {
                LoginEntry entry = (LoginEntry) iterator.next();
                String label = VaultScreens.loginSubtitle(entry);
                boolean selected = Intrinsics.a(entry.id, selectedId);
                c0.S(-818049622);
                // The action is rebuilt when f(onSelect) or h(entry) is true. Using | rather than
                // || makes both calls run every time.
                boolean invalidEntry = c0.f(onSelect) | c0.h(entry);
                Object cachedEntry = c0.I();
                if (invalidEntry || cachedEntry == empty) {
                    cachedEntry = new DeferredCall(onSelect, entry, 5);
                    c0.c0(cachedEntry);
                }

                Function0 entryAction = (Function0) cachedEntry;
                c0.p(false);
                VaultUtils.CheckableRow(0, 8, null, label, c0, entryAction, selected, this.enabled);
            }
        }

        return Unit.a;
    }
}
