// R8 API-model outlines (API 30) of framework calls: inline autofill presentations, biometric prompt and
// keystore authenticators (strong biometric or device credential), key auth valid for 30 s.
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

public final class KeyGenHelper {
    private static final int AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_STRONG
            | BiometricManager.Authenticators.DEVICE_CREDENTIAL;

    public static Dataset.Builder setInlinePresentation(Dataset.Builder builder, InlinePresentation presentation) {
        return builder.setInlinePresentation(presentation);
    }

    public static FillResponse.Builder setAuthenticationWithPresentation(FillResponse.Builder builder, AutofillId[] ids,
            IntentSender sender, RemoteViews presentation, InlinePresentation inlinePresentation) {
        return builder.setAuthentication(ids, sender, presentation, inlinePresentation);
    }

    public static BiometricPrompt.Builder configure(BiometricPrompt.Builder builder) {
        return builder.setAllowedAuthenticators(AUTHENTICATORS);
    }

    public static int biometricStatus(BiometricManager manager) {
        return manager.canAuthenticate(AUTHENTICATORS);
    }

    public static KeyGenParameterSpec.Builder configureBuilder(KeyGenParameterSpec.Builder builder) {
        return builder.setUserAuthenticationParameters(30,
                KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL);
    }
}
