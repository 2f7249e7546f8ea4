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

    public DisposableHandle(Context context, int kind, Object observer) {
        this.context = context;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void run() {
        context.getContentResolver().unregisterContentObserver((ContentObserver) observer);
    }
}
