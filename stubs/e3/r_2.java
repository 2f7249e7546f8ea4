package e3;

/** DialogProperties (R8 name; the real one is final): boxes p. The constructor is R8-trimmed to (mask, dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth). */
public class r_2 {
    public final androidx.compose.ui.window.DialogProperties p;

    public r_2(int mask, boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        p = new androidx.compose.ui.window.DialogProperties(dismissOnBackPress, dismissOnClickOutside, androidx.compose.ui.window.SecureFlagPolicy.Inherit, usePlatformDefaultWidth, true);
    }
}
