package app.crypto.argon2;

import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.ChaCha20ParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kdbxerrors.InvalidKdfSeedException;
import kdbxerrors.UnsupportedAlgorithmException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The KDBX payload ciphers (the KeePass library's list, ids and IV lengths as in v4.c_2): the writer takes the one
 * whose id is the header's cipher id. AES-256 in CBC mode with PKCS#7 padding, and ChaCha20 (12-byte nonce, counter 0).
 */
public enum CipherRegistry implements KeyDeriver {
    AES(v4.c_2.Aes),
    CHACHA20(v4.c_2.ChaCha20);

    public static final EnumEntries PROVIDERS = EnumEntriesKt.enumEntries(values());

    private final v4.a_2 spec;

    CipherRegistry(v4.a_2 spec) {
        this.spec = spec;
    }

    @Override
    public byte[] deriveKey(byte[] key, byte[] iv, byte[] data) throws UnsupportedAlgorithmException, InvalidKdfSeedException {
        return run(Cipher.ENCRYPT_MODE, key, iv, data);
    }

    @Override
    public byte[] deriveSecret(byte[] key, byte[] iv, byte[] data) throws UnsupportedAlgorithmException, InvalidKdfSeedException {
        return run(Cipher.DECRYPT_MODE, key, iv, data);
    }

    @Override
    public UUID getId() {
        return spec.g;
    }

    @Override
    public int getVersion() {
        return spec.h;
    }

    private byte[] run(int mode, byte[] key, byte[] iv, byte[] data) throws UnsupportedAlgorithmException {
        try {
            Cipher cipher;
            if (this == AES) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            } else {
                cipher = Cipher.getInstance("ChaCha20");
                cipher.init(mode, new SecretKeySpec(key, "ChaCha20"), new ChaCha20ParameterSpec(iv, 0));
            }
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new UnsupportedAlgorithmException(e.getMessage(), 0);
        }
    }
}
