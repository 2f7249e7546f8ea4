package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt (R8 name): c = materializeModifier (arguments swapped), a = then; the invented names extend it. */
public class a_2 {
    public static app.modifiers.Modifier c(Modifier modifier, Composer composer) {
        return o_2.of(ComposedModifierKt.materializeModifier(composer, o_2.real(modifier)));
    }

    public static app.modifiers.Modifier materialize(Modifier modifier, Composer composer) {
        return c(modifier, composer);
    }

    public static app.modifiers.Modifier a(Modifier modifier, Modifier other) {
        return o_2.of(o_2.of(modifier).then(other));
    }
}
