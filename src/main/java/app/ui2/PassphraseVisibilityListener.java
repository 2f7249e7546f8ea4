/*
 * A single-argument callback that takes a boolean from each incoming l1.q_2 event and updates a
 * ToggleState. The field handled keeps the previous value between calls, and state is the output.
 * Both kind values run the same code.
 */
package app.ui2;

import app.ui.ToggleState;

public final class PassphraseVisibilityListener implements u6.c_2 {
    public final int kind;
    public final ToggleState holder;

    public PassphraseVisibilityListener(ToggleState toggleState, int i) {
        this.kind = i;
        this.holder = toggleState;
    }

    // Raises the holder's flag once the state goes from active to inactive
    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                l1.q_2 event = l1.q_2.of(obj);
                v6.i_2.e(event, "it");
                boolean current = event.a();
                ToggleState toggleState = this.holder;
                // Worked sequence: inputs true then false leave handled true before the second
                // call, so state becomes TRUE on that call. Inputs false then false never set it.
                // Nothing here sets state back to FALSE.
                if (toggleState.handled && !current) {
                    toggleState.state.setValue(Boolean.TRUE);
                }
                // handled is updated after the check, so the next call compares against this
                // event's value.
                toggleState.handled = current;
                break;
            default:
                l1.q_2 event2 = l1.q_2.of(obj);
                v6.i_2.e(event2, "it");
                boolean current2 = event2.a();
                ToggleState toggleState2 = this.holder;
                if (toggleState2.handled && !current2) {
                    toggleState2.state.setValue(Boolean.TRUE);
                }
                toggleState2.handled = current2;
                break;
        }
        return f6.p_2.a;
    }
}
