// androidx.credentials.exceptions.GetCredentialUnknownException.
package app.exceptions;

import androidx.credentials.exceptions.GetCredentialUnknownException;

/**
 * Unlike the library class, instanceof GetCredentialUnknownException fails.
 */
public class GetCredentialException extends androidx.credentials.exceptions.GetCredentialException {
    public GetCredentialException() {
        super(GetCredentialUnknownException.TYPE_GET_CREDENTIAL_UNKNOWN_EXCEPTION, null);
    }
}
