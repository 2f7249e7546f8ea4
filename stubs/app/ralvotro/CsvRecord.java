// androidx.compose.foundation.text.BasicTextFieldKt (R8 name) as the restart lambdas of app.ralvotro call it:
// ValueInput = BasicTextField(TextFieldValue, ...) without an interaction source, TextInput = BasicTextField(String,
// ...). R8 dropped readOnly (false). The R8 types hand on their real values (value.v, style.s, options.o, actions.a,
// brush.b); a changed TextFieldValue comes back boxed (u2.a0_2.of). The changed flags of the trimmed signature do not
// line up with the real one, so the real call gets 0 (nothing known to be unchanged).
package app.ralvotro;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CsvRecord {
    private CsvRecord() {
    }

    private static KeyboardOptions options(ConstantsHolder holder) {
        return holder == null ? KeyboardOptions.Companion.getDefault() : holder.o;
    }

    private static KeyboardActions actions(RegexPair pair) {
        return pair == null ? KeyboardActions.Companion.getDefault() : pair.a;
    }

    public static void ValueInput(u2.a0_2 value, Function1 onValueChange, g1.o_2 modifier, boolean enabled, o2.j0_2 textStyle, ConstantsHolder keyboardOptions, RegexPair keyboardActions, boolean singleLine, int maxLines, int minLines, u2.i0_2 visualTransformation, Function1 onTextLayout, n1.q0_2 cursorBrush, c1.a_2 decorationBox, u0.o_2 composer, int changed, int changed1) {
        Function1 boxedChange = newValue -> onValueChange.invoke(u2.a0_2.of((TextFieldValue) newValue));
        BasicTextFieldKt.BasicTextField(value.v, boxedChange, g1.o_2.real((Modifier) modifier), enabled, false, textStyle.s, options(keyboardOptions), actions(keyboardActions), singleLine, maxLines, minLines, visualTransformation, onTextLayout, null, cursorBrush.b, (Function3) decorationBox, composer, 0, 0, 0);
    }

    public static void TextInput(String value, Function1 onValueChange, g1.o_2 modifier, boolean enabled, o2.j0_2 textStyle, ConstantsHolder keyboardOptions, RegexPair keyboardActions, boolean singleLine, int maxLines, int minLines, u2.i0_2 visualTransformation, Function1 onTextLayout, e0.k_2 interactionSource, n1.q0_2 cursorBrush, c1.a_2 decorationBox, u0.o_2 composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, g1.o_2.real((Modifier) modifier), enabled, false, textStyle.s, options(keyboardOptions), actions(keyboardActions), singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush.b, (Function3) decorationBox, composer, 0, 0, 0);
    }
}
