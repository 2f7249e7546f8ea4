// androidx.appcompat.widget.ResourceManagerInternal (R8 name): e = getPorterDuffColorFilter, c = getDrawable.
package app.credential;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;

public final class m1_2 {
    public final ResourceManagerInternal manager = ResourceManagerInternal.get();

    public static PorterDuffColorFilter e(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }

    public Drawable c(Context context, int resId) {
        return manager.getDrawable(context, resId);
    }
}
