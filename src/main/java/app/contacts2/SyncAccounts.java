/*
 * Manages the app's one account of type io.privitra.android for contact sync. findAccount picks
 * the first such account; removeAccount and requestSyncWithExtras both go through it and do
 * nothing when there is none. removeAccount also clears the "wanted" flag in the "contacts_sync"
 * preferences. A sync is requested only when both contact permissions are granted, and then as an
 * expedited request for the contacts authority.
 */
package app.contacts2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds, removes and requests syncs for the app's account in Android's
 * account settings.
 */
public final class SyncAccounts {

    /**
     * Both permissions must be granted before a sync is requested; they are checked in array
     * order.
     */
    public static final String[] PERMISSIONS = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};

    public static final SyncAccounts INSTANCE = new SyncAccounts();

    public static Account findAccount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Account[] accountsByType = AccountManager.get(context).getAccountsByType("io.privitra.android");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(...)");
        // No account gives null; with several accounts only the first is used.
        if (accountsByType.length == 0) {
            return null;
        }
        return accountsByType[0];
    }

    public static void removeAccount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The flag is cleared first, so it drops even when no account exists to remove.
        context.getSharedPreferences("contacts_sync", 0).edit().putBoolean("wanted", false).apply();
        Account account = findAccount(context);
        if (account == null) {
            return;
        }
        AccountManager.get(context).removeAccountExplicitly(account);
    }

    public static void requestSyncWithExtras(Context context, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Account account = findAccount(context);
        if (account == null) {
            return;
        }
        int i = 0;
        while (true) {
            // Reached only after both permissions pass, since i counts the permissions already
            // checked.
            if (i >= 2) {
                try {
                    int sdk = Build.VERSION.SDK_INT;
                    // The extras are copied, so the flag added below does not change the caller's
                    // bundle.
                    Bundle extras = new Bundle(bundle);
                    // API 31 and later use the expedited-job extra; older releases use the plain
                    // expedited flag.
                    if (sdk >= 31) {
                        extras.putBoolean("schedule_as_expedited_job", true);
                    } else {
                        extras.putBoolean("expedited", true);
                    }
                    ContentResolver.requestSync(account, "com.android.contacts", extras);
                    return;
                } catch (Exception e) {
                    // Failures are logged and swallowed, so callers get no sign that the request
                    // failed.
                    Log.w("PlannerContacts", "could not request a contacts sync", e);
                    return;
                }
            }
            // 0 is PERMISSION_GRANTED; the first missing permission ends the call silently.
            if (context.checkSelfPermission(PERMISSIONS[i]) != 0) {
                return;
            } else {
                i++;
            }
        }
    }

    public static void requestSync(Context context) {
        // Starts from empty extras; the expedited flag is still added.
        requestSyncWithExtras(context, new Bundle());
    }
}
