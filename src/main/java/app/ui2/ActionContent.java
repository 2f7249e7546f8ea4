/*
 * Composable two-argument callback that picks what to draw from kind. Kinds 0 and 1 both call
 * PasswordViews.showPassword with the stored name, index, count and ink colors. Any other kind
 * calls SettingsScreensKt.HintText with the stored text, modifier and count. The first constructor
 * always gives the hint branch, and the second takes its kind from the caller's tint argument.
 */
package app.ui2;

import base.Unit;
import functions.Action2;
import modifier.Modifier;
import state.Composer;
import state.ComposerFunctions;

/** Composable content that shows a password view or a hint text, chosen by {@link #kind}. */
public final class ActionContent implements u6.Function2 {
    public final int kind;

    public final String name;

    public final int index;

    public final int count;

    /**
     * Holds a Modifier for the hint branch and a LargeTypeInks for the password branches; invoke
     * casts it by kind, so a mismatched pair throws ClassCastException.
     */
    public final Object target;

    public ActionContent(String name, Modifier target, int index, int count) {
        this.kind = 2;
        this.name = name;
        this.target = target;
        this.index = index;
        this.count = count;
    }

    public ActionContent(String label, int icon, int outline, LargeTypeInks inks, int value, int tint) {
        this.kind = tint;
        this.name = label;
        this.index = icon;
        this.count = outline;
        this.target = inks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's changed value is unboxed but not used; both password branches pass
                // the result of updateChangedFlags(1) instead.
                int changed = ComposerFunctions.updateChangedFlags(1);
                PasswordViews.showPassword(this.name, this.index, this.count, (LargeTypeInks) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = ComposerFunctions.updateChangedFlags(1);
                PasswordViews.showPassword(this.name, this.index, this.count, (LargeTypeInks) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // In the hint branch index is reused as the changed bits, ORed with 1, and count
                // is passed last to HintText.
                int changed = ComposerFunctions.updateChangedFlags(this.index | 1);
                SettingsScreensKt.HintText(this.name, (Modifier) this.target, composer, changed, this.count);
                return Unit.INSTANCE;
            }
        }
    }
}
