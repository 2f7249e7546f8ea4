package semantics;

/** SemanticsPropertiesKt: a name of m2.t_2. */
public class SemanticsKt extends m2.t_2 {
    public static final kotlin.reflect.KProperty[] properties = a;

    public static void heading(androidx.compose.ui.semantics.SemanticsPropertyReceiver r) {
        d(r);
    }

    public static void contentDescription(androidx.compose.ui.semantics.SemanticsPropertyReceiver r, String description) {
        e(r, description);
    }
}
