package credentials;

/**
 * The credential flow a CredentialAuthActivity was opened for, as app.ralvotro.ImportCoroutine case 2 completes it:
 * kind 0 signs in with a passkey, 1 creates a passkey, any other kind saves a password (credential.AuthActivityCoroutine).
 */
public final class CredentialRequest {
    public final int kind;

    public CredentialRequest(int kind) {
        this.kind = kind;
    }
}
