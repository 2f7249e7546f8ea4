/*
 * Routes an action either straight through or through a deferred step. When authRequired is false
 * and the device reports a secure keyguard, runSecured stores the action in pendingAction and
 * calls onConfirmed instead of running it. In every other case, including a missing
 * KeyguardManager, it runs the action at once. prefs is held but not read here.
 */
package app.ui2;

import android.app.KeyguardManager;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import v6.Intrinsics;

public final class SecureActionGate {
    public final boolean authRequired;
    public final Singleton prefs;
    public final Context context;
    public final Function0 onConfirmed;
    public final u0.s0_2 pendingAction;

    public SecureActionGate(boolean authRequired, Singleton singleton, Context context, Function0 action0, u0.s0_2 mutableState) {
        this.authRequired = authRequired;
        this.prefs = singleton;
        this.context = context;
        this.onConfirmed = action0;
        this.pendingAction = mutableState;
    }

    public final void runSecured(final Function0 action) {
        v6.Intrinsics.e(action, "action");
        if (!this.authRequired) {
            Context context = this.context;
            v6.Intrinsics.e(context, "context");
            KeyguardManager systemService = context.getSystemService(KeyguardManager.class);
            if (systemService != null && systemService.isDeviceSecure()) {
                // On this path runSecured never invokes the action itself; it stays in
                // pendingAction for whatever reads that state.
                this.pendingAction.setValue(action);
                this.onConfirmed.invoke();
                return;
            }
        }
        action.invoke();
    }
}
