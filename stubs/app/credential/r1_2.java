// androidx.appcompat.widget.ThemeUtils (R8 name): b/c/d/e/f_3 = the state sets DISABLED, FOCUSED, PRESSED,
// CHECKED, EMPTY (package-private in AppCompat, so repeated here); b(ctx, attr) = getDisabledThemeAttrColor,
// c(ctx, attr) = getThemeAttrColor, d(ctx, attr) = getThemeAttrColorStateList.
package app.credential;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.appcompat.widget.ThemeUtils;

public final class r1_2 {
    public static final int[] b = {-android.R.attr.state_enabled};
    public static final int[] c = {android.R.attr.state_focused};
    public static final int[] d = {android.R.attr.state_pressed};
    public static final int[] e = {android.R.attr.state_checked};
    public static final int[] f_3 = new int[0];

    public static int b(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static int c(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static ColorStateList d(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
