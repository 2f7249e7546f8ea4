/*
 * Stores six arguments (a float weight, a modifier, a flag, a label and two int masks) and replays
 * them through r0.Calls.call, naming VaultHelpers and a method string, whenever f runs.
 */
package app.ui;

import app.util.VaultHelpers;

/**
 * Calls VaultHelpers.labeledIconRow (the Wordmark: height, modifier, dark theme, description)
 * again with the captured arguments.
 */
public final class LabeledIconRowContent implements u6.e_2 {
    public final int changed;
    public final int changedDefault;
    public final boolean enabled;
    public final g1.o_2 icon;
    public final String label;
    public final float weight;

    public LabeledIconRowContent(float f, g1.o_2 modifier, boolean z, String str, int i, int i2) {
        this.weight = f;
        this.icon = modifier;
        this.enabled = z;
        this.label = str;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u0.o_2 $composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 forces the lowest bit of the stored mask on for every replay, e.g. a stored 6
        // becomes 7, while changedDefault is passed unchanged.
        int changed = u0.d_2.U(this.changed | 1);
        // Only the icon modifier goes through g1.o_2.real first; the other captured values are
        // passed as stored.
        r0.Calls.call(VaultHelpers.class, "Wordmark-AjpBEmI", this.weight, g1.o_2.real(this.icon), this.enabled, this.label, $composer, changed, this.changedDefault);
        return f6.p_2.a;
    }
}
