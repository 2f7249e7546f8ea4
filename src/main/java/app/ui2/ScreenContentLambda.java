/*
 * Replays VaultScreens.UnlockScreen with a captured UiState and seven callbacks. The first invoke
 * argument is the Composer, and flags come from updateChangedFlags(1).
 */
package app.ui2;

import core.Unit;
import app.vault2.UiState;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import state.Composer;
import state.ComposerFunctions;

public final class ScreenContentLambda implements u6.Function2 {
    public final UiState state;
    public final Action1 $onEdit;
    public final Action1 $onSave;
    public final Action0 $onDelete;
    public final Action0 $onDismiss;
    public final Action0 $onConfirm;
    public final Action0 $onReveal;
    public final Action0 $onBack;

    /**
     * The two Action1 parameters become $onEdit and $onSave, and the five Action0 parameters
     * follow in field order. The trailing $changed is dropped.
     */
    public ScreenContentLambda(UiState uiState, Action1 action1, Action1 action12, Action0 action0, Action0 action02, Action0 action03, Action0 action04, Action0 action05, int $changed) {
        this.state = uiState;
        this.$onEdit = action1;
        this.$onSave = action12;
        this.$onDelete = action0;
        this.$onDismiss = action02;
        this.$onConfirm = action03;
        this.$onReveal = action04;
        this.$onBack = action05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = ComposerFunctions.updateChangedFlags(1);
        // Callbacks are cast directly to u6.c_2 and u6.a_2, so the passed objects must implement
        // those types.
        VaultScreens.UnlockScreen(this.state, (u6.c_2) this.$onEdit, (u6.c_2) this.$onSave, (u6.a_2) this.$onDelete, (u6.a_2) this.$onDismiss, (u6.a_2) this.$onConfirm, (u6.a_2) this.$onReveal, (u6.a_2) this.$onBack, composer, $changed);
        return Unit.INSTANCE;
    }
}
