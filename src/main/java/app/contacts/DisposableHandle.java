package app.contacts;

import android.content.Context;
import android.database.ContentObserver;

import state.Openable;

/**
 * Dispose step of app.ui.SettingsEffects' animation-scale effect (kind 2): unregisters the content observer
 * that the effect registered on the context's resolver.
 */
public final class DisposableHandle implements Openable {
    public final Context context;
    public final int kind;
    public final Object observer;
    /** The lifecycle owner (kinds 8 and 10) or the first dispose action (kind 9); null for kind 2. */
    public final Object owner;

    public DisposableHandle(Context context, int kind, Object observer) {
        this.context = context;
        this.kind = kind;
        this.observer = observer;
        this.owner = null;
    }

    /**
     * The other kinds of the merged handle: 8 and 10 (app.zenvetia.PermissionStateEffect,
     * app.ui2.RecoveryCodeEffect) remove the lifecycle observer from owner's lifecycle; 9 (PermissionStateEffect's
     * contacts status effect) runs the two dispose actions owner and observer.
     */
    public DisposableHandle(Object owner, int kind, Object observer) {
        this.context = null;
        this.kind = kind;
        this.observer = observer;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
            case 10:
                ((androidx.lifecycle.LifecycleOwner) owner).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) observer);
                return;
            case 9:
                ((kotlin.jvm.functions.Function0) owner).invoke();
                ((kotlin.jvm.functions.Function0) observer).invoke();
                return;
            default:
                context.getContentResolver().unregisterContentObserver((ContentObserver) observer);
        }
    }
}
