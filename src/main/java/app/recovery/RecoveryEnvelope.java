package app.recovery;

import org.jetbrains.annotations.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The recovery envelope: a vault's data key sealed under the 16-byte recovery secret.
 *
 * <pre>
 *   dkr1.SALT.NONCE.SEALED
 * </pre>
 *
 * <p>SALT is 16 bytes, NONCE 12 bytes and SEALED the 32-byte data key plus the 16-byte
 * GCM tag, each encoded with {@link Base64UrlKt}. The wrapping key is derived from the
 * secret and SALT with HKDF-SHA256; the data key is sealed with AES-GCM under
 * {@link #AAD}.
 */
public final class RecoveryEnvelope {
    private RecoveryEnvelope() {
    }

    static final String PREFIX = "dkr1";

    /** Per-envelope HKDF salt, fresh for every wrap. */
    static final int SALT_LEN = 16;

    /** GCM nonce. */
    static final int IV_LEN = 12;

    /** The data key; with the tag the sealed part always has the same length. */
    static final int DEK_LEN = 32;

    /** The recovery secret. */
    static final int SECRET_LEN = 16;

    /** HKDF {@code info} for the wrapping key. */
    public static final byte[] WRAP_INFO =
        "dkr1/recovery-wrap".getBytes(StandardCharsets.UTF_8);

    /** Additional authenticated data for the sealed data key. */
    public static final byte[] AAD =
        "dkr1|vk|recovery".getBytes(StandardCharsets.UTF_8);

    /** HKDF-SHA256 of {@code secret} with {@code salt} and {@link #WRAP_INFO}, 32 bytes.
     *  An empty salt is replaced by zero bytes. */
    public static byte[] deriveKey(byte[] secret, byte[] salt) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] info = WRAP_INFO;
        // SecretKeySpec rejects an empty key; HMAC zero-pads shorter keys to its 64-byte block, so
        // this matches any all-zero salt of up to 64 bytes.
        byte[] extractSalt = salt.length == 0 ? new byte[64] : salt;
        // Extract
        Mac extract = Mac.getInstance("HmacSHA256");
        extract.init(new SecretKeySpec(extractSalt, "HmacSHA256"));
        byte[] prk = extract.doFinal(secret);
        // Expand: T(n) = HMAC(prk, T(n-1) || info || n)
        byte[] okm = new byte[32];
        // T(0) is empty, so the first block is HMAC(prk, info || 0x01).
        byte[] block = new byte[0];
        int filled = 0;
        int counter = 1;
        // One SHA-256 block is 32 bytes, so this runs once with counter 1; the single-byte counter
        // would cap longer output at 255 blocks.
        while (filled < 32) {
            Mac expand = Mac.getInstance("HmacSHA256");
            expand.init(new SecretKeySpec(prk, "HmacSHA256"));
            expand.update(block);
            expand.update(info);
            expand.update((byte) counter);
            block = expand.doFinal();
            int take = Math.min(block.length, 32 - filled);
            g6.m_2.d0(filled, 0, take, block, okm);
            filled += take;
            counter++;
        }
        return okm;
    }

    /**
     * Opens {@code envelope} with {@code secret}. Returns {@code null} when the GCM tag
     * does not verify, which is what a wrong secret gives; throws
     * {@link RecoveryException} when the string is not a well-formed {@code dkr1}
     * envelope.
     */
    @Nullable
    public static byte[] unwrap(String envelope, byte[] secret) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, RecoveryException {
        // A negative limit keeps trailing empty parts.
        List<String> p = Arrays.asList(envelope.split("\\.", -1));
        // Exactly four parts with the literal prefix; anything else is a format error, never a
        // null "wrong secret" result.
        if (p.size() != 4 || !Objects.equals(p.get(0), PREFIX)) {
            throw new RecoveryException("not a dkr1 envelope", 0);
        }
        byte[] salt = Base64UrlKt.decode(p.get(1));
        byte[] nonce = Base64UrlKt.decode(p.get(2));
        byte[] ctAndTag = Base64UrlKt.decode(p.get(3));
        // Sealed part is 32 key bytes plus the 16-byte tag, 48 in all; checked before key
        // derivation so malformed input throws instead of returning null.
        if (salt.length != SALT_LEN || nonce.length != IV_LEN || ctAndTag.length != DEK_LEN + 16) {
            throw new RecoveryException("dkr1 part of the wrong length", 0);
        }
        byte[] key = deriveKey(secret, salt);
        try {
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            // AAD must be set before doFinal and equal the bytes wrap used, or the tag fails and
            // unwrap returns null.
            c.updateAAD(AAD);
            return c.doFinal(ctAndTag);
        } catch (AEADBadTagException e) {
            return null;
        } finally {
            g6.m_2.m0(key);
        }
    }

    /**
     * Wrap {@code dek} under a fresh salt + nonce.
     */
    public static String wrap(byte[] secret, byte[] dek, SecureRandom rng) {
        try {
            byte[] salt = new byte[SALT_LEN];
            // A fresh salt gives a fresh wrapping key per envelope, so each key seals exactly one
            // data key.
            rng.nextBytes(salt);
            byte[] nonce = new byte[IV_LEN];
            rng.nextBytes(nonce);
            if (secret.length != SECRET_LEN) {
                throw new IllegalArgumentException("a recovery secret is " + SECRET_LEN + " bytes");
            }
            if (dek.length != DEK_LEN) {
                throw new IllegalArgumentException("a DEK is " + DEK_LEN + " bytes");
            }
            byte[] key = deriveKey(secret, salt);
            byte[] ctAndTag;
            try {
                Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
                c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
                c.updateAAD(AAD);
                // Output is 32 ciphertext bytes followed by the 16-byte tag, the 48 bytes unwrap
                // checks for.
                ctAndTag = c.doFinal(dek);
            } finally {
                g6.m_2.m0(key);
            }
            // Part order PREFIX, salt, nonce, sealed is what unwrap reads by index.
            var b = new StringBuilder(PREFIX).append('.').append(Base64UrlKt.encode(salt)).append('.').append(Base64UrlKt.encode(nonce)).append('.');
            b.append(Base64UrlKt.encode(ctAndTag));
            return b.toString();
        } catch (GeneralSecurityException e) {
            // Checked crypto exceptions leave undeclared, so wrap has no throws clause.
            throw rethrow(e);
        }
    }

    /** Rethrows {@code thrown} without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
