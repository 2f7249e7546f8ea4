package app.sync;

import android.content.ContentResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dispose action of a sync status listener (app.zenvetia.PermissionStateEffect kind 2): kind 1 removes the
 * handle that ContentResolver.addStatusChangeListener returned.
 */
public final class StatusHandleAction implements Function0 {
    public final int kind;
    public final Object handle;

    public StatusHandleAction(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        ContentResolver.removeStatusChangeListener(handle);
        return Unit.INSTANCE;
    }
}
