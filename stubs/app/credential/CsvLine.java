// androidx.appcompat.widget.AppCompatDrawableManager (another R8 name, as app.credential.DrawableManager reads it):
// b = DEFAULT_MODE (SRC_IN); the class is also the lock around the colour-filter cache.
package app.credential;

import android.graphics.PorterDuff;

public final class CsvLine {
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    private CsvLine() {
    }
}
