/*
 * Handles permission request results in one of two ways, chosen by kind. Kind 0 takes a single
 * Boolean. On true it calls a() on onGranted, and on false it writes an ErrorOutcome to
 * errorState. Any other kind takes a map of results. It writes TRUE to errorState if any value is
 * false, and otherwise writes FALSE and calls a() on onGranted.
 */
package app.ui2;

import app.contacts2.ErrorOutcome;
import f6.Unit;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import u6.a_2;
import u6.Function1;
import v6.Intrinsics;

public final class PermissionResultCallback implements Function1 {
    public final int kind;
    public final a_2 onGranted;
    public final u0.s0_2 errorState;

    public PermissionResultCallback(a_2 onGranted, u0.s0_2 errorState, int kind) {
        this.kind = kind;
        this.onGranted = onGranted;
        this.errorState = errorState;
    }

    @Override
    public Object h(Object result) {
        switch (this.kind) {
            case 0:
                boolean granted = ((Boolean) result).booleanValue();

                if (granted) {
                    this.onGranted.a();
                } else {
                    ErrorOutcome msg0 = new ErrorOutcome("Android did not allow Lockbox to read contacts.");
                    this.errorState.setValue(msg0);
                }
                break;
            default:
                // An empty map counts as granted: no value is false, so FALSE is written and
                // onGranted runs. A map such as {a=true, b=false} writes TRUE and returns without
                // calling onGranted.
                Map grants = (Map) result;
                Intrinsics.e(grants, "granted");

                Iterable values = (Iterable) grants.values();
                u0.s0_2 state = this.errorState;

                // The Collection check only avoids creating an iterator when the collection is
                // empty. Any other Iterable is walked in full.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator iterator = values.iterator();
                    while (iterator.hasNext()) {
                        // A single refused permission marks the whole request as refused
                        if (!((Boolean) iterator.next()).booleanValue()) {
                            state.setValue(Boolean.TRUE);
                            return Unit.a;
                        }
                    }
                }
                // FALSE is written before onGranted is called, so the state is already set when
                // the callback runs.
                state.setValue(Boolean.FALSE);
                this.onGranted.a();
        }

        return Unit.a;
    }
}
