package r0;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** ScaffoldKt (R8 name): a = Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content). */
public final class g3_2 {
    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor, long contentColor, Object insets, Object content, Composer composer, int changed, int dflt) {
        Calls.call(ScaffoldKt.class, "Scaffold-TvnljyQ", g1.o_2.real(modifier), topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content, composer, changed, dflt);
    }
}
