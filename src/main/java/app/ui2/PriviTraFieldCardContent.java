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
    public final Function1 onChange;
    public final Function1 onNext;
    public final String placeholder;
    public final String supportingText;
    public final String value;
    public final String fieldId;
    public final u2.i0_2 keyboardType;
    public final int maxLines;
    public final boolean singleLine;
    public final o2.j0_2 textStyle;
    public final float width;
    public final boolean isRequired;

    /**
     * Watch the names. function1 is onNext, which goes to the text field, while function12 is
     * onChange, which receives focus changes as a Boolean through StateUpdater mode 0.
     */
    public PriviTraFieldCardContent(String str, String str2, String str3, Function1 function1, boolean z, Function1 function12, String str4, String str5, boolean singleLine, float f, int i, u2.i0_2 keyboardOptions, o2.j0_2 style, boolean z3, u0.s0_2 mutableState) {
        this.label = str;
        this.value = str2;
        this.placeholder = str3;
        this.onNext = function1;
        this.enabled = z;
        this.onChange = function12;
        this.fieldId = str4;
        this.supportingText = str5;
        this.singleLine = singleLine;
        this.width = f;
        this.maxLines = i;
        this.keyboardType = keyboardOptions;
        this.textStyle = style;
        this.isRequired = z3;
        this.focusState = mutableState;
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
            boolean changed = composer.f(this.onChange);
            Object value2 = composer.I();
            u0.n0_2 composerEmpty = u0.l.a;
            // The focus handler is keyed on onChange alone. It is rebuilt only when onChange
            // changes or nothing is held yet.
            if (changed || value2 == composerEmpty) {
                // Mode 0 writes the focus Boolean into focusState first, then passes it to
                // onChange.
                value2 = new StateUpdater(this.onChange, this.focusState, 0);
                composer.c0(value2);
            }
            composer.p(false);
            g1.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(g1.l.a, (Function1) value2);
            composer.S(-2062361502);
            boolean changed2 = composer.f(this.fieldId);
            Object value3 = composer.I();
            // The semantics hook is rebuilt when fieldId changes. The 16 is passed through
            // unchanged.
            if (changed2 || value3 == composerEmpty) {
                value3 = new SemanticsUpdater(this.fieldId, 16);
                composer.c0(value3);
            }
            composer.p(false);
            VaultScreensKt.OutlinedField(this.label, this.value, this.placeholder, this.onNext, this.enabled, m2.l.a(focusModifier, false, (Function1) value3), this.supportingText, this.singleLine, this.width, this.maxLines, this.keyboardType, this.textStyle, this.isRequired, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
