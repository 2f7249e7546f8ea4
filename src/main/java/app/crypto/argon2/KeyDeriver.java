package app.crypto.argon2;

import java.util.UUID;

import kdbxerrors.InvalidKdfSeedException;
import kdbxerrors.UnsupportedAlgorithmException;

/**
 * Both derivation methods declare the two checked exceptions, so every caller must catch or
 * propagate them.
 */
public interface KeyDeriver {
    byte[] deriveKey(byte[] key, byte[] iv, byte[] data) throws UnsupportedAlgorithmException, InvalidKdfSeedException;

    byte[] deriveSecret(byte[] key, byte[] iv, byte[] data) throws UnsupportedAlgorithmException, InvalidKdfSeedException;

    UUID getId();

    int getVersion();

    // The names the KDBX writer (credential.util.CredentialHelpers) uses: deriveKey is the payload cipher's
    // encryption (deriveSecret its decryption), getVersion the cipher's IV length.
    default byte[] encrypt(byte[] key, byte[] iv, byte[] data) throws UnsupportedAlgorithmException, InvalidKdfSeedException {
        return deriveKey(key, iv, data);
    }

    default int getIvLength() {
        return getVersion();
    }
}
