package r0;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** AppBarKt (R8 name): b = TopAppBar; scrollBehavior (dropped) is null and modifier, height, insets, scrollBehavior take defaults. */
public final class h_2 {
    public static void b(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight, Object insets, i5_2 colors, Composer composer, int changed) {
        Calls.call(AppBarKt.class, "TopAppBar-GHTll3U", title, g1.o_2.real(modifier), navigationIcon, actions, expandedHeight, insets, UiM3.topAppBarColors(colors), null, composer, changed, 0xb2);
    }
}
