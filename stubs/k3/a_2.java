// androidx.core.graphics.ColorUtils: b = compositeColors.
package k3;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
