package d0;

import androidx.compose.foundation.gestures.Orientation;

/** Orientation (R8 name): o = the real orientation. */
public final class q0_2 {
    public static final q0_2 Vertical = new q0_2(Orientation.Vertical);
    public final Orientation o;

    q0_2(Orientation o) {
        this.o = o;
    }
}
