/*
 * Holds arguments for one of three vault UI calls and forwards them when f runs: kind 0 goes to
 * VaultUtils.CredentialItem, kind 1 to AppUtils.PasswordInputField, and anything else to
 * SettingsScreensKt.SecretField. The six-argument constructor takes its kind from the caller,
 * while the other always sets kind 2. payload and modifier are typed Object because their runtime
 * types differ by kind and are fixed only by the casts in f.
 */
package app.ui;

import app.ui2.SettingsScreensKt;
import app.autofill2.AppUtils;
import app.vault.util.VaultUtils;

public final class DispatchLambda implements u6.e_2 {
    public final u6.a_2 action;
    public final boolean enabled;
    public final Object modifier;
    public final String name;
    public final Object payload;
    public final int kind;

    public DispatchLambda(String name, Object payload, boolean enabled, u6.a_2 action, g1.o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
    }

    /**
     * Serves the SecretField path: action, payload and modifier all arrive as u6.a_2, which
     * matches the casts in the default branch of f.
     */
    public DispatchLambda(boolean enabled, String name, u6.a_2 action, u6.a_2 payload, u6.a_2 modifier, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.name = name;
        this.action = action;
        this.payload = payload;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object captureComposer, Object flagsInt) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs payload to be a String and modifier a g1.o_2, otherwise these casts
                // throw ClassCastException.
                String payloadText = (String) this.payload;
                g1.o_2 fieldModifier = (g1.o_2) this.modifier;
                u0.o_2 composer = (u0.o_2) captureComposer;
                int changedFlag = u0.d_2.U(55);
                VaultUtils.CredentialItem(this.name, payloadText, this.enabled, this.action, fieldModifier, composer, changedFlag);
                break;
            case 1:
                // Kind 1 needs payload to be a u6.c_2, which is forwarded as a Function1, and
                // action is forwarded as a Function0, so both casts must hold.
                u6.c_2 onChange = (u6.c_2) this.payload;
                g1.o_2 labelModifier = (g1.o_2) this.modifier;
                u0.o_2 composer2 = (u0.o_2) captureComposer;
                int changedFlag2 = u0.d_2.U(24577);
                AppUtils.PasswordInputField(this.name, (kotlin.jvm.functions.Function1) onChange, this.enabled, (kotlin.jvm.functions.Function0) this.action, labelModifier, composer2, changedFlag2);
                break;
            default:
                u6.a_2 onClick = (u6.a_2) this.payload;
                u6.a_2 onValueChange = (u6.a_2) this.modifier;
                u0.o_2 composer3 = (u0.o_2) captureComposer;
                int changedFlag3 = u0.d_2.U(1);
                // Unlike the other two branches, the first argument is wrapped by u0.o_2.of before
                // it is passed on, and each branch feeds its own constant through u0.d_2.U.
                SettingsScreensKt.SecretField(this.enabled, this.name, this.action, onClick, onValueChange, u0.o_2.of(composer3), changedFlag3);
                break;
        }
        return f6.p_2.a;
    }
}
