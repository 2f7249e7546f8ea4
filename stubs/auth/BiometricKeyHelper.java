// R8 API outline (API 28): new BiometricPrompt.Builder(context).
package auth;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

public final class BiometricKeyHelper {
    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }
}
