package u0;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;

/** MutableFloatState (R8 name): h(v) = setFloatValue; of() wraps the real one. */
public interface v0_2 extends MutableFloatState {
    default void h(float v) {
        setFloatValue(v);
    }

    /** getFloatValue; read by app.ralvotro.ScrollPositionCheck and OrientationLambda (SyncResult2's position and limit). */
    default float g() {
        return getFloatValue();
    }

    static state.v0_2 of(MutableFloatState s) {
        return new Box(s);
    }

    final class Box implements state.v0_2 {
        final MutableFloatState s;

        Box(MutableFloatState s) {
            this.s = s;
        }

        public float getFloatValue() {
            return s.getFloatValue();
        }

        public void setFloatValue(float v) {
            s.setFloatValue(v);
        }

        public void setValue(Float v) {
            s.setValue(v);
        }

        public Float component1() {
            return s.component1();
        }

        public Function1<Float, kotlin.Unit> component2() {
            return s.component2();
        }
    }
}
