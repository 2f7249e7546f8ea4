/*
 * Packs the arguments of one of six composable calls into an object so the call can run later
 * through invoke, where p0 is the Composer and p1 an Integer. The int variant picks the call, and
 * first, second, flag and callback carry its arguments. first and second hold different types for
 * each variant. The typed constructors set variant to 1, 2, 4 or 5 and put each argument in the
 * slot that branch reads. The general constructor takes variant directly, and it is the only way
 * to reach variants 0 and 3.
 */
package app.ui;

import java.util.List;

import app.autofill2.CredentialHelper;
import app.ui2.FileScreensKt;
import app.ui2.VaultScreens;
import app.ui2.VaultScreensKt;
import app.vault.PasswordOptions;
import app.vault.util.VaultUtils;
import app.vault2.UiState;
import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import modifiers.Modifier;
import state.Composer;
import state.ComposerFunctions;

public final class DeferredRenderer implements u6.Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 4 falls to the default branch, which
     * the constructor taking a boolean first sets up with 5.
     */
    public final int variant;
    /**
     * Read as a String in variants 0, 1 and 4, as a UiState in 2, as PasswordOptions in 3 and as
     * an Action0 in the default branch. A wrong type fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object first;
    public final boolean flag;
    public final Action1 callback;
    /**
     * Read as a Modifier, Action0, Action1, Action0, List or Action0, in the same branch order as
     * first.
     */
    public final Object second;

    public DeferredRenderer(Object first, boolean flag, Action1 callback, Object second, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                String text = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                // The following cast of p1 to Integer throws ClassCastException for a non-Integer
                // and NullPointerException for null. Each branch therefore rejects a bad second
                // argument even though its value is never used.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The change flags come from a constant fixed for each branch, not from p1. The
                // incoming integer has no effect on what the callee is told about changed
                // arguments.
                int changed = ComposerFunctions.updateChangedFlags(1);
                VaultUtils.TickboxRow(text, flag, callback, modifier, composer, changed);
                break;
            }
            case 1: {
                String text = (String) this.first;
                Action0 action0 = (Action0) this.second;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposerFunctions.updateChangedFlags(49);
                CredentialHelper.PasswordUnlockField(text, callback, flag, action0, composer, changed);
                break;
            }
            case 2: {
                UiState uiState = (UiState) this.first;
                Action1 action1 = (Action1) this.second;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposerFunctions.updateChangedFlags(3073);
                VaultScreensKt.CreateVaultSection(uiState, (u6.c_2) callback, (u6.c_2) action1, flag, composer, changed);
                break;
            }
            case 3: {
                PasswordOptions passwordOptions = (PasswordOptions) this.first;
                Action0 action0 = (Action0) this.second;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposerFunctions.updateChangedFlags(1);
                VaultScreensKt.GeneratorPanel(passwordOptions, flag, (u6.c_2) callback, (u6.a_2) action0, composer, changed);
                break;
            }
            case 4: {
                String text = (String) this.first;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposerFunctions.updateChangedFlags(1);
                VaultScreens.LoginPicker(text, (List) this.second, flag, (u6.c_2) callback, composer, changed);
                break;
            }
            default: {
                Action0 action0 = (Action0) this.first;
                Action0 action02 = (Action0) this.second;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposerFunctions.updateChangedFlags(1);
                FileScreensKt.readBooleanState(flag, (u6.c_2) callback, (u6.a_2) action0, (u6.a_2) action02, composer, changed);
                break;
            }
        }
        // Every branch breaks to here, so invoke always returns Unit.instance.
        return Unit.instance;
    }

    /**
     * Sets up variant 4: str and list fill first and second as LoginPicker's text and list.
     */
    public DeferredRenderer(String str, List list, boolean z, Action1 action1, int i) {
        this.variant = 4;
        this.first = str;
        this.second = list;
        this.flag = z;
        this.callback = action1;
    }

    public DeferredRenderer(String str, Action1 action1, boolean z, Action0 action0, int i) {
        this.variant = 1;
        this.first = str;
        this.callback = action1;
        this.flag = z;
        this.second = action0;
    }

    public DeferredRenderer(UiState uiState, Action1 action1, Action1 action12, boolean z, int i) {
        this.variant = 2;
        this.first = uiState;
        this.callback = action1;
        this.second = action12;
        this.flag = z;
    }

    /**
     * Sets up the default branch: the two Action0 values go into first and second, in that order,
     * and become the last two actions passed to readBooleanState.
     */
    public DeferredRenderer(boolean z, Action1 action1, Action0 action0, Action0 action02, int i) {
        this.variant = 5;
        this.flag = z;
        this.callback = action1;
        this.first = action0;
        this.second = action02;
    }
}
