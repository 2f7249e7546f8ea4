package app.crypto.argon2;

import java.util.UUID;

import z4.InvalidKdfSeedException;
import z4.UnsupportedAlgorithmException;

/**
 * Both derivation methods declare the two checked exceptions, so every caller must catch or
 * propagate them.
 */
public interface KeyDeriver {
    byte[] deriveKey(byte[] key, byte[] iv, byte[] data) throws UnsupportedAlgorithmException, InvalidKdfSeedException;

    byte[] deriveSecret(byte[] key, byte[] iv, byte[] data) throws UnsupportedAlgorithmException, InvalidKdfSeedException;

    UUID getId();

    int getVersion();
}
