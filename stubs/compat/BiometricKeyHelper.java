// R8 API outline (API 28) on KeyGenParameterSpec.Builder: setUnlockedDeviceRequired(true).
package compat;

import android.security.keystore.KeyGenParameterSpec;

public final class BiometricKeyHelper {
    public static KeyGenParameterSpec.Builder configureBuilder(KeyGenParameterSpec.Builder b) {
        return b.setUnlockedDeviceRequired(true);
    }
}
