/*
 * Draws the row for one index of a passkey list. It reads the passkey at that index, keeps two
 * click callbacks in composer memory, and hands them with the entry to VaultComponents.EntryRow.
 * The callbacks are rebuilt only when their inputs report a change or no value is stored yet, so
 * later passes reuse them.
 */
package app.ui2;

import app.vault.PasskeyEntry;

import java.util.List;

public final class PasskeyListContent extends v6.j_2 implements u6.g_2 {
    public final List<PasskeyEntry> $passkeys;
    public final u6.c_2 $onCopy;
    public final u6.c_2 $onDelete;
    public final u6.c_2 $onEdit;
    public final u6.c_2 $onOpen;
    public final u0.s0_2 $state;

    public PasskeyListContent(List<PasskeyEntry> list, u6.c_2 onDelete, u6.c_2 onEdit, u6.c_2 onCopy, u6.c_2 onOpen, u0.s0_2 state) {
        super(4);
        this.$passkeys = list;
        this.$onDelete = onDelete;
        this.$onEdit = onEdit;
        this.$onCopy = onCopy;
        this.$onOpen = onOpen;
        this.$state = state;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        g0.c_2 itemScope = (g0.c_2) obj;
        int index = ((Number) obj2).intValue();
        u0.o_2 composer = (u0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Worked case: changed = 128 with f and d both false gives dirty = 2|128 = 130, then 146,
        // which is the only pattern that allows skipping at the test below; changed = 0 can never
        // reach 146 because bit 128 stays clear.
        int dirty = (changed & 6) == 0 ? (composer.f(itemScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((dirty & 147) != 146 || !composer.z()) {
            // index must lie within the list, or get throws.
            PasskeyEntry passkeyEntry = (PasskeyEntry) this.$passkeys.get(index);
            composer.S(243239219);
            composer.S(1808964486);
            // The bitwise | runs every check on each pass instead of stopping at the first true
            // one.
            boolean deleteChanged = composer.f(this.$onDelete) | composer.f(passkeyEntry);
            u6.c_2 onDelete = this.$onDelete;
            Object rememberedDelete = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (deleteChanged || rememberedDelete == empty) {
                rememberedDelete = new TextCallbackLambda(onDelete, passkeyEntry, 2);
                composer.c0(rememberedDelete);
            }
            u6.a_2 onDeleteClick = (u6.a_2) rememberedDelete;
            composer.p(false);
            composer.S(1808967537);
            boolean actionsChanged = composer.f(passkeyEntry) | composer.f(this.$onEdit) | composer.f(this.$onCopy) | composer.f(this.$onOpen);
            Object rememberedActions = composer.I();
            if (actionsChanged || rememberedActions == empty) {
                rememberedActions = new PasskeyActionsLoader(passkeyEntry, this.$onEdit, this.$onCopy, this.$onOpen, this.$state);
                composer.c0(rememberedActions);
            }
            u6.a_2 onActionsClick = (u6.a_2) rememberedActions;
            composer.p(false);
            VaultComponents.EntryRow(passkeyEntry, onDeleteClick, onActionsClick, composer, 0);
            composer.p(false);
        } else {
            composer.N();
        }
        return f6.p_2.a;
    }
}
