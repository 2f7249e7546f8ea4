// androidx.core.view.ViewCompat (R8 name) as the inlined postOnAnimationDelayed in app.scroll.EdgeScrollTouchListener
// leaves it: a read of one of ViewCompat's cached reflection fields (private there), which nothing uses.
package credential.util;

import java.lang.reflect.Field;

public final class FieldHolder {
    public static Field viewField;

    private FieldHolder() {
    }
}
