/*
 * Two-argument restart lambda that replays a CsvRecord.ValueInput call. It stores every argument
 * of the original call and, when invoked with a composer, passes them back in the same order,
 * together with two flag words recomputed by u0.d_2.U.
 */
package app.ralvotro;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShadowLambda extends Lambda implements Function2 {
    public final u2.a0_2 textStyle;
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
    public final n1.q0_2 colors;
    public final c1.a_2 shape;
    /**
     * Holds the first int from the constructor, which invoke sends to u0.d_2.U as the first flag
     * word, not as a size.
     */
    public final int flags;
    /**
     * Holds the second int from the constructor, which invoke sends to u0.d_2.U as the second flag
     * word.
     */
    public final int padding;

    public ShadowLambda(u2.a0_2 textStyle, Function1 onTextChanged, g1.o_2 modifier, boolean singleLine, o2.j0_2 keyboardOptions, ConstantsHolder keyboardActions, RegexPair interactionSource, boolean enabled, int minLines, int maxLines, u2.i0_2 visualTransformation, Function1 onClick, n1.q0_2 colors, c1.a_2 shape, int i, int i2) {
        super(2);
        this.textStyle = textStyle;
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
        this.colors = colors;
        this.shape = shape;
        this.flags = i;
        this.padding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the first word before u0.d_2.U; the second word goes through
        // unchanged. For example, stored flags of 6 become 7.
        int iUpdateChangedFlags = u0.d_2.U(this.flags | 1);
        int iUpdateChangedFlags2 = u0.d_2.U(this.padding);
        // The composer passed into invoke replaces whichever composer the original call used; all
        // other arguments are the stored ones.
        CsvRecord.ValueInput(this.textStyle, this.onTextChanged, this.modifier, this.singleLine, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.enabled, this.minLines, this.maxLines, this.visualTransformation, this.onClick, this.colors, this.shape, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
