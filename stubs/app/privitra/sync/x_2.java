// R8 API-model outlines (API 33+) of Intent.getParcelableExtra(key, Class) for the Credential Manager
// provider request extras (CredentialProviderService.EXTRA_CREATE/GET_CREDENTIAL_REQUEST).
package app.privitra.sync;

import android.content.Intent;
import android.service.credentials.CredentialProviderService;

public final class x_2 {
    public static <T> T n(Intent intent, Class<T> type) {
        return intent.getParcelableExtra(CredentialProviderService.EXTRA_CREATE_CREDENTIAL_REQUEST, type);
    }

    public static <T> T w(Intent intent, Class<T> type) {
        return intent.getParcelableExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_REQUEST, type);
    }
}
