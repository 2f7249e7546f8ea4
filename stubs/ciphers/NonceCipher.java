package ciphers;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.ChaCha20ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// The KeePass-format library's ChaCha20 inner-stream cipher (32-byte key, 12-byte nonce, counter 0) on the
// platform's "ChaCha20" cipher, with ContactCard's init/process/nextBytes.
public class NonceCipher extends ContactCard {
    @Override
    public void init(byte[] key, byte[] nonce) {
        try {
            Cipher cipher = Cipher.getInstance("ChaCha20");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new ChaCha20ParameterSpec(nonce, 0));
            stream = bytes -> bytes.length == 0 ? bytes : cipher.update(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
