/*
 * Draws the body of the passphrase change card inside a column: two explanatory texts, three
 * secret fields for the current, new and repeated passphrase, a submit button and an optional
 * error line. The three passphrase values live in mutable state objects supplied by the caller.
 * Each field writes back through a StateCallback that is created once and then reused, and the
 * button's PassphraseSubmitAction reads all three values and forwards them to onSubmit. The busy
 * flag disables every field and the button and swaps the button label, while syncEnabled only
 * changes the first explanatory sentence.
 */
package app.ui2;

import app.ui.ActionButton;
import app.ui.StateCallback;
import app.vault.util.VaultUtils;

public final class PassphraseChangeCard implements u6.f_2 {
    public final boolean busy;
    public final u6.f_2 onSubmit;
    public final r0.i0_2 snackbarState;
    public final boolean syncEnabled;
    public final u0.s0_2 currentPassphrase;
    public final u0.s0_2 newPassphrase;
    public final u0.s0_2 repeatPassphrase;
    public final String error;

    public PassphraseChangeCard(boolean z, r0.i0_2 snackbarState, boolean z2, u6.f_2 action3, String str, u0.s0_2 mutableState, u0.s0_2 mutableState2, u0.s0_2 mutableState3) {
        this.syncEnabled = z;
        this.snackbarState = snackbarState;
        this.busy = z2;
        this.onSubmit = action3;
        this.error = str;
        this.currentPassphrase = mutableState;
        this.newPassphrase = mutableState2;
        this.repeatPassphrase = mutableState3;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        String str;
        u0.o_2 composer;
        f0.x_2 columnScope = (f0.x_2) obj;
        u0.o_2 composer2 = (u0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        v6.i_2.e(columnScope, "$this$PriviTraCard");
        // Drawing is skipped only when intValue & 17 equals 16 and composer2.z() is true, in which
        // case N() is called instead. For example, 16 or 18 can skip, while 17 or 0 always draw.
        if ((intValue & 17) == 16 && composer2.z()) {
            composer2.N();
            return f6.p_2.a;
        }
        boolean z = this.syncEnabled;
        // Only the first sentence depends on syncEnabled. The second sentence is the same in both
        // modes.
        if (z) {
            str = "The new passphrase opens this vault on every device. Your other devices ask for it once, and your logins keep syncing until they do.";
        } else {
            str = "The new passphrase opens this vault on this phone.";
        }
        u0.c2 compositionLocal = r0.l5_2.a;
        o2.j0_2 fontFamilyHolder = ((r0.k5_2) composer2.k(compositionLocal)).l;
        r0.i0_2 snackbarState = this.snackbarState;
        r0.f5_2.b(str, null, snackbarState.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamilyHolder, composer2, 0, 0, 65530);
        // 8 is the gap between fields and before the button. A gap of 12 follows the second text
        // once.
        float f = 8;
        g1.l fillSize = g1.l.a;
        f0.e_2.b(androidx.compose.foundation.layout.c_2.c(fillSize, f), composer2);
        o2.j0_2 fontFamilyHolder2 = ((r0.k5_2) composer2.k(compositionLocal)).l;
        u0.s0_2 mutableState = this.currentPassphrase;
        r0.f5_2.b("Your Secret Key and emergency kit stay the same, and nothing in the vault is encrypted again.", null, snackbarState.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamilyHolder2, composer2, 6, 0, 65530);
        f0.e_2.b(androidx.compose.foundation.layout.c_2.c(fillSize, 12), composer2);
        String str2 = (String) mutableState.getValue();
        // The fields and the button are enabled only while busy is false.
        boolean z2 = !this.busy;
        composer2.S(2094821061);
        // If I() returns the u0.l.a marker, a new StateCallback is made and passed to c0.
        // Otherwise the object returned by I() is reused, so the callback is not rebuilt on later
        // passes.
        Object cached = composer2.I();
        u0.n0_2 dispatchers = u0.l.a;
        if (cached == dispatchers) {
            cached = new StateCallback(10, mutableState);
            composer2.c0(cached);
        }
        u6.c_2 action1 = (u6.c_2) cached;
        composer2.p(false);
        VaultScreensKt.OptionalSecretField("Current passphrase", str2, z2, null, action1, composer2, 24582, 8);
        f0.e_2.b(androidx.compose.foundation.layout.c_2.c(fillSize, f), composer2);
        u0.s0_2 mutableState2 = this.newPassphrase;
        String str3 = (String) mutableState2.getValue();
        String str4 = null;
        // An empty new passphrase shows no hint. Otherwise the strength ordinal picks a label: for
        // example, ordinal 2 gives "Strength: Fair" and ordinal 0 gives "Strength: Too short (min
        // 10)". Any ordinal outside 0 to 3 throws.
        if (((String) mutableState2.getValue()).length() == 0) {
            composer = composer2;
        } else {
            int ordinal = VaultUtils.checkPassphraseStrength((String) mutableState2.getValue()).ordinal();
            String str5;
            switch (ordinal) {
                case 0:
                    str5 = "Too short (min 10)";
                    break;
                case 1:
                    str5 = "Weak";
                    break;
                case 2:
                    str5 = "Fair";
                    break;
                case 3:
                    str5 = "Strong";
                    break;
                default:
                    throw new e7.o_2(0);
            }
            composer = composer2;
            str4 = "Strength: ".concat(str5);
        }
        composer.S(2094829890);
        Object cached2 = composer.I();
        // The values 10, 11 and 12 give each field's StateCallback a distinct int alongside its
        // own state object.
        int i = 11;
        if (cached2 == dispatchers) {
            StateCallback stateCallback2 = new StateCallback(i, mutableState2);
            composer.c0(stateCallback2);
            cached2 = stateCallback2;
        }
        u6.c_2 action12 = (u6.c_2) cached2;
        composer.p(false);
        VaultScreensKt.OptionalSecretField("New passphrase", str3, z2, str4, action12, composer, 24582, 0);
        u0.o_2 composer3 = composer;
        f0.e_2.b(androidx.compose.foundation.layout.c_2.c(fillSize, f), composer3);
        u0.s0_2 mutableState3 = this.repeatPassphrase;
        String str6 = (String) mutableState3.getValue();
        composer3.S(2094833924);
        Object cached3 = composer3.I();
        int i2 = 12;
        if (cached3 == dispatchers) {
            StateCallback stateCallback3 = new StateCallback(i2, mutableState3);
            composer3.c0(stateCallback3);
            cached3 = stateCallback3;
        }
        u6.c_2 action13 = (u6.c_2) cached3;
        composer3.p(false);
        VaultScreensKt.OptionalSecretField("Repeat new passphrase", str6, z2, null, action13, composer3, 24582, 8);
        // The label swaps while busy. The button itself is also disabled then, through z2.
        String str7 = this.busy ? "Changing…" : "Change passphrase";
        g1.o_2 topPadding = androidx.compose.foundation.layout.b_2.i(fillSize, 0.0f, f, 0.0f, 0.0f, 13);
        composer3.S(2094839096);
        u6.f_2 action3 = this.onSubmit;
        // Only a change to onSubmit, or the missing-value marker, causes a rebuild. The three
        // states are not checked, because the action reads their values only when it is pressed.
        boolean submitChanged = composer3.f(action3);
        Object cached4 = composer3.I();
        // Rebuild the submit action when the callback changes
        if (submitChanged || cached4 == dispatchers) {
            // kind 0 is passed, but PassphraseSubmitAction does the same thing for any kind.
            u6.a_2 passphraseSubmitAction = new PassphraseSubmitAction(action3, mutableState, mutableState2, mutableState3, 0);
            composer3.c0(passphraseSubmitAction);
            cached4 = passphraseSubmitAction;
        }
        u6.a_2 action0 = (u6.a_2) cached4;
        composer3.p(false);
        ActionButton.primaryButton(384, 16, topPadding, str7, composer3, action0, z2, false);
        String str8 = this.error;
        // The error line appears only when error is non-null. An empty string still gets drawn.
        if (str8 != null) {
            ActionButton.showMessage(str8, androidx.compose.foundation.layout.b_2.i(fillSize, 0.0f, f, 0.0f, 0.0f, 13), ((r0.k5_2) composer3.k(compositionLocal)).l, composer3, 48, 0);
        }
        return f6.p_2.a;
    }
}
