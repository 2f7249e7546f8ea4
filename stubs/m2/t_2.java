package m2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.reflect.KProperty;

/** SemanticsPropertiesKt (R8 name): d = heading, e = contentDescription, f = error; a = its delegated-property table. */
public class t_2 {
    /**
     * All slots stay null, unlike the library's table of property references.
     */
    public static final KProperty[] a = new KProperty[40];

    public static void d(SemanticsPropertyReceiver r) {
        SemanticsPropertiesKt.heading(r);
    }

    public static void e(SemanticsPropertyReceiver r, String description) {
        SemanticsPropertiesKt.setContentDescription(r, description);
    }

    public static void f(SemanticsPropertyReceiver r, String description) {
        SemanticsPropertiesKt.error(r, description);
    }
}
