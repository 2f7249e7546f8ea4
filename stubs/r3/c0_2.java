// R8 API outline (API 29): Icon.setTintBlendMode(BlendMode.DST).
package r3;

import android.graphics.BlendMode;
import android.graphics.drawable.Icon;

public final class c0_2 {
    public static Icon c(Icon icon) {
        return icon.setTintBlendMode(BlendMode.DST);
    }
}
