package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** HorizontalDivider(modifier) with the default thickness and colour. */
public final class Divider {
    public static void Horizontal(Modifier modifier, Composer composer) {
        material.Widgets.HorizontalDivider(modifier, 0f, 0L, composer, 0);
    }
}
