/*
 * Predicate that maps a PageKind, by its ordinal, to whether that page is offered, using the
 * flags, import state, callback and update state captured at construction.
 */
package app.ui2;

import app.update.UpdateUiState;
import functions.Action1;
import runtime.Intrinsics;

/** Returns whether the given page is available. */
public final class PageVisibilityPredicate implements u6.Function1 {

    public final boolean enabled;

    public final boolean editable;

    public final ImportUiState selection;

    public final Action1 onClick;

    public final boolean visible;

    public final UpdateUiState extra;

    public PageVisibilityPredicate(boolean canAppendVault, boolean locked, ImportUiState importState, Action1 onAppendVault, boolean canImportData, UpdateUiState update) {
        this.enabled = canAppendVault;
        this.editable = locked;
        this.selection = importState;
        this.onClick = onAppendVault;
        this.visible = canImportData;
        this.extra = update;
    }

    @Override
    public final Object invoke(Object target) {
        PageKind page = (PageKind) target;
        Intrinsics.e(page, "page");
        boolean z = this.enabled;
        // Ordinals 2, 3 and 10 follow visible; 4 needs enabled and editable; 5 and 6 need enabled;
        // 7 and 8 need enabled plus a non-null selection or onClick; 11 and 12 need a non-null
        // extra; 13 and 14 are never shown; all others, including 0, 1 and 9, are always shown.
        switch (page.ordinal()) {
            case 2: 
            case 3: 
            case 10: return this.visible;
            case 9: 
            case 1: 
            case 0: 
            default: return true;
            case 4: return z && this.editable;
            case 5: 
            case 6: return z;
            case 7: return z && (this.selection != null);
            case 8: return z && (this.onClick != null);
            case 11: 
            case 12: return this.extra != null;
            case 13: 
            case 14: return false;
        }
    }
}
