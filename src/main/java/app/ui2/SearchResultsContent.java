/*
 * Composable body for a search results area. When items, filters and results are all empty, it
 * shows either VaultComponents.emptyState, if the UiState holds no entries, passkeys or typed
 * items, or a padded "No matches." label. Otherwise it builds a KeyListContent from every list,
 * the UiState and all callbacks, reuses it from composer.I() while its inputs stay the same, and
 * hands it to AlertStoreFactory.list. Each branch starts with its own S key and ends with
 * p(false), so the pairs must stay balanced.
 */
package app.ui2;

import androidx.compose.foundation.layout.b_2;
import app.vault2.UiState;
import base.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import java.util.List;
import lazy.ClipboardHandler;
import lists.AlertStoreFactory;
import material.SnackbarState;
import material.TextLabel;
import modifier.FillSize;
import modifier.Modifier;
import state.Composer;
import state.ComposerEmpty;
import state.DerivedStateSource;
import state.MutableState;
import text.FontFamilyHolder;

public final class SearchResultsContent implements u6.Function2 {
    public final ClipboardHandler textStyle;
    public final DerivedStateSource theme;
    public final MutableState errorState;

    public final List items;

    public final List filters;

    /**
     * Holds the constructor's snippets argument.
     */
    public final List results;

    /**
     * The whole UiState. Its entries, passkeys and typedItems decide which empty message shows,
     * and it is also passed into the list content.
     */
    public final UiState query;
    public final Action0 onClear;
    public final Action0 onSubmit;
    public final Action1 onQueryChange;

    public final SnackbarState colors;
    public final Action1 onSelect;
    public final Action1 onDelete;
    public final Action1 onEdit;
    public final Action1 onCopy;
    public final Action1 onMove;
    public final Action1 onRefresh;
    public final Action1 onOpen;
    public final Action1 onClose;

    public final Action2 contentSlot;
    public final Action1 onHeader;
    public final Action1 onFooter;
    public final Action1 onItem;
    public final Action1 onEmpty;

    public final Action1 onLoad;
    public final Action1 onRetry;
    public final Action1 onScroll;
    public final Action1 onExpand;

    public SearchResultsContent(List items, List filters, List snippets, UiState state, Action0 onClearSearch, Action0 onSubmitQuery, Action1 onQueryChange, SnackbarState colors, ClipboardHandler textStyle, DerivedStateSource theme, Action1 onSelect, Action1 onDelete, Action1 onEdit, Action1 onCopy, Action1 onMove, Action1 onRefresh, Action1 onOpen, Action1 onClose, Action2 contentSlot, Action1 onHeader, Action1 onFooter, Action1 onItem, Action1 onEmpty, Action1 onLoad, Action1 onRetry, Action1 onScroll, Action1 onExpand, MutableState errorState) {
        this.items = items;
        this.filters = filters;
        this.results = snippets;
        this.query = state;
        this.onClear = onClearSearch;
        this.onSubmit = onSubmitQuery;
        this.onQueryChange = onQueryChange;
        this.colors = colors;
        this.textStyle = textStyle;
        this.theme = theme;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onMove = onMove;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.contentSlot = contentSlot;
        this.onHeader = onHeader;
        this.onFooter = onFooter;
        this.onItem = onItem;
        this.onEmpty = onEmpty;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onScroll = onScroll;
        this.onExpand = onExpand;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Returns early via N when the low two bits of changedArg equal 2 and composer.z() is
        // true.
        if ((3 & ((Number) changedArg).intValue()) == 2 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        List items = this.items;
        // The empty path needs all three lists to be empty; a single non-empty list is enough to
        // draw the list.
        if (items.isEmpty() && this.filters.isEmpty() && this.results.isEmpty()) {
            composer.S(1382883458);
            // With no entries, passkeys or typed items at all, emptyState gets the clear, submit
            // and query-change callbacks; otherwise the text label is shown.
            if (this.query.entries.isEmpty() && this.query.passkeys.isEmpty() && this.query.typedItems.isEmpty()) {
                composer.S(1383014092);
                Action0 onClear = this.onClear;
                Action0 onSubmit = this.onSubmit;
                Action1 onQueryChange = this.onQueryChange;
                VaultComponents.emptyState(onClear, onSubmit, onQueryChange, composer, 0);
                composer.p(false);
            } else {
                composer.S(1383131799);
                Modifier pad = b_2.e(FillSize.INSTANCE, 24);
                // The label's font is taken from the value returned by composer.k for r0.l5_2.a.
                FontFamilyHolder UI = ((r0.k5_2) composer.k(r0.l5_2.a)).j;
                TextLabel.text("No matches.", pad, this.colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, UI, composer, 54, 0, 65528);
                composer.p(false);
            }
            composer.p(false);
            return Unit.INSTANCE;
        }
        composer.S(1383613291);
        float zero = 0;
        // Zero is passed for the first three values and 88 for the fourth.
        f0.e1_2 insets = new f0.e1_2(zero, zero, zero, 88);
        composer.S(321732634);
        // The check covers all three lists, the UiState and every callback with non-short-circuit
        // |, so each f and h call runs every time. If any returns true or the slot holds
        // ComposerEmpty, a new KeyListContent replaces the stored one.
        boolean changed1 = composer.h(items) | composer.h(this.query) | composer.f(this.theme) | composer.f(this.onSelect) | composer.f(this.onDelete) | composer.f(this.onEdit) | composer.f(this.onCopy) | composer.f(this.onMove) | composer.f(this.onRefresh) | composer.f(this.onOpen) | composer.h(this.results) | composer.f(this.onClose) | composer.f(this.contentSlot) | composer.f(this.onHeader) | composer.f(this.onFooter) | composer.f(this.onItem) | composer.f(this.onEmpty) | composer.h(this.filters) | composer.f(this.onLoad) | composer.f(this.onRetry) | composer.f(this.onScroll) | composer.f(this.onExpand) | composer.f(this.errorState);
        Object onImport = composer.I();
        if (changed1 || onImport == ComposerEmpty.INSTANCE) {
            // The lists are passed as items, results, filters, which differs from the field order.
            // contentSlot is wrapped in an anonymous u6.Action2 that forwards both arguments, and
            // the other callbacks become method references.
            onImport = new KeyListContent(this.items, this.results, this.filters, this.query, this.theme, (u6.Action1) this.onSelect::invoke, (u6.Action1) this.onDelete::invoke, (u6.Action1) this.onEdit::invoke, (u6.Action1) this.onCopy::invoke, (u6.Action1) this.onMove::invoke, (u6.Action1) this.onRefresh::invoke, (u6.Action1) this.onOpen::invoke, this.errorState, (u6.Action1) this.onClose::invoke, new u6.Action2() { public Object invoke(Object a, Object b) { return contentSlot.invoke(a, b); } }, (u6.Action1) this.onHeader::invoke, (u6.Action1) this.onFooter::invoke, (u6.Action1) this.onItem::invoke, (u6.Action1) this.onEmpty::invoke, (u6.Action1) this.onLoad::invoke, (u6.Action1) this.onRetry::invoke, (u6.Action1) this.onScroll::invoke, (u6.Action1) this.onExpand::invoke);
            composer.c0(onImport);
        }
        Action1 content = (Action1) onImport;
        composer.p(false);
        // The reused content is passed together with the insets and textStyle, and the p(false)
        // that follows balances the outer S opened before the insets.
        AlertStoreFactory.list(384, 249, null, null, insets, this.textStyle, null, null, composer, content, false);
        composer.p(false);
        return Unit.INSTANCE;
    }
}
