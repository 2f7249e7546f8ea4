package credential;

/**
 * What a passkey creation came to: a Token (the registration response JSON and the stored passkey) or a Choice
 * (Primary: an excluded credential is already there; Secondary: the passkey could not be made).
 */
public interface UploadEntry {
}
