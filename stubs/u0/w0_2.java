package u0;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

/** MutableIntState (R8 name): g() = getIntValue, h(v) = setIntValue; of() wraps the real one. */
public interface w0_2 extends MutableIntState, state.StateSlot {
    default int g() {
        return getIntValue();
    }

    default void h(int v) {
        setIntValue(v);
    }

    static runtime.MutableIntState of(MutableIntState s) {
        return new Box(s);
    }

    final class Box implements runtime.MutableIntState {
        final MutableIntState s;

        Box(MutableIntState s) {
            this.s = s;
        }

        public int getIntValue() {
            return s.getIntValue();
        }

        public void setIntValue(int v) {
            s.setIntValue(v);
        }

        public void setValue(Integer v) {
            s.setValue(v);
        }

        public Integer component1() {
            return s.component1();
        }

        public Function1<Integer, kotlin.Unit> component2() {
            return s.component2();
        }
    }
}
