package app.ui2;

import app.vault2.UiState;
import f6.Unit;
import u6.Function0;
import u6.Function1;
import u6.Function2;

/**
 * VaultSetupScreen's restart lambda: VaultScreensKt.VaultSetupScreen builds it to draw the setup
 * screen again with the stored UiState and callbacks.
 */
public final class EntryScreenContent implements Function2 {
    public final Function1 onBack;
    public final Function1 onClose;
    public final Function0 onCopy;
    public final Function1 onDelete;
    public final Function0 onEdit;
    public final Function1 onFavorite;
    public final Function1 onFolder;
    public final Function0 onOpen;
    public final Function0 onReveal;
    public final Function0 onRetry;
    public final Function0 onShare;
    public final Function1 onSave;
    public final Function1 onTags;
    public final Function1 onUpdate;
    public final UiState screenState;

    /**
     * Arguments are stored by position, not by name. For example, function12 is onSave, action0 is
     * onEdit and function17 is onClose. Callers must keep this exact order.
     */
    public EntryScreenContent(UiState uiState, Function1 function1, Function1 function12, Function0 action0, Function0 action02, Function0 action03, Function1 function13, Function0 action04, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function0 action05, Function0 action06, Function1 function18, int changed) {
        this.screenState = uiState;
        this.onBack = function1;
        this.onSave = function12;
        this.onEdit = action0;
        this.onShare = action02;
        this.onCopy = action03;
        this.onDelete = function13;
        this.onOpen = action04;
        this.onFavorite = function14;
        this.onFolder = function15;
        this.onTags = function16;
        this.onClose = function17;
        this.onReveal = action05;
        this.onRetry = action06;
        this.onUpdate = function18;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        int changed = u0.d_2.U(1);
        // Argument order here must match VaultSetupScreen's parameter order, since most callbacks
        // share a type.
        VaultScreensKt.VaultSetupScreen(this.screenState, this.onBack, this.onSave, this.onEdit, this.onShare, this.onCopy, this.onDelete, this.onOpen, this.onFavorite, this.onFolder, this.onTags, this.onClose, this.onReveal, this.onRetry, this.onUpdate, composer, changed);
        return Unit.INSTANCE;
    }
}
