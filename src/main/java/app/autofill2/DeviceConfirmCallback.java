package app.autofill2;

import android.content.Context;

/**
 * Handles the yes/no of UnlockPrompt's device confirmation (screen lock or biometrics). No clears
 * the device-confirm flag and sets the show-form flag, and yes launches the unlock coroutine in scope.
 */
public final class DeviceConfirmCallback implements u6.c_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final u0.s0_2 deviceConfirmState;
    public final u0.s0_2 showFormState;
    public final Context context;
    public final boolean fresh;
    public final u0.s0_2 onUnlockState;
    public final u0.s0_2 busyState;
    public final u0.s0_2 errorState;

    public DeviceConfirmCallback(kotlinx.coroutines.CoroutineScope scope, u0.s0_2 deviceConfirmState, u0.s0_2 showFormState, Context context, boolean fresh, u0.s0_2 onUnlockState, u0.s0_2 busyState, u0.s0_2 errorState) {
        this.scope = scope;
        this.deviceConfirmState = deviceConfirmState;
        this.showFormState = showFormState;
        this.context = context;
        this.fresh = fresh;
        this.onUnlockState = onUnlockState;
        this.busyState = busyState;
        this.errorState = errorState;
    }

    @Override
    public final Object h(Object value) {
        boolean granted = (Boolean) value;
        // On false no coroutine starts, and the onUnlock, busy and error states stay as they are.
        if (!granted) {
            CredentialHelper.setBooleanState(this.deviceConfirmState, false);
            this.showFormState.setValue(Boolean.TRUE);
        } else {
            VaultUnlockCoroutine2 task = new VaultUnlockCoroutine2(this.context, this.fresh, this.onUnlockState, this.deviceConfirmState, this.showFormState, this.busyState, this.errorState, null);
            e7.x_2.p(this.scope, null, task, 3);
        }
        return f6.p_2.a;
    }
}
