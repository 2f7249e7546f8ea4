// androidx.appcompat.widget.ThemeUtils (another R8 name, as app.credential.DrawableManager calls it):
// resolveColor = getThemeAttrColor, resolveColorAlt = getDisabledThemeAttrColor.
package app.credential;

import android.content.Context;
import androidx.appcompat.widget.ThemeUtils;

public final class EntrySet {
    private EntrySet() {
    }

    public static int resolveColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static int resolveColorAlt(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }
}
