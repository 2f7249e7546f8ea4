package app.sync;

import android.content.ContentResolver;

/**
 * Stop action of the contacts sync observer (app.zenvetia.PermissionStateEffect kind 2, kind 1 here): removes the
 * sync status listener registered with ContentResolver.addStatusChangeListener, given its handle.
 */
public final class StatusHandleAction implements u6.a_2 {
    public final int kind;
    public final Object handle;

    public StatusHandleAction(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Object a() {
        ContentResolver.removeStatusChangeListener(this.handle);
        return f6.p_2.a;
    }
}
