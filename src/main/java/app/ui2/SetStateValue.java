/*
 * A no-argument callback that, each time it is invoked, writes the fixed int value into state and
 * returns Unit.
 */
package app.ui2;

import core.Unit;
import functions.Action0;
import state.MutableState;

public final class SetStateValue implements u6.Function0 {
    public final MutableState state;
    public final int value;

    public SetStateValue(int value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
