/*
 * Two-argument restart lambda that replays a CsvRecord.TextInput call. It stores the text and the
 * other arguments of the original call and, when invoked with a composer, passes them back in
 * order along with two flag words recomputed by u0.d_2.U and a third int passed as stored.
 */
package app.ralvotro;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShadowLambdaWithText extends Lambda implements Function2 {
    public final String text;
    public final Function1 onTextChanged;
    public final g1.o_2 modifier;
    public final boolean singleLine;
    public final o2.j0_2 keyboardOptions;
    public final ConstantsHolder keyboardActions;
    public final RegexPair interactionSource;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final u2.i0_2 visualTransformation;
    public final Function1 onClick;
    public final e0.k_2 colors;
    public final n1.q0_2 shape;
    public final c1.a_2 flags;
    public final int padding;
    public final int margin;
    public final int extra;

    public ShadowLambdaWithText(String str, Function1 onTextChanged, g1.o_2 modifier, boolean singleLine, o2.j0_2 keyboardOptions, ConstantsHolder keyboardActions, RegexPair interactionSource, boolean enabled, int minLines, int maxLines, u2.i0_2 visualTransformation, Function1 onClick, e0.k_2 derivedState, n1.q0_2 colors, c1.a_2 shape, int i, int i2, int i3) {
        super(2);
        this.text = str;
        this.onTextChanged = onTextChanged;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onClick = onClick;
        // Fields are filled one step off from their names: the derivedState argument goes to
        // colors, colors to shape, and shape to flags. invoke reads them back in field order, so
        // TextInput still receives them in the original argument order.
        this.colors = derivedState;
        this.shape = colors;
        this.flags = shape;
        this.padding = i;
        this.margin = i2;
        this.extra = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        // padding, margin and extra hold the three trailing ints; bit 0 is set on the first before
        // u0.d_2.U, for example 4 becomes 5.
        int iUpdateChangedFlags = u0.d_2.U(this.padding | 1);
        int iUpdateChangedFlags2 = u0.d_2.U(this.margin);
        // extra goes to TextInput as stored, after the two recomputed words, without passing
        // through u0.d_2.U.
        CsvRecord.TextInput(this.text, this.onTextChanged, this.modifier, this.singleLine, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.enabled, this.minLines, this.maxLines, this.visualTransformation, this.onClick, this.colors, this.shape, this.flags, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.extra);
        return Unit.INSTANCE;
    }
}
