/*
 * Refreshes or starts a contacts sync for the app's account and mirrors the result in two shared
 * boolean state holders, syncActive and syncEnabled. The branch is fixed by kind when the object
 * is built: kind 0 polls whether a sync is running now, and any other kind asks for a forced sync.
 * The start branch sets syncActive to true, so a later poll can see the change from true to false
 * and clear syncEnabled.
 */
package app.ui2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import app.contacts2.SyncAccounts;

public final class AccountSyncAction implements u6.a_2 {
    public final u0.s0_2 $syncActive;
    public final u0.s0_2 $syncEnabled;
    public final Context $context;
    public final int kind;

    public AccountSyncAction(Context context, u0.s0_2 syncActive, u0.s0_2 syncEnabled, int i) {
        this.kind = i;
        this.$context = context;
        this.$syncActive = syncActive;
        this.$syncEnabled = syncEnabled;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Context context = this.$context;
                v6.i_2.e(context, "context");
                Account account = (Account) g6.m_2.q0(AccountManager.get(context).getAccountsByType("io.privitra.android"));
                boolean syncActiveNow = false;
                // With no account of this type, syncActiveNow stays false, so a sync that was
                // active before counts as finished.
                if (account != null) {
                    try {
                        // Any exception from the query leaves syncActiveNow false instead of
                        // escaping the callback.
                        syncActiveNow = ContentResolver.isSyncActive(account, "com.android.contacts");
                    } catch (Exception ignored) {
                    }
                }
                // syncActive must be read before the next line overwrites it. syncEnabled is
                // cleared only when syncActive goes from true to false.
                if (((Boolean) this.$syncActive.getValue()).booleanValue() && !syncActiveNow) {
                    this.$syncEnabled.setValue(Boolean.FALSE);
                }
                this.$syncActive.setValue(Boolean.valueOf(syncActiveNow));
                break;
            default:
                Bundle bundle = new Bundle();
                bundle.putBoolean("force", true);
                SyncAccounts.requestSyncWithExtras(this.$context, bundle);
                this.$syncActive.setValue(Boolean.TRUE);
                this.$syncEnabled.setValue(Boolean.TRUE);
                break;
        }
        return f6.p_2.a;
    }
}
