package layout;

/** SpacerKt.Spacer under an invented name. */
public final class Spacers {
    public static void spacer(androidx.compose.ui.Modifier m, androidx.compose.runtime.Composer composer) {
        f0.e_2.b(m, composer);
    }
}
