/*
 * Sync status listener that, on each status change, posts one task to the given Handler built from
 * the stored AccountSyncAction.
 */
package app.contacts2;

import android.content.SyncStatusObserver;
import android.os.Handler;
import app.ui2.AccountSyncAction;

public final class ContactSyncObserver implements SyncStatusObserver {
    public final Handler handler;
    public final AccountSyncAction target;

    @Override // android.content.SyncStatusObserver
    public final void onStatusChanged(int i) {
        // The status mask i is ignored; every change schedules the same work on the handler's
        // thread.
        this.handler.post(new androidx.lifecycle.y_2(15, this.target));
    }

    public ContactSyncObserver(Handler handler, AccountSyncAction accountSyncAction) {
        this.handler = handler;
        this.target = accountSyncAction;
    }
}
