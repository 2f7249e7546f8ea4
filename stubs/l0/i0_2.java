package l0;

import androidx.compose.foundation.text.HandleState;

/** HandleState (R8 name; the real enum is internal): s = the real value. */
public enum i0_2 {
    Cursor(HandleState.Cursor), Selection(HandleState.Selection);

    public final HandleState s;

    i0_2(HandleState s) {
        this.s = s;
    }
}
