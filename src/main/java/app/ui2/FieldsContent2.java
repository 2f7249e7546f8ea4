/*
 * Holds a set of field settings and callbacks. When invoked with a composer, it passes them all to
 * SettingsScreenKt.showSearchResults. The mode field only picks a switch branch, and both branches
 * make the same call with the same arguments.
 */
package app.ui2;

import f6.Unit;
import java.util.ArrayList;
import u6.Function0;
import u6.Function1;
import u6.Function2;

public final class FieldsContent2 implements Function2 {
    public final String title;
    public final ArrayList items;
    public final Function1 onChange;
    public final Function1 onHelp;
    public final Function1 onSecret;
    public final boolean readOnly;
    public final Function1 onClear;
    public final Function1 onSubmit;
    public final boolean isEnabled;
    public final boolean showHelper;
    public final boolean showSecret;
    public final boolean hasError;
    public final Function0 onDone;
    public final int mode;

    /**
     * Fields are assigned by name, so the constructor's parameter order can differ from the field
     * order. Only the caller's argument positions have to match this parameter list.
     */
    public FieldsContent2(String title, ArrayList items,
                          boolean isEnabled, Function1 onChange,
                          boolean showHelper, Function1 onHelp,
                          boolean showSecret, Function1 onSecret,
                          boolean readOnly, boolean hasError,
                          Function1 onClear, Function1 onSubmit,
                          Function0 onDone, int i, int mode) {
        this.mode = mode;
        this.title = title;
        this.items = items;
        this.isEnabled = isEnabled;
        this.onChange = onChange;
        this.showHelper = showHelper;
        this.onHelp = onHelp;
        this.showSecret = showSecret;
        this.onSecret = onSecret;
        this.readOnly = readOnly;
        this.hasError = hasError;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.onDone = onDone;
    }

    @Override
    public Object f(Object composerArg, Object setter) {
        // The first argument is cast to u0.o_2 and forwarded as the composer. A value of any other
        // type throws ClassCastException before anything is drawn.
        u0.o_2 composer = (u0.o_2) composerArg;

        int chipHeight;
        // Mode 1 and every other value run an identical call, so changing mode alone changes
        // nothing that is drawn.
        switch (this.mode) {
            case 1:
                // U is always given the constant 1, whatever the state of this object's fields.
                chipHeight = u0.d_2.U(1);
                // Arguments go by position in showSearchResults's order, with the composer and the
                // U result last. Neighbours share types (the Function1 callbacks, the booleans),
                // so a swap would still compile.
                SettingsScreenKt.showSearchResults(this.title, this.items,
                        isEnabled, (kotlin.jvm.functions.Function1) onChange,
                        this.showHelper, (kotlin.jvm.functions.Function1) this.onHelp,
                        this.showSecret, (kotlin.jvm.functions.Function1) this.onSecret,
                        this.readOnly, this.hasError,
                        (kotlin.jvm.functions.Function1) this.onClear, (kotlin.jvm.functions.Function1) this.onSubmit,
                        (kotlin.jvm.functions.Function0) this.onDone, composer, chipHeight);
                break;
            default:
                chipHeight = u0.d_2.U(1);
                SettingsScreenKt.showSearchResults(this.title, this.items,
                        isEnabled, (kotlin.jvm.functions.Function1) onChange,
                        this.showHelper, (kotlin.jvm.functions.Function1) this.onHelp,
                        this.showSecret, (kotlin.jvm.functions.Function1) this.onSecret,
                        this.readOnly, this.hasError,
                        (kotlin.jvm.functions.Function1) this.onClear, (kotlin.jvm.functions.Function1) this.onSubmit,
                        (kotlin.jvm.functions.Function0) this.onDone, composer, chipHeight);
        }

        // Both branches reach this return, so every call yields Unit.
        return Unit.a;
    }
}
