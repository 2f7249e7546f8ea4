package r0;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * OutlinedTextFieldKt (R8 name): a = OutlinedTextField(String) with readOnly, placeholder, prefix, suffix,
 * interactionSource and the third changed mask (dropped by R8 as constants) put back; the R8 KeyboardOptions box
 * (l0.r0_2) hands on its real options.
 */
public class r2_2 {
    public static void a(String value, Object onValueChange, Modifier modifier, boolean enabled, o2.j0_2 textStyle, Object label, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, material.FieldColors colors, Composer composer, int changed, int changed1, int dflt) {
        Calls.call(OutlinedTextFieldKt.class, "OutlinedTextField", value, onValueChange, g1.o_2.real(modifier), enabled, false,
                textStyle == null ? null : textStyle.s, label, null, leadingIcon, trailingIcon, null, null, supportingText, isError,
                visualTransformation, keyboardOptions instanceof l0.r0_2 ? ((l0.r0_2) keyboardOptions).k : keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, shape,
                colors == null ? null : ((b5_2) colors).real(), composer, changed, changed1, 0, dflt | 0x100c90);
    }
}
