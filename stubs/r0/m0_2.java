package r0;

import kotlin.jvm.functions.Function2;

/** The save lambda of SwipeToDismissBoxState.Saver (R8-merged lambda class; p): the state's current value. */
public final class m0_2 implements Function2<Object, Object, Object> {
    public static final m0_2 p = new m0_2();

    public Object invoke(Object scope, Object state) {
        return ((x4_2) state).real.getCurrentValue();
    }
}
