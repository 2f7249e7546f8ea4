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
    public final Function1 onPassphrase;
    public final Function1 onAdoptSecretKey;
    public final Function0 onOpenSettings;
    public final Function1 onKitSaved;
    public final Function0 onCreate;
    public final Function1 onChooseRestore;
    public final Function1 onStartFresh;
    public final Function0 onCopyKit;
    public final Function0 onRestore;
    public final Function0 onRestoreConfirm;
    public final Function0 onBackFromKit;
    public final Function1 onRepeat;
    public final Function1 onAdoptPassphrase;
    public final Function1 isShownCheck;
    public final UiState screenState;

    /**
     * Takes VaultSetupScreen's arguments in its parameter order, except that isShownCheck is the
     * value VaultSetupScreen resolved for its onApplyAutofill slot. Callers must keep this exact
     * order.
     */
    public EntryScreenContent(UiState state, Function1 onPassphrase, Function1 onRepeat, Function0 onCreate, Function0 onBackFromKit, Function0 onOpenSettings, Function1 onKitSaved, Function0 onCopyKit, Function1 onChooseRestore, Function1 onStartFresh, Function1 onAdoptPassphrase, Function1 onAdoptSecretKey, Function0 onRestore, Function0 onRestoreConfirm, Function1 isShownCheck, int changed) {
        this.screenState = state;
        this.onPassphrase = onPassphrase;
        this.onRepeat = onRepeat;
        this.onCreate = onCreate;
        this.onBackFromKit = onBackFromKit;
        this.onOpenSettings = onOpenSettings;
        this.onKitSaved = onKitSaved;
        this.onCopyKit = onCopyKit;
        this.onChooseRestore = onChooseRestore;
        this.onStartFresh = onStartFresh;
        this.onAdoptPassphrase = onAdoptPassphrase;
        this.onAdoptSecretKey = onAdoptSecretKey;
        this.onRestore = onRestore;
        this.onRestoreConfirm = onRestoreConfirm;
        this.isShownCheck = isShownCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        int changed = u0.d_2.U(1);
        // Argument order here must match VaultSetupScreen's parameter order, since most callbacks
        // share a type.
        VaultScreensKt.VaultSetupScreen(this.screenState, this.onPassphrase, this.onRepeat, this.onCreate, this.onBackFromKit, this.onOpenSettings, this.onKitSaved, this.onCopyKit, this.onChooseRestore, this.onStartFresh, this.onAdoptPassphrase, this.onAdoptSecretKey, this.onRestore, this.onRestoreConfirm, this.isShownCheck, composer, changed);
        return Unit.INSTANCE;
    }
}
