/*
 * Selection callback that writes its argument into the first state and resets the second. Mode 0
 * takes a String, stores it and sets the second state to null. Other modes take a ContactsStatus,
 * store it and set the second state to false. Both modes return Unit.
 */
package app.autofill2;

import app.contacts2.ContactsStatus;
import core.Unit;
import functions.Action1;
import runtime.Intrinsics;
import state.MutableState;

public final class SelectCredentialHandler implements u6.Function1 {
    public final int mode;
    public final MutableState usernameState;
    public final MutableState passwordState;

    public SelectCredentialHandler(MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.usernameState = mutableState;
        this.passwordState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                MutableState mutableState = this.usernameState;
                mutableState.setValue(str);
                MutableState mutableState2 = this.passwordState;
                // Resetting the second state after each new selection drops whatever it held for
                // the previous choice.
                mutableState2.setValue(null);
                break;
            default:
                ContactsStatus contactsStatus = (ContactsStatus) obj;
                Intrinsics.checkNotNullParameter(contactsStatus, "it");
                MutableState mutableState3 = this.usernameState;
                mutableState3.setValue(contactsStatus);
                Boolean bool = Boolean.FALSE;
                MutableState mutableState4 = this.passwordState;
                mutableState4.setValue(bool);
                break;
        }
        return Unit.INSTANCE;
    }
}
