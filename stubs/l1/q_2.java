package l1;

import androidx.compose.ui.focus.FocusState;

/** FocusState (R8 name): boxes the real state s that onFocusChanged hands over (of); a = isFocused; Inactive as the copied focus code compares it. */
public final class q_2 {
    public static final q_2 Inactive = new q_2(androidx.compose.ui.focus.FocusStateImpl.Inactive);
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
