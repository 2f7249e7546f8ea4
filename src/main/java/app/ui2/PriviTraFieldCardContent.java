package app.ui2;

import app.ui.SemanticsUpdater;
import f6.Unit;
import u6.Function1;
import u6.Function3;
import v6.Intrinsics;

/**
 * Body of a PriviTraFieldCard. It adds focus tracking and a semantics hook to a PlainTextField.
 */
public final class PriviTraFieldCardContent implements Function3 {
    public final boolean enabled;
    public final u0.s0_2 focusState;
    public final String label;
    public final Function1 onFocusChange;
    public final Function1 onValueChange;
    public final String value;
    public final String placeholder;
    public final String trailingText;
    public final String supportingText;
    public final u2.i0_2 visualTransformation;
    public final int maxLines;
    public final boolean singleLine;
    public final o2.j0_2 textStyle;
    public final float width;
    public final boolean selectAll;

    /**
     * onValueChange goes to the text field, while onFocusChange (FormField's onDone) receives
     * focus changes as a Boolean through StateUpdater mode 0. selectAll is FormField's isError,
     * which OutlinedField takes as selectAll.
     */
    public PriviTraFieldCardContent(String label, String trailingText, String value, Function1 onValueChange, boolean enabled, Function1 onFocusChange, String supportingText, String placeholder, boolean singleLine, float width, int maxLines, u2.i0_2 visualTransformation, o2.j0_2 textStyle, boolean selectAll, u0.s0_2 focusState) {
        this.label = label;
        this.trailingText = trailingText;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.onFocusChange = onFocusChange;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.width = width;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.textStyle = textStyle;
        this.selectAll = selectAll;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f0.x_2 columnScope = (f0.x_2) obj;
        u0.o_2 composer = (u0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$PriviTraFieldCard");
        if ((intValue & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            composer.S(-2062364687);
            boolean changed = composer.f(this.onFocusChange);
            Object value2 = composer.I();
            u0.n0_2 composerEmpty = u0.l.a;
            // The focus handler is keyed on onFocusChange alone. It is rebuilt only when
            // onFocusChange changes or nothing is held yet.
            if (changed || value2 == composerEmpty) {
                // Mode 0 writes the focus Boolean into focusState first, then passes it to
                // onFocusChange.
                value2 = new StateUpdater(this.onFocusChange, this.focusState, 0);
                composer.c0(value2);
            }
            composer.p(false);
            g1.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(g1.l.a, (Function1) value2);
            composer.S(-2062361502);
            boolean changed2 = composer.f(this.supportingText);
            Object value3 = composer.I();
            // The semantics hook is rebuilt when supportingText changes. The 16 is passed through
            // unchanged.
            if (changed2 || value3 == composerEmpty) {
                value3 = new SemanticsUpdater(this.supportingText, 16);
                composer.c0(value3);
            }
            composer.p(false);
            VaultScreensKt.OutlinedField(this.label, this.trailingText, this.value, this.onValueChange, this.enabled, m2.l.a(focusModifier, false, (Function1) value3), this.placeholder, this.singleLine, this.width, this.maxLines, this.visualTransformation, this.textStyle, this.selectAll, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
