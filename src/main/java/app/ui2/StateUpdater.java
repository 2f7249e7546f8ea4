/*
 * Writes each value it receives into state, then passes it on to onChange, so the callback already
 * sees the stored value. Mode 0 takes a focus event and stores focusState.a(), while other modes
 * take a List.
 */
package app.ui2;

import f6.Unit;
import u6.Function1;
import v6.Intrinsics;

import java.util.List;

public final class StateUpdater implements Function1 {
    public final int mode;
    public final Function1 onChange;
    public final u0.s0_2 state;

    public StateUpdater(Function1 function1, u0.s0_2 state2, int mode) {
        this.mode = mode;
        this.onChange = function1;
        this.state = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                l1.q_2 focusState = l1.q_2.of(obj);
                Intrinsics.checkNotNullParameter(focusState, "it");
                // a() is read twice: once for the state and once for the callback.
                Boolean it = focusState.a();
                this.state.setValue(it);
                Boolean it2 = focusState.a();
                this.onChange.invoke(it2);
                break;
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "next");
                this.state.setValue(list);
                this.onChange.invoke(list);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
