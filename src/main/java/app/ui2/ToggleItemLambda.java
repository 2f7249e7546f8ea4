/*
 * Redraws a secret field from stored arguments. The constructor chosen sets the variant: the
 * six-argument constructor gives variant 1, which calls SecretField, and the seven-argument one
 * gives variant 0, which calls OptionalSecretField.
 */
package app.ui2;

public final class ToggleItemLambda implements u6.Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final String description;
    public final u6.Action1 onToggle;
    public final int flags;

    /**
     * Sets variant 1. The int is stored as flags, and invoke ORs it with 1 before passing it as
     * SecretField's change flags.
     */
    public ToggleItemLambda(String str, String str2, boolean z, String str3, u6.Action1 action1, int i) {
        this.variant = 1;
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.description = str3;
        this.onToggle = action1;
        this.flags = i;
    }

    @Override // u6.Action2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                state.UiComposer composer = (state.UiComposer) obj;
                ((Number) obj2).intValue();
                // The change flags come from the helper applied to the constant 24583, not from
                // the caller. The stored flags go into the extra trailing argument instead.
                VaultScreensKt.OptionalSecretField(this.title, this.subtitle, this.checked, this.description, (u6.c_2) this.onToggle, composer, state.ComposeHelpers.updateChangedFlags(24583), this.flags);
                break;
            }
            default: {
                state.UiComposer composer2 = (state.UiComposer) obj;
                ((Number) obj2).intValue();
                VaultScreensKt.SecretField(this.title, this.subtitle, this.checked, this.description, (u6.c_2) this.onToggle, composer2, state.ComposeHelpers.updateChangedFlags(this.flags | 1));
                break;
            }
        }
        return f6.UnitResult.VALUE;
    }

    /**
     * Sets variant 0 and stores the last int as flags, which is forwarded unchanged as
     * OptionalSecretField's trailing argument.
     */
    public ToggleItemLambda(String str, String str2, boolean z, String str3, u6.Action1 action1, int i, int i2) {
        this.variant = 0;
        this.title = str;
        this.subtitle = str2;
        this.checked = z;
        this.description = str3;
        this.onToggle = action1;
        this.flags = i2;
    }
}
