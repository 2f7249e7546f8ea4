/*
 * Submit handler for the unlock form. invoke() passes the stored coroutine scope, the three
 * states, the Context, the remember flag and lastState to UnlockScreens.unlockWithPassword, then
 * returns Unit. The two constructors differ only in parameter order, which picks the mode: mode 0
 * checks two conditions before the call, and mode 1 calls without checks.
 */
package app.autofill2;

import android.content.Context;

import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Action0;
import state.MutableState;

public final class AutofillSubmitAction implements u6.Function0 {
    /**
     * 0 from the first constructor (checked submit), 1 from the second (unchecked submit).
     */
    public final int mode;
    public final CoroutineScope session;
    public final MutableState savedState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final Context context;
    public final boolean remember;
    public final MutableState lastState;

    public AutofillSubmitAction(MutableState mutableState, MutableState mutableState2, CoroutineScope shadowDispatcher, MutableState mutableState3, Context context, boolean z, MutableState mutableState4) {
        super();
        this.mode = 0;
        this.savedState = mutableState;
        this.usernameState = mutableState2;
        this.session = shadowDispatcher;
        this.passwordState = mutableState3;
        this.context = context;
        this.remember = z;
        this.lastState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.savedState;
                // Mode 0 does nothing while savedState holds true or usernameState holds an empty
                // string. Both values are cast and unboxed directly, so each state must hold a
                // non-null value of the expected type.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    MutableState mutableState2 = this.usernameState;
                    if (((String) mutableState2.getValue()).length() > 0) {
                        // The arguments are in the same order as in mode 1, so both modes give
                        // unlockWithPassword the same inputs once the checks pass.
                        UnlockScreens.unlockWithPassword(this.session, mutableState, mutableState2, this.passwordState, this.context, this.remember, this.lastState);
                    }
                }
                break;
            default:
                UnlockScreens.unlockWithPassword(this.session, this.savedState, this.usernameState, this.passwordState, this.context, this.remember, this.lastState);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same fields as the first constructor, but with the scope first. This overload sets mode 1,
     * which submits without checking savedState or the username.
     */
    public AutofillSubmitAction(CoroutineScope shadowDispatcher, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, boolean z, MutableState mutableState4) {
        super();
        this.mode = 1;
        this.session = shadowDispatcher;
        this.savedState = mutableState;
        this.usernameState = mutableState2;
        this.passwordState = mutableState3;
        this.context = context;
        this.remember = z;
        this.lastState = mutableState4;
    }
}
