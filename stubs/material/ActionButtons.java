package material;

import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/**
 * FloatingActionButton (invented name) as R8 left it for its one call (the vault screen's new-item button): the
 * content, a constant there, was moved in, so it is put back here (app.ui2.VaultLambdas.fabContent). The caller's
 * changed flags are laid out for the real parameters and pass unchanged; null arguments take their defaults.
 */
public final class ActionButtons {
    public static void fab(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, Object elevation,
            Composer composer, int changed) {
        int dflt = 1 << 6 | (modifier == null ? 1 << 1 : 0) | (shape == null ? 1 << 2 : 0) | (elevation == null ? 1 << 5 : 0);
        r0.Calls.call(FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA", onClick, modifier == null ? null : g1.o_2.real(modifier), shape,
                containerColor, contentColor, (FloatingActionButtonElevation) elevation, null, app.ui2.VaultLambdas.fabContent.real, composer, changed, dflt);
    }
}
