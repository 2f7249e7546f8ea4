package material;

import androidx.compose.runtime.Composer;

/** MaterialTheme and buttons: a name of r0.m1_2 (current = MaterialTheme.typography). */
public class Themes extends Buttons {
    public static ColorScheme current(Composer composer) {
        return l(composer);
    }
}
