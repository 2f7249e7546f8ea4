/*
 * Composable two-argument callback that draws VaultScreensKt.RecoveryCodeScreen from the ten
 * values captured at construction. Both switch branches make the same call, so kind does not
 * change what is drawn.
 */
package app.ui2;

import base.Unit;
import functions.Action0;
import functions.Action2;
import functions.Action3;
import state.Composer;
import state.ComposerFunctions;

public final class FieldContent implements u6.Function2 {
    public final int kind;
    public final boolean enabled;
    public final String label;
    public final Action3 icon;
    public final Action0 onClick;
    /**
     * Receives the constructor's isError argument and is passed on in that position.
     */
    public final boolean editable;
    public final String hint;

    public final Action0 leadingContent;

    public final Action0 trailingContent;
    /**
     * On every call it is ORed with 1 and run through updateChangedFlags, while the composer's own
     * changed argument is unboxed and dropped.
     */
    public final int flags;

    public FieldContent(boolean enabled, String label, Action3 icon, Action0 onClick, boolean isError, String supportingText, Action0 leadingIcon, Action0 trailingIcon, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
        this.editable = isError;
        this.hint = supportingText;
        this.leadingContent = leadingIcon;
        this.trailingContent = trailingIcon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // icon and the three Action0 fields are cast to u6.f_2 and u6.a_2, so they must
                // hold those types or the call throws ClassCastException. The composer goes
                // through u0.o_2.of first.
                VaultScreensKt.RecoveryCodeScreen(this.enabled, this.label, (u6.f_2) this.icon, (u6.a_2) this.onClick, this.editable, this.hint, (u6.a_2) this.leadingContent, (u6.a_2) this.trailingContent, u0.o_2.of(composer), ComposerFunctions.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                VaultScreensKt.RecoveryCodeScreen(this.enabled, this.label, (u6.f_2) this.icon, (u6.a_2) this.onClick, this.editable, this.hint, (u6.a_2) this.leadingContent, (u6.a_2) this.trailingContent, u0.o_2.of(composer), ComposerFunctions.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
