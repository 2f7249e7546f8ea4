package input;

/** KeyboardOptions: a name of l0.r0_2. */
public final class KeyboardSettings extends l0.r0_2 {
    public KeyboardSettings(int value, int mask) {
        super(value, mask);
    }
}
