package l0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** BasicTextFieldKt (R8 name): a = BasicTextField(String), b = BasicTextField(TextFieldValue, boxed both ways); style o2.j0_2; readOnly dropped, decorationBox gets the composer adaptor. */
public final class i_2 {
    public static void a(String value, Function1 onValueChange, Modifier m, boolean enabled, o2.j0_2 style, r0_2 options, KeyboardActions actions,
            boolean singleLine, int maxLines, int minLines, VisualTransformation transformation, Function1 onTextLayout,
            MutableInteractionSource source, Brush cursorBrush, Function3 decoration, Composer composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, m, enabled, false, style.s, options == null ? null : options.k, actions, singleLine,
                maxLines, minLines, transformation, onTextLayout, source, cursorBrush, box(decoration), composer, changed, changed1, defaults | 16);
    }

    public static void b(u2.a0_2 value, Function1 onValueChange, Modifier m, boolean enabled, o2.j0_2 style, r0_2 options,
            KeyboardActions actions, boolean singleLine, int maxLines, int minLines, VisualTransformation transformation,
            Function1 onTextLayout, Brush cursorBrush, Function3 decoration, Composer composer, int changed, int changed1) {
        // b has no interaction-source parameter and always passes null, so the field cannot share
        // a caller's MutableInteractionSource as the public BasicTextField allows.
        BasicTextFieldKt.BasicTextField(value.v, (Function1<TextFieldValue, kotlin.Unit>) v -> {
            onValueChange.invoke(u2.a0_2.of(v));
            return kotlin.Unit.INSTANCE;
        }, m, enabled, false, style.s,
                options == null ? null : options.k, actions, singleLine, maxLines, minLines, transformation, onTextLayout, null, cursorBrush, box(decoration), composer, changed, changed1, 13968);
    }

    private static Function3 box(Function3 decoration) {
        return decoration == null ? null : (Function3<Object, Composer, Object, Object>) (inner, c, ch) -> decoration.invoke(
                inner instanceof functions.Action2 ? inner : (functions.Action2) ((kotlin.jvm.functions.Function2) inner)::invoke, u0.o_2.of(c), ch);
    }
}
