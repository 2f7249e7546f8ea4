/*
 * Seals small values with AES-GCM into a text envelope of the form dkp1.<nonce>.<ciphertext>, both
 * parts unpadded base64url, and opens them again. seal draws a fresh 12-byte nonce per call. open
 * must be given the same key and the same associated-data bytes, or authentication fails.
 */
package app.recovery;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class EnvelopeKt {
    public static final SecureRandom random = new SecureRandom();

    public static byte[] join(String... parts) {
        byte[] bytes = g6.m_2.t0(parts, "|", null, 62).getBytes(d7.a_2.a);
        return bytes;
    }

    public static String encodeBase64(byte[] bytes) {
        String encodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        return encodeToString;
    }

    public static byte[] open(byte[] key, String envelope, byte[] aad) throws RecoveryException {
        try {
            // The envelope must yield exactly three parts, the first being dkp1; anything else is
            // rejected before decoding.
            List parts = d7.f_2.V0(envelope, new char[]{'.'});
            if (parts.size() != 3 || !Objects.equals(parts.get(0), "dkp1")) {
                throw new RecoveryException("unsupported envelope", 0);
            }
            byte[] nonce;
            byte[] sealed;
            try {
                nonce = decodeBase64((String) parts.get(1));
                sealed = decodeBase64((String) parts.get(2));
            } catch (IllegalArgumentException e) {
                throw new RecoveryException("bad envelope encoding", e);
            }
            if (nonce.length != 12) {
                throw new RecoveryException("bad nonce", 0);
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The key length is not checked here; a key the cipher rejects raises its own
            // exception, which sneakyThrow passes on unchanged.
            cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            cipher.updateAAD(aad);
            try {
                return cipher.doFinal(sealed);
            } catch (AEADBadTagException e) {
                throw new RecoveryException("authentication failed", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String seal(byte[] key, byte[] plaintext, byte[] aad) {
        try {
            if (key.length != 32) {
                throw new IllegalArgumentException("vault key must be 256-bit");
            }
            byte[] nonce = new byte[12];
            // A new random nonce on each call keeps two seals under the same key from sharing a
            // nonce, except by chance.
            random.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            cipher.updateAAD(aad);
            byte[] sealed = cipher.doFinal(plaintext);
            String encodedNonce = encodeBase64(nonce);
            // The sealed part is the ciphertext followed by the 16-byte tag.
            return "dkp1." + encodedNonce + "." + encodeBase64(sealed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] decodeBase64(String s) {
        byte[] decode = Base64.getUrlDecoder().decode(s);
        return decode;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
