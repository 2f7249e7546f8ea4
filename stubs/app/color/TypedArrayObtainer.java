// androidx.core.content.res.TypedArrayUtils.obtainAttributes.
package app.color;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.core.content.res.TypedArrayUtils;

public final class TypedArrayObtainer {
    public static TypedArray obtainAttributes(Resources r, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(r, theme, set, attrs);
    }
}
