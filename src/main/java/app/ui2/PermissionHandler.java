/*
 * Reacts to a boolean result. On true it makes sure the required permissions are held, requesting
 * them if any is missing and otherwise running the granted action. On false it runs a credential
 * task through the gate.
 */
package app.ui2;

import android.content.Context;
import app.contacts2.SyncAccounts;
import base.Unit;
import functions.Action0;
import functions.Action1;
import lang.Intrinsics;
import state.MutableState;
import support.Action2;
import app.vault.CredentialTask;

public final class PermissionHandler implements u6.Function1 {
    public final Context $context;
    public final Action0 $onGranted;
    public final Action2 permissionLauncher;
    public final SecureActionGate $onDenied;
    public final Action0 $onUnlocked;
    public final MutableState $snackbarState;

    public PermissionHandler(Context context, Action0 action0, Action2 action2, SecureActionGate secureActionGate, Action0 action02, MutableState mutableState) {
        this.$context = context;
        this.$onGranted = action0;
        this.permissionLauncher = action2;
        this.$onDenied = secureActionGate;
        this.$onUnlocked = action02;
        this.$snackbarState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean, or the cast fails.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        String[] strArr = SyncAccounts.PERMISSIONS;
        Context context = this.$context;
        if (zBooleanValue) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Only the first two entries of PERMISSIONS are checked, so the array needs at least
            // two. The first one not granted (a result other than 0) launches a request for the
            // whole array and returns without calling $onGranted.
            for (int i = 0; i < 2; i++) {
                if (context.checkSelfPermission(strArr[i]) != 0) {
                    this.permissionLauncher.launch(strArr);
                    return Unit.INSTANCE;
                }
            }
            this.$onGranted.invoke();
        } else {
            // The false branch builds a CredentialTask from the context, $onUnlocked and the
            // snackbar state, and runs it through runSecured on $onDenied.
            this.$onDenied.runSecured(new CredentialTask(context, this.$onUnlocked, this.$snackbarState, 12));
        }
        return Unit.INSTANCE;
    }
}
