/*
 * Records in the "contacts_sync" shared preferences that sync is wanted, then calls onDone. Both
 * switch branches do identical work, so the variant value does not change the outcome.
 */
package app.ui2;

import android.content.Context;
import core.Unit;
import functions.Action0;
import intrinsics.Intrinsics;

public final class SyncWantedAction implements u6.Function0 {
    public final int variant;
    public final Context context;
    public final Action0 onDone;

    public SyncWantedAction(final Context context, final Action0 onDone, final int variant) {
        this.variant = variant;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                final Context context = this.context;
                Intrinsics.checkNotNull(context, "context");
                // Mode 0 is private mode. apply() updates the in-memory preferences at once but
                // writes to disk asynchronously, so onDone can run before the write is stored.
                context.getSharedPreferences("contacts_sync", 0).edit().putBoolean("wanted", true).apply();
                onDone.invoke();
                break;
            }
            default: {
                final Context context = this.context;
                Intrinsics.checkNotNull(context, "context");
                context.getSharedPreferences("contacts_sync", 0).edit().putBoolean("wanted", true).apply();
                onDone.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
