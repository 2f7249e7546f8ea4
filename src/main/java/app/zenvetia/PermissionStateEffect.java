/*
 * Bundles up to four captured values with a kind code and, when called with one argument, runs one
 * of five callbacks chosen by that code. Kinds 0 and 2 are effect bodies that register listeners
 * and return a handle built from what they registered. Kind 1 builds a custom icon entry, and
 * kinds 3 and 4 react to a boolean by updating a state value. The typed constructors place their
 * arguments into the generic fields in the order each case reads them back, so a new case must
 * keep its constructor and its reads in step.
 */
package app.zenvetia;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import app.alerts3.ReminderReadiness;
import app.autofill2.CredentialHelper;
import app.autofill2.SelectCredentialHandler;
import app.contacts.DisposableHandle;
import app.contacts2.ContactSyncObserver;
import app.contacts2.ContactsStatusListener;
import app.icons.MixedSupplier;
import app.vault.DispatchTask;
import app.sync.StatusHandleAction;
import app.ui2.AccountSyncAction;
import f6.p_2;
import kdb.model.CustomIconEntry;
import kdb.model.Meta;
import state.d0_2;
import state.s0_2;

public final class PermissionStateEffect implements u6.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * Fixes kind 2; the context goes to second and the three states to fourth, first and third,
     * matching the reads in case 2.
     */
    public PermissionStateEffect(Context context, s0_2 prefState, s0_2 sharedState, s0_2 statusState) {
        this.kind = 2;
        this.second = context;
        this.fourth = prefState;
        this.first = sharedState;
        this.third = statusState;
    }

    public PermissionStateEffect(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 4, with readinessOf in first, context in second, onRefresh in third and the state
     * in fourth.
     */
    public PermissionStateEffect(u6.a_2 onRefresh, u6.c_2 readinessOf, Context context, s0_2 readinessState) {
        this.kind = 4;
        this.third = onRefresh;
        this.first = readinessOf;
        this.second = context;
        this.fourth = readinessState;
    }

    @Override
    public final Object h(Object obj) {
        // kind selects which of the bundled callbacks this instance runs
        switch (this.kind) {
            // Adds a NotificationStatusObserver to the owner's lifecycle and passes both owner and
            // observer to the returned handle.
            case 0: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                Context context = (Context) this.second;
                u6.a_2 onEnabled = (u6.a_2) this.third;
                s0_2 enabledState = (s0_2) this.fourth;
                v6.i_2.e((d0_2) obj, "$this$DisposableEffect");
                final NotificationStatusObserver notificationStatusObserver = new NotificationStatusObserver(context, onEnabled, enabledState);
                owner.getLifecycle().addObserver(notificationStatusObserver);
                return new DisposableHandle(owner, 8, notificationStatusObserver);
            }
            case 1: {
                x4.c_2 kdbx3Header = (x4.c_2) this.first;
                CredentialHelper credentialHelper = (CredentialHelper) this.second;
                x4.e_2 innerHeader = (x4.e_2) this.third;
                String str = (String) this.fourth;
                v6.i_2.e((Meta) obj, "it");
                // The Meta argument is only checked; the entry is built from fields of the two
                // headers, the helper and the string.
                return new CustomIconEntry(kdbx3Header.b, credentialHelper, innerHeader.c, str);
            }
            case 2: {
                Context context = (Context) this.second;
                s0_2 prefState = (s0_2) this.fourth;
                s0_2 sharedState = (s0_2) this.first;
                s0_2 statusState = (s0_2) this.third;
                d0_2 disposableEffectScope = (d0_2) obj;
                v6.i_2.e(disposableEffectScope, "$this$DisposableEffect");
                ContactsStatusListener contactsStatusListener = new ContactsStatusListener(new SelectCredentialHandler(prefState, sharedState, 1), context);
                v6.i_2.e(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("contacts_sync", 0);
                // Changes in the contacts_sync preferences reach the listener, which forwards them
                // to the handler built from prefState and sharedState.
                sharedPreferences.registerOnSharedPreferenceChangeListener(contactsStatusListener);
                DispatchTask syncSettingsItem = new DispatchTask(sharedPreferences, 7, contactsStatusListener);
                AccountSyncAction accountSyncAction = new AccountSyncAction(context, statusState, sharedState, 0);
                // The sync observer gets a handler on the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                Object statusHandle;
                // If registering the sync status listener throws, the handle is built from a
                // MixedSupplier instead, so the effect still returns a handle with both parts.
                try {
                    statusHandle = new StatusHandleAction(1, ContentResolver.addStatusChangeListener(4, new ContactSyncObserver(handler, accountSyncAction)));
                } catch (Exception unused) {
                    statusHandle = new MixedSupplier(16);
                }
                return new DisposableHandle(syncSettingsItem, 9, statusHandle);
            }
            case 3: {
                u6.e_2 saveSetting = (u6.e_2) this.first;
                Context context = (Context) this.second;
                u6.c_2 readSetting = (u6.c_2) this.third;
                s0_2 settingState = (s0_2) this.fourth;
                boolean enabled = ((Boolean) obj).booleanValue();
                saveSetting.f(context, Boolean.valueOf(enabled));
                // The state takes the value read back through readSetting after saving, not the
                // argument. For example, saving true while the store reads false leaves the state
                // false.
                settingState.setValue(Boolean.valueOf(((Boolean) readSetting.h(context)).booleanValue()));
                return p_2.a;
            }
            default: {
                u6.a_2 onRefresh = (u6.a_2) this.third;
                ((Boolean) obj).booleanValue();
                // The boolean is ignored; onRefresh runs first, and the readiness is computed from
                // the context after it.
                onRefresh.a();
                ((s0_2) this.fourth).setValue((ReminderReadiness) ((u6.c_2) this.first).h((Context) this.second));
                return p_2.a;
            }
        }
    }
}
