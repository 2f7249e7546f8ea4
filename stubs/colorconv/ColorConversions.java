// androidx.core.graphics.ColorUtils.XYZToColor.
package colorconv;

import androidx.core.graphics.ColorUtils;

public final class ColorConversions {
    public static int argbFromXyz(double x, double y, double z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
