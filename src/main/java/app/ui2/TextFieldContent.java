package app.ui2;

import f6.Unit;
import u6.Function1;
import u6.Function2;
import u6.Function3;

/**
 * Replays one LabeledField call with every argument captured at construction.
 */
public final class TextFieldContent implements Function2 {
    public final String label;
    public final String hint;
    public final Function1 onValueChange;
    public final g1.o_2 modifier;
    public final boolean singleLine;
    public final float minWidth;
    public final u2.i0_2 textStyle;
    public final o2.j0_2 keyboardOptions;
    public final String supportingText;
    public final float horizontalPadding;
    public final Function3 interactionSource;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;
    public final String placeholder;
    public final boolean enabled;
    public final boolean multiline;
    public final Function1 onDoneAction;
    public final boolean isError;
    public final String prefix;
    public final float verticalPadding;
    public final int maxLines;


    public TextFieldContent(String label,
                     String hint,
                     Function1 onValueChange,
                     boolean enabled,
                     g1.o_2 modifier,
                     String placeholder,
                     boolean multiline,
                     boolean singleLine,
                     float minWidth,
                     int maxLines, u2.i0_2 textStyle,
                     o2.j0_2 keyboardOptions,
                     boolean isError,
                     String supportingText,
                     Function1 onDoneAction,
                     String prefix,
                     float horizontalPadding,
                     float verticalPadding,
                     Function3 interactionSource,
                     int changedFlags, int defaultFlags, int extraFlags) {
        // hint sits in the slot where the Notes field passes its current text, and minWidth in the
        // slot that receives the height of 72 there. Go by position, not by name.
        this.label = label;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.multiline = multiline;
        this.singleLine = singleLine;
        this.minWidth = minWidth;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.isError = isError;
        this.supportingText = supportingText;
        this.onDoneAction = onDoneAction;
        this.prefix = prefix;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object f(Object setter0, Object setter1) {
        u0.o_2 composer = (u0.o_2) setter0;

        // Only changedFlags has bit 1 forced on before U. defaultFlags goes through U unchanged
        // and extraFlags is passed raw. For example, changedFlags 6 gives U(7).
        int changed = u0.d_2.U(changedFlags | 1);
        int defaults = u0.d_2.U(defaultFlags);
        // The order must match LabeledField's parameter list. Neighbouring Strings, booleans and
        // floats mean swaps still compile, for example the two paddings.
        VaultScreensKt.FormField(label, hint, onValueChange,
                enabled, modifier, placeholder, multiline,
                singleLine, minWidth, maxLines,
                textStyle, keyboardOptions, isError, supportingText, onDoneAction,
                prefix, horizontalPadding, verticalPadding, interactionSource,
                composer, changed, defaults, extraFlags);
        return Unit.a;
    }
}
