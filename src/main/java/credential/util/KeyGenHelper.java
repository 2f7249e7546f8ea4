package credential.util;

import android.content.IntentSender;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;
import android.service.autofill.InlinePresentation;
import android.view.autofill.AutofillId;
import android.widget.RemoteViews;

/**
 * R8's outlines of the API 30 calls: inline presentations of datasets and responses, and the unlock
 * authenticators (strong biometric or the device credential) of the prompt and of the keystore key, whose use
 * below API 30 is one authentication for 30 seconds.
 */
public final class KeyGenHelper {
    private KeyGenHelper() {
    }

    public static Dataset.Builder setInlinePresentation(Dataset.Builder builder, InlinePresentation presentation) {
        return builder.setInlinePresentation(presentation);
    }

    public static FillResponse.Builder setAuthenticationWithPresentation(FillResponse.Builder builder, AutofillId[] ids, IntentSender sender, RemoteViews presentation, InlinePresentation inlinePresentation) {
        return builder.setAuthentication(ids, sender, presentation, inlinePresentation);
    }

    public static BiometricPrompt.Builder configure(BiometricPrompt.Builder builder) {
        return builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
    }

    public static KeyGenParameterSpec.Builder configureBuilder(KeyGenParameterSpec.Builder builder) {
        return builder.setUserAuthenticationParameters(30, KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL);
    }

    public static int biometricStatus(BiometricManager manager) {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }
}
