package app.contacts2;

import androidx.credentials.provider.CallingAppInfo;

import app.autofill2.CredentialHelper;
import app.vault.ScopedAction;

import credential.Authenticator;

import java.util.Base64;

/**
 * The approval of a passkey request's caller, with what it refused. {@link #first} checks a relying party id:
 * for an app caller, whether the site's Digital Asset Links list the app's signing certificate (ScopedAction
 * branch 10, over the caller and the SHA-256 of its current certificate); {@link #second} keeps the rpId that was
 * refused, read back as {@link #getChallenge()} for the error text.
 */
public final class Credentials {
    /** The approval (a Function1 from rpId to Boolean). */
    public final Object first;
    /** The refused rpId, or null. */
    public Object second;

    public Credentials(Authenticator who, CallingAppInfo caller) {
        String certificateHash = CredentialHelper.certificateHash(caller.getSigningInfo());
        byte[] certificate = certificateHash == null ? null : Base64.getUrlDecoder().decode(certificateHash);
        this.first = new ScopedAction(who, 10, certificate);
    }

    /** The relying party id the approval refused, or null. */
    public String getChallenge() {
        return (String) this.second;
    }
}
