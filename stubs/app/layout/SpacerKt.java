package app.layout;

/** SpacerKt.Spacer under an invented name. */
public final class SpacerKt {
    public static void Spacer(androidx.compose.ui.Modifier m, androidx.compose.runtime.Composer composer) {
        f0.e_2.b(m, composer);
    }
}
