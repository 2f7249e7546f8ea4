/*
 * Restart callback for three settings composables, chosen by kind. Kind 0 redraws ToggleIndicator
 * with the flag and a captured Modifier, kind 1 redraws PluralizedCard with a captured action, and
 * any other kind redraws InstallStatusText with a captured InstallState. Each branch recomputes
 * flags through updateChangedFlags, and the incoming changed argument is only cast.
 */
package app.ui;

import app.ui2.VaultComponents;
import app.ui2.SettingsScreensKt;

import app.autofill2.InstallState;

import app.vault.util.VaultUtils;

import modifier.Modifier;

import state.Composer;
import state.ComposerFunctions;

import functions.Action0;
import functions.Action2;

import core.Unit;

public final class SwitchLambda implements u6.Function2 {
    public final boolean flag;
    public final Object captured;
    public final int kind;
    public final int changed;

    public SwitchLambda(int changed, int kind, Object captured, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.captured = captured;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer applier = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 is set on the captured flags before they are handed back to
                    // ToggleIndicator, the same as in the InstallStatusText branch.
                    int changedFlags = ComposerFunctions.updateChangedFlags(changed | 1);
                    VaultUtils.ToggleIndicator(flag, (Modifier) captured, applier, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Action0 action0 = (Action0) captured;
                    Composer applier2 = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // For kind 1 the changed field is passed as PluralizedCard's first argument,
                    // so the flags start from 1 alone.
                    int changedFlags2 = ComposerFunctions.updateChangedFlags(1);

                    VaultComponents.PluralizedCard(changed, changedFlags2, applier2, (u6.a_2) action0, flag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    InstallState installState = (InstallState) captured;
                    Composer applier3 = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int changedFlags3 = ComposerFunctions.updateChangedFlags(changed | 1);
                    SettingsScreensKt.InstallStatusText(flag, installState, applier3, changedFlags3);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * A call whose third argument is statically an Action0 resolves to this overload as the more
     * specific one. It gets kind 1 whatever its second argument is.
     */
    public SwitchLambda(int changed, int flags, Action0 captured, boolean flag) {
        this.kind = 1;
        this.changed = changed;
        this.flag = flag;
        this.captured = captured;
    }
}
