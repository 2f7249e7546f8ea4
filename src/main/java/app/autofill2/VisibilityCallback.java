package app.autofill2;

import android.content.Context;

/**
 * Handles a yes/no result. No sets the confirm flag and clears the passphrase flag, and yes
 * launches the unlock coroutine in scope.
 */
public final class VisibilityCallback implements u6.c_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final u0.s0_2 passphraseState;
    public final u0.s0_2 confirmState;
    public final Context context;
    public final boolean enabled;
    public final u0.s0_2 errorState;
    public final u0.s0_2 keyState;
    public final u0.s0_2 loadingState;

    public VisibilityCallback(kotlinx.coroutines.CoroutineScope scope, u0.s0_2 passphraseState, u0.s0_2 confirmState, Context context, boolean enabled, u0.s0_2 errorState, u0.s0_2 keyState, u0.s0_2 loadingState) {
        this.scope = scope;
        this.passphraseState = passphraseState;
        this.confirmState = confirmState;
        this.context = context;
        this.enabled = enabled;
        this.errorState = errorState;
        this.keyState = keyState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object h(Object value) {
        boolean granted = (Boolean) value;
        // On false no coroutine starts, and the error, key and loading states stay as they are.
        if (!granted) {
            CredentialHelper.setBooleanState(this.passphraseState, false);
            this.confirmState.setValue(Boolean.TRUE);
        } else {
            VaultUnlockCoroutine2 task = new VaultUnlockCoroutine2(this.context, this.enabled, this.errorState, this.passphraseState, this.confirmState, this.keyState, this.loadingState, null);
            e7.x_2.p(this.scope, null, task, 3);
        }
        return f6.p_2.a;
    }
}
