/*
 * Runs one contacts sync for the app's own account type and records the outcome. A fresh
 * DaySyncHelper is set up with the context, SyncHelper.senary and a clock, and its syncContacts
 * does the work. Each failure is mapped to a ContactsSyncStatus and to the matching SyncResult
 * counter. On OK or HELD_DELETES the time and contact counts are refreshed by counting provider
 * rows; for any other state only the state changes, and the earlier time and counts are kept. The
 * result always ends up in the "contacts_sync" preferences.
 */
package app.contacts2;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.autofill2.AppUtils;
import app.autofill2.PivotInflater;
import app.privitra.sync.DaySyncHelper;
import app.sync.CurrentTimeMillisFunction;
import app.sync.SyncException;
import app.sync.SyncHelper;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Android's sync entry point for the contacts: runs the contacts sync for the
 * app's account and stores the outcome in the "contacts_sync" preferences.
 */
public final class ContactsSyncAdapter extends AbstractThreadedSyncAdapter {

    @Override
    public final void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intrinsics.checkNotNullParameter(authority, "authority");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(syncResult, "syncResult");
        // Syncs for any other account type return at once and leave the stored status untouched.
        if (!Intrinsics.areEqual(account.type, "io.privitra.android")) {
            return;
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A new helper is created for each sync; its tertiary clock also stamps the stored time at
        // the end.
        DaySyncHelper daySyncHelper = new DaySyncHelper();
        daySyncHelper.primary = context;
        daySyncHelper.secondary = SyncHelper.senary;
        daySyncHelper.tertiary = CurrentTimeMillisFunction.CURRENT_TIME;
        Context appContext = (Context) daySyncHelper.primary;
        // OFFLINE is the default, so a retryable ApiException (408, 429 or 5xx), which assigns no
        // status, is saved as OFFLINE.
        ContactsSyncStatus status = ContactsSyncStatus.OFFLINE;
        try {
            status = daySyncHelper.syncContacts(account, extras, provider, syncResult);
        } catch (ApiException e) {
            String trace = c7.j_2.n0(c7.j_2.p0(c7.j_2.m0(e, new PivotInflater(26)), 4), " <- ", new PivotInflater(27), 30);
            Log.w("PlannerContacts", "contacts sync refused: " + trace);
            int statusCode = e.statusCode;
            // 402 and 403 change only the state, with no SyncResult counter. For example, 403
            // stores NEEDS_GRANT.
            if (statusCode == 402) {
                status = ContactsSyncStatus.NOT_INCLUDED;
            } else if (statusCode == 403) {
                status = ContactsSyncStatus.NEEDS_GRANT;
            } else if (statusCode == 401) {
                // The auth counter makes this a hard error for the sync framework.
                syncResult.stats.numAuthExceptions++;
                status = ContactsSyncStatus.SIGNED_OUT;
            } else if (statusCode == 408 || statusCode == 429 || statusCode >= 500) {
                syncResult.stats.numIoExceptions++;
            } else {
                // Any other code, for example 404 or 400, counts as a parse exception and is
                // stored as FAILED.
                syncResult.stats.numParseExceptions++;
                status = ContactsSyncStatus.FAILED;
            }
        } catch (IOException e) {
            syncResult.stats.numIoExceptions++;
            status = ContactsSyncStatus.OFFLINE;
        } catch (RemoteException e) {
            Log.w("PlannerContacts", "contacts provider failed: " + c7.j_2.n0(c7.j_2.p0(c7.j_2.m0(e, new PivotInflater(26)), 4), " <- ", new PivotInflater(27), 30));
            // A provider failure sets databaseError, which marks the whole sync as a hard error.
            syncResult.databaseError = true;
            status = ContactsSyncStatus.FAILED;
        } catch (SyncException e) {
            Log.w("PlannerContacts", "contacts sync signed out: " + c7.j_2.n0(c7.j_2.p0(c7.j_2.m0(e, new PivotInflater(26)), 4), " <- ", new PivotInflater(27), 30));
            syncResult.stats.numAuthExceptions++;
            status = ContactsSyncStatus.SIGNED_OUT;
        } catch (Exception e) {
            Log.w("PlannerContacts", "contacts sync failed: " + c7.j_2.n0(c7.j_2.p0(c7.j_2.m0(e, new PivotInflater(26)), 4), " <- ", new PivotInflater(27), 30));
            syncResult.stats.numParseExceptions++;
            status = ContactsSyncStatus.FAILED;
        }
        // Read after the sync so its time and counts can be carried over when the sync did not
        // succeed.
        ContactsStatus previous = AppUtils.readContactsStatus(appContext);
        // Only OK and HELD_DELETES refresh the time and counts. A NEEDS_GRANT result keeps the
        // previous atMs, count and shared values and replaces just the state.
        if (status != ContactsSyncStatus.OK && status != ContactsSyncStatus.HELD_DELETES) {
            previous = new ContactsStatus(status, previous.atMs, previous.count, previous.shared);
        } else {
            // Count the account's own contacts and those shared into it.
            ContactCounts contactCounts;
            try {
                ContactSyncHelper query = new ContactSyncHelper(provider, account);
                // Own rows exclude deleted rows and those whose sourceid starts with 'shared:', so
                // shared copies are counted only by the second query.
                int own = query.countRows("account_type=? AND account_name=? AND (sourceid IS NULL OR sourceid NOT LIKE 'shared:%') AND deleted=0");
                int shared = query.countRows(query.sharedSelection + " AND deleted=0");
                contactCounts = new ContactCounts(own, shared);
            } catch (Exception e) {
                // A failed count does not fail the sync; both counts are then stored as 0.
                contactCounts = new ContactCounts(0, 0);
            }
            // The time comes from the helper's clock when the counts are taken, not from when the
            // sync started.
            previous = new ContactsStatus(status, ((Number) ((Function0) daySyncHelper.tertiary).invoke()).longValue(), contactCounts.own, contactCounts.shared);
        }
        // The state is saved by its enum name; apply() writes in the background, so a reader right
        // after may still see the old values.
        appContext.getSharedPreferences("contacts_sync", 0).edit().putString("state", previous.state.name()).putLong("at_ms", previous.atMs).putInt("count", previous.count).putInt("shared", previous.shared).apply();
    }

    public ContactsSyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
    }
}
