/*
 * Item-content lambda for a lazy list of login entries. Given an item scope and an index, it looks
 * up the entry, gets its health from the UiState and checks whether the list filter is
 * OneTimeCodes, then draws VaultComponents.entryRow. The select, edit, delete and actions
 * callbacks are reused from composer.I() and rebuilt only when the entry or a callback they
 * capture differs. Calls to S and p(false) come in matching pairs, so the steps must keep their
 * order.
 */
package app.ui2;

import app.vault.EntryHealth;
import app.vault.LoginEntry;
import app.vault2.BreachStatus;
import app.vault2.UiState;
import base.Unit;
import functions.Action0;
import functions.Action1;
import functions.Function4;
import java.util.List;
import lazy.ItemScope;
import runtime.Lambda;
import state.Composer;
import state.ComposerEmpty;
import state.DerivedStateSource;
import state.MutableState;

/** Row content for one login entry of the results list. */
public final class PageItemContent extends Lambda implements Function4 {

    /**
     * Indexed by the index argument, so it must hold more elements than that index or get throws
     * IndexOutOfBoundsException.
     */
    public final List items;

    public final UiState state;

    public final DerivedStateSource colors;
    public final Action1 onSelect;
    public final Action1 onEdit;
    public final Action1 onDelete;
    public final Action1 onCopy;
    public final Action1 onShare;
    public final Action1 onFilter;
    public final Action1 onRefresh;

    public final MutableState modifier;

    public PageItemContent(List items, UiState state, DerivedStateSource colors, Action1 onSelect, Action1 onEdit, Action1 onDelete, Action1 onCopy, Action1 onShare, Action1 onFilter, Action1 onRefresh, MutableState modifier) {
        super(4);
        this.items = items;
        this.state = state;
        this.colors = colors;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onFilter = onFilter;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int n = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // When the caller left bits 1-2 (mask 6) blank, they get 4 if composer.f(itemScope) is
        // true and 2 otherwise. Bits 4-5 (mask 48) do the same for the index, with 32 and 16.
        if ((i & 6) == 0) {
            i |= (composer.f(itemScope) ? 4 : 2);
        }
        if ((48 & i) == 0) {
            i |= (composer.d(n) ? 32 : 16);
        }
        // Returns early only when the 147-masked bits equal 146, that is bits 2, 16 and 128 set
        // and bit 0 clear, and composer.z() is true.
        if ((i & 147) == 146 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        LoginEntry entry = (LoginEntry) this.items.get(n);
        composer.S(-217706355);
        EntryHealth health = this.state.health.forEntry(entry.id);
        boolean scanCodes = this.state.listFilter == BreachStatus.OneTimeCodes;
        composer.S(-284108068);
        // Uses | rather than || so every f and h call runs each time. A new SettingsClickAction is
        // built and passed to c0 only when one of them is true or the slot holds ComposerEmpty.
        boolean changed1 = composer.f(this.onSelect) | composer.h(entry);
        Object onSelect = composer.I();
        u0.n0_2 empty = ComposerEmpty.INSTANCE;
        if (changed1 || onSelect == empty) {
            onSelect = new SettingsClickAction(this.onSelect, entry, 2);
            composer.c0(onSelect);
        }
        Action0 onSelectAction = (Action0) onSelect;
        composer.p(false);
        composer.S(-284105663);
        boolean changed2 = composer.f(this.onEdit) | composer.h(entry);
        Object onEdit = composer.I();
        if (changed2 || onEdit == empty) {
            onEdit = new SettingsClickAction(this.onEdit, entry, 3);
            composer.c0(onEdit);
        }
        Action0 onEditAction = (Action0) onEdit;
        composer.p(false);
        composer.S(-284103235);
        boolean changed3 = composer.f(this.onDelete) | composer.h(entry);
        Object onDelete = composer.I();
        if (changed3 || onDelete == empty) {
            onDelete = new SettingsClickAction(this.onDelete, entry, 4);
            composer.c0(onDelete);
        }
        Action0 onDeleteAction = (Action0) onDelete;
        composer.p(false);
        composer.S(-284100280);
        // The actions loader depends on the entry and on five callbacks, and all of them are
        // checked before the stored loader is reused.
        boolean changed4 = (composer.h(entry) | composer.f(this.onCopy) | composer.f(this.onShare));
        boolean changed5 = composer.f(this.onSelect) | changed4 | composer.f(this.onFilter) | composer.f(this.onRefresh);
        Object actions = composer.I();
        if (changed5 || actions == empty) {
            actions = new LoginActionsLoader(entry, (u6.c_2) this.onCopy::invoke, (u6.c_2) this.onShare::invoke, (u6.c_2) this.onSelect::invoke, (u6.c_2) this.onFilter::invoke, (u6.c_2) this.onRefresh::invoke, (u0.s0_2) this.modifier);
            composer.c0(actions);
        }
        Action0 actionsAction = (Action0) actions;
        composer.p(false);
        VaultComponents.entryRow(entry, health, this.colors, scanCodes, onSelectAction, onEditAction, onDeleteAction, actionsAction, composer, 0);
        composer.p(false);
        return Unit.INSTANCE;
    }
}
