/*
 * Captures a dialog's text, an action, two DialogAction values, an enabled flag, a content lambda
 * and two masks, and each call to f forwards them with the caller's composer to
 * VaultHelpers.ResponsiveDialog.
 */
package app.ui;

import app.util.VaultHelpers;

/**
 * Calls VaultHelpers.toggleRow (the ResponsiveDialog: title, onDismiss, confirm, dismiss,
 * content) again with the arguments captured at construction.
 */
public final class ToggleRowContent implements u6.e_2 {
    public final c1.a_2 border;
    public final int changed;
    public final int changedDefault;
    public final DialogAction colors;
    public final boolean enabled;
    public final DialogAction disabledColors;
    public final u6.a_2 onClick;
    public final String text;

    public ToggleRowContent(String str, u6.a_2 action0, DialogAction constantsHolder, DialogAction constantsHolder2, boolean z, c1.a_2 shape, int i, int i2) {
        this.text = str;
        this.onClick = action0;
        this.colors = constantsHolder;
        this.disabledColors = constantsHolder2;
        this.enabled = z;
        this.border = shape;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u0.o_2 $composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 forces the lowest bit of the stored mask on for every replay, e.g. 0 becomes 1
        // and 4 becomes 5; changedDefault is passed unchanged.
        int changed = u0.d_2.U(this.changed | 1);
        // onClick and border are cast to Function0 and Function2 here, so they must have been
        // built as those Kotlin function types or the cast throws ClassCastException.
        VaultHelpers.ResponsiveDialog(this.text, (kotlin.jvm.functions.Function0) this.onClick, this.colors, this.disabledColors, this.enabled, (kotlin.jvm.functions.Function2) this.border, $composer, changed, this.changedDefault);
        return f6.p_2.a;
    }
}
