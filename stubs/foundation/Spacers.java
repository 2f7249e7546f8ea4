package foundation;

/** f0.e_2 (Spacer, BoxWithConstraints) under an invented name. */
public final class Spacers extends f0.e_2 {
    public static void spacer(androidx.compose.ui.Modifier m, androidx.compose.runtime.Composer composer) {
        b(m, composer);
    }

    public static void box(androidx.compose.ui.Modifier m, androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        a(m, alignment, content, composer, changed, defaults);
    }
}
