package app.ui2;

import f6.Unit;
import u6.Function1;
import u6.Function2;
import u6.Function3;

/**
 * Replays one FormField call with every argument captured at construction.
 */
public final class TextFieldContent implements Function2 {
    public final String label;
    public final String value;
    public final Function1 onValueChange;
    public final g1.o_2 modifier;
    public final boolean singleLine;
    public final float minWidth;
    public final u2.i0_2 visualTransformation;
    public final o2.j0_2 textStyle;
    public final String supportingText;
    public final float paddingEnd;
    public final Function3 trailingContent;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
    public final String placeholder;
    public final boolean enabled;
    public final boolean multiline;
    public final Function1 onDoneAction;
    public final boolean isError;
    public final String trailingText;
    public final float paddingBottom;
    public final int maxLines;


    public TextFieldContent(String label,
                     String value,
                     Function1 onValueChange,
                     boolean enabled,
                     g1.o_2 modifier,
                     String placeholder,
                     boolean multiline,
                     boolean singleLine,
                     float minWidth,
                     int maxLines, u2.i0_2 visualTransformation,
                     o2.j0_2 textStyle,
                     boolean isError,
                     String supportingText,
                     Function1 onDoneAction,
                     String trailingText,
                     float paddingEnd,
                     float paddingBottom,
                     Function3 trailingContent,
                     int changedFlags, int changedFlags1, int defaultFlags) {
        // minWidth sits in the slot that receives the Notes field's height of 72. Go by position,
        // not by name.
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.multiline = multiline;
        this.singleLine = singleLine;
        this.minWidth = minWidth;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.textStyle = textStyle;
        this.isError = isError;
        this.supportingText = supportingText;
        this.onDoneAction = onDoneAction;
        this.trailingText = trailingText;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object f(Object setter0, Object setter1) {
        u0.o_2 composer = (u0.o_2) setter0;

        // Only changedFlags has bit 1 forced on before U. changedFlags1 goes through U unchanged
        // and defaultFlags is passed raw. For example, changedFlags 6 gives U(7).
        int changed = u0.d_2.U(changedFlags | 1);
        int changed1 = u0.d_2.U(changedFlags1);
        // The order must match FormField's parameter list. Neighbouring Strings, booleans and
        // floats mean swaps still compile, for example the two paddings.
        VaultScreensKt.FormField(label, value, onValueChange,
                enabled, modifier, placeholder, multiline,
                singleLine, minWidth, maxLines,
                visualTransformation, textStyle, isError, supportingText, onDoneAction,
                trailingText, paddingEnd, paddingBottom, trailingContent,
                composer, changed, changed1, defaultFlags);
        return Unit.a;
    }
}
