package u0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** MutableState (R8 name); of() wraps a real State or MutableState under every state name. */
public interface s0_2 extends state.MutableState {
    static a1_2 of(State s) {
        return new Box(s);
    }

    final class Box implements a1_2 {
        public final State s;

        Box(State s) {
            this.s = s;
        }

        public Object getValue() {
            return s.getValue();
        }

        /**
         * Box over a read-only State throws ClassCastException here and in component2.
         */
        public void setValue(Object v) {
            ((MutableState) s).setValue(v);
        }

        public Object component1() {
            return s.getValue();
        }

        public Function1 component2() {
            return ((MutableState) s).component2();
        }

        public String toString() {
            return s.toString();
        }
    }
}
