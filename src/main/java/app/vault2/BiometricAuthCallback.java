/*
 * Forwards a biometric prompt's outcome to the callback held in pending: an error calls it with
 * false and a success calls it with true. pending is read at each event, so replacing its value
 * redirects later results.
 */
package app.vault2;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final u0.s0_2 pending;

    public BiometricAuthCallback(u0.s0_2 mutableState) {
        this.pending = mutableState;
    }

    public final void onAuthenticationError(int i, CharSequence message) {
        v6.i_2.e(message, "message");
        ((u6.c_2) pending.getValue()).h(false);
    }

    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationresult) {
        v6.i_2.e(authenticationresult, "r");
        ((u6.c_2) pending.getValue()).h(true);
    }
}
