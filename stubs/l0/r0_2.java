package l0;

import androidx.compose.foundation.text.KeyboardOptions;

/**
 * KeyboardOptions (R8 name; the real class is final): k = the real options. R8 kept one value and the $default mask:
 * see bridge.Foundation.keyboardOptions.
 */
public class r0_2 {
    public final KeyboardOptions k;

    public r0_2(int value, int mask) {
        k = bridge.Foundation.keyboardOptions(value, mask);
    }
}
