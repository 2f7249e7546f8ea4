package app.contacts;

import android.content.Context;
import android.database.ContentObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import state.Openable;

/**
 * Dispose step of the DisposableEffects (one R8 class, chosen by kind): kind 2 (app.ui.SettingsEffects'
 * animation-scale effect) unregisters the content observer that the effect registered on the context's
 * resolver; kinds 8 and 10 (app.zenvetia.PermissionStateEffect kind 0, app.ui2.RecoveryCodeEffect) take the
 * observer off the owner's lifecycle; kind 9 (PermissionStateEffect kind 2, the contacts sync observer) runs both
 * of its stop actions (the preference listener's, then the sync status listener's).
 */
public final class DisposableHandle implements Openable {
    public final Object context;
    public final int kind;
    public final Object observer;

    public DisposableHandle(Object context, int kind, Object observer) {
        this.context = context;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
            case 10:
                ((LifecycleOwner) context).getLifecycle().removeObserver((LifecycleObserver) observer);
                break;
            case 9:
                ((kotlin.jvm.functions.Function0) context).invoke();
                ((kotlin.jvm.functions.Function0) observer).invoke();
                break;
            default:
                ((Context) context).getContentResolver().unregisterContentObserver((ContentObserver) observer);
                break;
        }
    }
}
