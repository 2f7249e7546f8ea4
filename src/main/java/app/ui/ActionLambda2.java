/*
 * Restart callback for four composables: invoke re-runs TextButton, moreMenu, alertRow or
 * PluralizedSection with the values captured at construction, chosen by kind. The constructor sets
 * kind. The List constructor sets 1, the two-action constructor sets 3, and the general one takes
 * kind from its caller, which is how kinds 0 and 2 are made. Fields are plain Object and are cast
 * back for each kind, so each kind must be built with values of the matching types or invoke
 * throws ClassCastException.
 */
package app.ui;

import java.util.List;

import app.ui2.VaultComponents;

import app.alerts3.ScheduledAlert;

import app.text.VaultUtilsKt;

import app.vault.util.VaultUtils;

import lists.SingletonLists;

import core.Unit;

import state.Composer;
import state.ComposerFunctions;

import functions.Action0;
import functions.Action2;

public final class ActionLambda2 implements u6.Function2 {
    public final Object action;
    public final boolean enabled;
    public final int $$changed;
    public final int kind;
    public final Object label;

    public ActionLambda2(List list, boolean enabled, String label, int changed) {
        this.kind = 1;
        this.action = list;
        this.enabled = enabled;
        this.label = label;
        this.$$changed = changed;
    }

    public ActionLambda2(Object label, boolean enabled, Action0 action, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.$$changed = changed;
    }

    /**
     * For this kind the int stored in $$changed is a value argument, passed first to
     * PluralizedSection, and not a set of change flags.
     */
    public ActionLambda2(int changed, boolean enabled, Action0 action, Action0 secondAction, int flags) {
        this.kind = 3;
        this.$$changed = changed;
        this.enabled = enabled;
        this.action = action;
        this.label = secondAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer applier1 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is only cast. The flags come from the captured
                // $$changed with bit 0 set, then pass through updateChangedFlags.
                int changedFlags = ComposerFunctions.updateChangedFlags(this.$$changed | 1);
                VaultUtils.TextButton((String) this.label, this.enabled, (Action0) this.action, applier1, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer applier2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags2 = ComposerFunctions.updateChangedFlags(this.$$changed | 1);
                VaultUtilsKt.moreMenu((List) this.action, this.enabled, (String) this.label, u0.o_2.of(applier2), changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer applier3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags3 = ComposerFunctions.updateChangedFlags(this.$$changed | 1);
                app.alertrows.SingletonLists.alertRow((ScheduledAlert) this.label, this.enabled, (Action0) this.action, applier3, changedFlags3);
                return Unit.INSTANCE;
            default:
                Composer applier4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // $$changed here holds PluralizedSection's first argument, so the flags start from
                // 1 alone instead of from that field.
                int changedFlags4 = ComposerFunctions.updateChangedFlags(1);
                VaultComponents.PluralizedSection(this.$$changed, this.enabled, (u6.a_2) this.action, (u6.a_2) this.label, applier4, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
