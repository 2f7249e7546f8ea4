package f0;

import androidx.compose.foundation.layout.WindowInsets;

/** LimitInsets (R8 name): insets.only(sides), sides as WindowInsetsSides bits (32 = Bottom). */
public final class b1_2 extends d_2 {
    public b1_2(WindowInsets insets, int sides) {
        super(bridge.Foundation.only(insets, sides));
    }
}
