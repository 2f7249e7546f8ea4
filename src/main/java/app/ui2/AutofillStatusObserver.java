/*
 * Refreshes several screen state holders each time the observed lifecycle reaches ON_RESUME. On
 * resume it first calls a() on the refresh callback. It then writes, in this order, the launch
 * info, whether the selected autofill service is this context's PriviTraAutofillService component,
 * the account loader's result and the passkey loader's boolean. Last, it passes one more than g()
 * to h() on the refresh counter. Other lifecycle events change nothing.
 */
package app.ui2;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.autofill.AutofillManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.autofill2.AppUtils;
import io.privitra.android.autofill.PriviTraAutofillService;
import app.launch.LastLaunch;
import u6.Function0;
import u6.Function1;

public final class AutofillStatusObserver implements LifecycleEventObserver {
    public final u0.w0_2 refreshCounter;
    public final Function1 passkeyLoader;
    public final u0.s0_2 autofillSupported;
    public final Function0 refreshCallback;
    public final u0.s0_2 autofillStatus;
    public final u0.s0_2 accountState;
    public final Context context;
    public final u0.s0_2 contactsGranted;
    public final Function1 accountLoader;

    public AutofillStatusObserver(Function0 refreshCallback, Context context, Function1 accountLoader,
                                  Function1 passkeyLoader, u0.s0_2 autofillStatus,
                                  u0.s0_2 autofillSupported, u0.s0_2 accountState,
                                  u0.s0_2 contactsGranted, u0.w0_2 refreshCounter) {
        this.refreshCallback = refreshCallback;
        this.context = context;
        this.accountLoader = accountLoader;
        this.passkeyLoader = passkeyLoader;
        this.autofillStatus = autofillStatus;
        this.autofillSupported = autofillSupported;
        this.accountState = accountState;
        this.contactsGranted = contactsGranted;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_RESUME does any work. ON_START, ON_PAUSE and every other event return without
        // touching any state holder.
        if (event == Lifecycle.Event.ON_RESUME) {
            this.refreshCallback.a();

            Object supportedObj;
            Context ctx = this.context;
            LastLaunch launchInfo = AppUtils.getLaunchInfo(ctx);
            // Launch info is written before the autofill check, so it is already set even if a
            // later step throws.
            this.autofillStatus.setValue(launchInfo);

            // getSystemService can return null, and the null check below then leaves supported
            // false instead of throwing.
            AutofillManager autofillManager = ctx.<AutofillManager>getSystemService(AutofillManager.class);

            boolean supported = false;
            if (autofillManager != null) {
                if (autofillManager.isAutofillSupported()) {
                    // The secure setting holds the selected autofill service as a flattened
                    // component name, or null when none is set.
                    String currentService = Settings.Secure.getString(ctx.getContentResolver(), "autofill_service");
                    ComponentName ourComponent = new ComponentName(ctx, PriviTraAutofillService.class);
                    String ourFlat = ourComponent.flattenToString();
                    String ourShort = ourComponent.flattenToShortString();

                    // Both the full and the short flattened forms are accepted, because the
                    // setting may hold either. For example, class a.b.S in package a.b flattens to
                    // a.b/a.b.S in full and a.b/.S in short form. A null setting gives false.
                    supported = currentService != null && (currentService.equals(ourFlat) || currentService.equals(ourShort));
                }
            }
            supportedObj = Boolean.valueOf(supported);
            this.autofillSupported.setValue(supportedObj);

            Object cloudLoadResult = this.accountLoader.h(ctx);
            this.accountState.setValue(cloudLoadResult);

            Object grantedObj = this.passkeyLoader.h(ctx);
            // The loader result is cast to Boolean, so a result of any other type throws
            // ClassCastException and a null result throws NullPointerException on unboxing. The
            // steps after it then do not run.
            boolean anyGranted = ((Boolean) grantedObj).booleanValue();
            Object contactsValue = Boolean.valueOf(anyGranted);
            this.contactsGranted.setValue(contactsValue);

            u0.w0_2 counter = this.refreshCounter;
            int current = counter.g();
            // h() receives the value from g() plus one, so each resume writes a new value (for
            // example 3 becomes 4) even when nothing else changed.
            counter.h(current + 1);
        }
    }
}
