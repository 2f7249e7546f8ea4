// androidx.appcompat.widget.AppCompatDrawableManager (R8 name): b = DEFAULT_MODE.
package app.credential;

import android.graphics.PorterDuff;

public final class q_2 {
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;
}
