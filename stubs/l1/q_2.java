package l1;

import androidx.compose.ui.focus.FocusState;

/** FocusState (R8 name): boxes the real state s that onFocusChanged hands over (of); a = isFocused. */
public final class q_2 {
    public final FocusState s;

    q_2(FocusState s) {
        this.s = s;
    }

    public static q_2 of(Object s) {
        return new q_2((FocusState) s);
    }

    public boolean a() {
        return s.isFocused();
    }
}
