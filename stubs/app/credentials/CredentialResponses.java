// R8 API-model outlines of androidx.credentials' PendingIntentHandler (framework credential classes).
package app.credentials;

import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;

public final class CredentialResponses {
    public static void initialize() {
    }

    public static void validate() {
    }

    public static void checkSupported() {
    }

    public static GetCredentialException exception(String type, CharSequence message) {
        return new GetCredentialException(type, message == null ? null : message.toString());
    }

    public static Credential build(String type, Bundle data) {
        return new Credential(type, data);
    }

    public static GetCredentialResponse wrap(Credential credential) {
        return new GetCredentialResponse(credential);
    }
}
