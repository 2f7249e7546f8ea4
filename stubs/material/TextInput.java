package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** OutlinedTextField: a name of r0.r2_2 (field = a). */
public final class TextInput extends r0.r2_2 {
    public static void field(String value, Object onValueChange, Modifier modifier, boolean enabled, o2.j0_2 textStyle, Object label, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, FieldColors colors, Composer composer, int changed, int changed1, int dflt) {
        a(value, onValueChange, modifier, enabled, textStyle, label, leadingIcon, trailingIcon, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, dflt);
    }
}
