/*
 * Builds the Android views for the password unlock form from a Context. The first constructor sets
 * mode 0, and invoke then returns a single password EditText. The second constructor sets mode 1,
 * and invoke then returns a vertical LinearLayout with a username field above a password field.
 * Both modes pass the stored initial text, the autofill field and the two MutableState holders to
 * AppUtils.createEditText. The states are wrapped in StateSetterAction and StateCallback objects
 * so the password field can write to them.
 */
package app.autofill2;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.StateCallback;
import app.ui.StateSetterAction;
import functions.Action1;
import io.privitra.android.R;
import runtime.Intrinsics;
import state.MutableState;
import ui.AutofillField;

public final class AuthViewBuilder implements u6.Function1 {
    /**
     * Chooses the branch in invoke. The shown constructors only ever set 0 (first constructor) or
     * 1 (second constructor).
     */
    public final int mode;
    public final String initialValue;
    public final AutofillField autofillField;
    public final MutableState usernameState;
    public final MutableState passwordState;

    public AuthViewBuilder(String str, AutofillField autofillField, MutableState mutableState, MutableState mutableState2) {
        this.mode = 0;
        this.initialValue = str;
        this.autofillField = autofillField;
        this.usernameState = mutableState;
        this.passwordState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 has its own case; any other value builds the two-field layout.
        switch (this.mode) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                StateSetterAction stateSetterAction = new StateSetterAction(2, this.usernameState);
                StateCallback stateCallback = new StateCallback(1, (u0.s0_2) this.passwordState);
                // The last int argument is different at each call site (1024 here, 2944 and 3072
                // below) and is passed to createEditText as it is. Keep each value with its own
                // call.
                return AppUtils.createEditText(context, R.id.autofill_auth_password, "Vault passphrase", "", true, this.initialValue, this.autofillField, stateSetterAction, stateCallback, 1024);
            default:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                LinearLayout linearLayout = new LinearLayout(context2);
                // Orientation 1 is LinearLayout.VERTICAL, so the username field sits above the
                // password field.
                linearLayout.setOrientation(1);
                // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, which marks the container as relevant to
                // the autofill framework.
                linearLayout.setImportantForAutofill(1);
                AutofillField autofillField = this.autofillField;
                // The username field gets null in place of a state setter and callback, so its
                // edits do not reach either state. Only the password field below is wired to
                // usernameState and passwordState.
                linearLayout.addView(AppUtils.createEditText(context2, R.id.autofill_username, "Saved as", "username", false, "Lockbox", autofillField, null, null, 2944));
                StateSetterAction stateSetterAction2 = new StateSetterAction(4, this.usernameState);
                StateCallback stateCallback2 = new StateCallback(5, (u0.s0_2) this.passwordState);
                linearLayout.addView(AppUtils.createEditText(context2, R.id.autofill_password, "Vault passphrase", "password", true, this.initialValue, autofillField, stateSetterAction2, stateCallback2, 3072));
                return linearLayout;
        }
    }

    /**
     * Only the parameter order (field first, string second) tells this overload apart from the
     * first one, and it selects mode 1.
     */
    public AuthViewBuilder(AutofillField autofillField, String str, MutableState mutableState, MutableState mutableState2) {
        this.mode = 1;
        this.autofillField = autofillField;
        this.initialValue = str;
        this.usernameState = mutableState;
        this.passwordState = mutableState2;
    }
}
