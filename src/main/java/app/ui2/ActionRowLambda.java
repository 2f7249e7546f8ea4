/*
 * Holds the arguments for one secret row and, when called with a composer and an int, redraws that
 * row through VaultScreensKt.SecretRow. Both switch branches make the same call, so the stored
 * variant does not change the output. The int argument is unboxed, but its value is not used; the
 * change flags passed on come from the stored flags instead.
 */
package app.ui2;

public final class ActionRowLambda implements u6.Function2 {
    public final int variant;
    public final String label;
    public final String subtitle;
    public final String hint;
    public final boolean enabled;
    public final boolean visible;
    public final u6.Action0 onClick;
    public final int flags;

    public ActionRowLambda(String str, String str2, String str3, boolean z, boolean z2, u6.Action0 action0, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.subtitle = str2;
        this.hint = str3;
        this.enabled = z;
        this.visible = z2;
        this.onClick = action0;
        this.flags = i;
    }

    @Override // u6.Action2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                state.UiComposer oVar = (state.UiComposer) obj;
                ((Number) obj2).intValue();
                // ORing in 1 sets the lowest bit before the helper adjusts the stored flags, so
                // stored flags of 6 enter the helper as 7.
                int changed = state.ComposeHelpers.updateChangedFlags(this.flags | 1);
                VaultScreensKt.SecretRow(this.label, this.subtitle, this.hint, this.enabled, this.visible, (u6.a_2) this.onClick, oVar, changed);
                break;
            }
            default: {
                state.UiComposer oVar2 = (state.UiComposer) obj;
                ((Number) obj2).intValue();
                int changed = state.ComposeHelpers.updateChangedFlags(this.flags | 1);
                VaultScreensKt.SecretRow(this.label, this.subtitle, this.hint, this.enabled, this.visible, (u6.a_2) this.onClick, oVar2, changed);
                break;
            }
        }
        // The function contract needs a return value, so the Unit singleton is returned.
        return f6.UnitResult.VALUE;
    }
}
