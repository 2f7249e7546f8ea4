package dialog;

/** DialogProperties: a name of e3.r_2. */
public class DialogProperties extends e3.r_2 {
    public DialogProperties(int mask, boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        super(mask, dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth);
    }
}
