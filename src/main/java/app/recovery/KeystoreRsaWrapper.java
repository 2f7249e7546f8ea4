/*
 * Seals a byte array with RSA-OAEP under a key pair kept in the Android Keystore and opens it
 * again. loadPublicKey returns the stored public key, generating the pair first only when asked
 * to. wrap always asks for creation, encrypts with a software copy of that key, and prefixes the
 * algorithm byte and the key's fingerprint. canUnwrap checks that header against the current key
 * without creating one, and unwrap runs that check before it decrypts with the private key,
 * deleting a key the Keystore reports as permanently invalidated.
 */
package app.recovery;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import app.credential.CredentialProvider;
import compat.BiometricKeyHelper;
import credential.util.KeyGenHelper;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * RSA-OAEP wrapper under an Android Keystore key that requires user authentication.
 *
 * <p>The wire form is <code>
 * [alg:1B][index:8B][OAEP ciphertext]
 * </code> where <code>alg == 0x02</code>. The 8-byte index is a fingerprint of the
 * public key and lets {@link #canUnwrap(byte[])} decide without touching the
 * private key.
 */
public final class KeystoreRsaWrapper implements KeyWrapper {
    private static final String ALIAS = "io.privitra.android.vault-key.user-presence";

    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";

    private static final byte ALG_ID = 2;

    private static final int IDX_LEN = 8;

    private static final int KEY_SIZE_BITS = 2048;

    /** OAEP with SHA-256 as the digest and SHA-1 inside MGF1. */
    public static final OAEPParameterSpec oaepSpec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);

    /**
     * The oaepSpec passed at init sets the MGF1 digest to SHA-1, so encryption and decryption both
     * use SHA-256 for the digest and SHA-1 inside MGF1; wrap and unwrap must keep passing the same
     * spec.
     */
    private static final String CIPHER_TRANSFORM = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    /**
     * Load the public half of the wrapping key. When the key doesn't
     * exist yet:
     * - if <code>create == true</code>, generate a fresh 2048-bit RSA
     *   decryption key in the Keystore that requires user authentication,
     *   and return its public half.
     * - if <code>create == false</code>, return null (caller can probe
     *   the slot without forcing a key into existence).
     */
    @Nullable
    public static PublicKey loadPublicKey(boolean create) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        KeyStore ks = KeyStore.getInstance(ANDROID_KEYSTORE);
        // The Android Keystore is loaded with no stream or password.
        ks.load(null);
        // A stored entry's certificate carries the public half, so an existing key is reused and a
        // new one is generated only when no certificate or public key is found.
        Certificate cert = ks.getCertificate(ALIAS);
        if (cert != null) {
            PublicKey pub = cert.getPublicKey();
            if (pub != null) {
                return pub;
            }
        }
        if (!create) {
            return null;
        }
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA", ANDROID_KEYSTORE);
        // The key can only decrypt, so encryption in wrap must happen outside the Keystore.
        KeyGenParameterSpec.Builder b = new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_DECRYPT).setKeySize(KEY_SIZE_BITS).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP).setDigests(KeyProperties.DIGEST_SHA256).setUserAuthenticationRequired(true);
        // From API 30 the helper configures the builder; on older releases the key stays usable
        // for 30 seconds after the user authenticates.
        if (Build.VERSION.SDK_INT >= 30) {
            KeyGenHelper.configureBuilder(b);
        } else {
            b.setUserAuthenticationValidityDurationSeconds(30);
        }
        // This runs after the validity setting, so on API 30 and later the builder has passed
        // through both helpers.
        if (Build.VERSION.SDK_INT >= 28) {
            BiometricKeyHelper.configureBuilder(b);
        }
        gen.initialize(b.build());
        KeyPair kp = gen.generateKeyPair();
        return kp.getPublic();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public byte[] wrap(@org.jetbrains.annotations.NotNull byte[] plain) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        PublicKey pub = loadPublicKey(true);
        if (pub == null) {
            throw new IllegalStateException("no user-presence key");
        }
        // Encrypt with a software copy of the public key.
        KeyFactory kf = KeyFactory.getInstance("RSA");
        // Rebuilding the key from its X.509 encoding gives a plain RSA public key object that the
        // default cipher provider can use.
        PublicKey reconstituted = kf.generatePublic(new X509EncodedKeySpec(pub.getEncoded()));
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORM);
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, reconstituted, oaepSpec);
        // canUnwrap recomputes this fingerprint from the current key and compares it with the
        // bytes after the algorithm byte.
        byte[] index = CredentialProvider.fingerprint(pub);
        byte[] header = g6.m_2.u0(new byte[]{ALG_ID}, index);
        byte[] ct = cipher.doFinal(plain);
        return g6.m_2.u0(header, ct);
    }

    @Override
    public boolean canUnwrap(@org.jetbrains.annotations.NotNull byte[] wrapped) throws NoSuchAlgorithmException {
        // Input of nine bytes or fewer is rejected: one algorithm byte, eight index bytes, and at
        // least one ciphertext byte are needed; a 2048-bit key gives 256 ciphertext bytes, so a
        // typical wrapped value is 265 bytes.
        if (wrapped.length <= 1 + IDX_LEN) {
            return false;
        }
        if (wrapped[0] != ALG_ID) {
            return false;
        }
        PublicKey pub = null;
        try {
            // Passing false means probing never generates a key, and any failure to load is
            // treated as having no key.
            pub = loadPublicKey(false);
        } catch (Exception e) {
        }
        if (pub == null) {
            return false;
        }
        byte[] expected = CredentialProvider.fingerprint(pub);
        byte[] embedded = g6.m_2.j0(wrapped, 1, 1 + IDX_LEN);
        // isEqual also returns false when the lengths differ.
        return MessageDigest.isEqual(expected, embedded);
    }

    @Override
    @Nullable
    public byte[] unwrap(@org.jetbrains.annotations.NotNull byte[] wrapped) throws NoSuchAlgorithmException {
        // A header from another key, or from a key since deleted and replaced, yields null before
        // the private key is loaded.
        if (!canUnwrap(wrapped)) {
            return null;
        }
        try {
            KeyStore ks = KeyStore.getInstance(ANDROID_KEYSTORE);
            ks.load(null);
            // Keystore entries take no password, so null is passed.
            Key key = ks.getKey(ALIAS, null);
            PrivateKey priv = null;
            PrivateKey asPrivate = (PrivateKey) ((key instanceof PrivateKey) ? key : null);
            if (asPrivate != null) {
                priv = asPrivate;
            }
            if (priv == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORM);
            // Mode 2 is Cipher.DECRYPT_MODE; the ciphertext is everything after the nine header
            // bytes.
            cipher.init(2, priv, oaepSpec);
            byte[] ciphertext = g6.m_2.j0(wrapped, 1 + IDX_LEN, wrapped.length);
            byte[] plain = cipher.doFinal(ciphertext);
            return plain;
        } catch (KeyPermanentlyInvalidatedException e) {
            // The key can never be used again; delete it so a new one is generated.
            try {
                KeyStore ks = KeyStore.getInstance(ANDROID_KEYSTORE);
                ks.load(null);
                // The next loadPublicKey(true) makes a new pair, and values wrapped under the old
                // key then fail canUnwrap's fingerprint check.
                ks.deleteEntry(ALIAS);
            } catch (Exception e2) {
            }
            return null;
        } catch (Exception e3) {
            // Any other failure, including from cipher init or decryption, yields null instead of
            // an exception.
            return null;
        }
    }

    @Override
    public boolean isAvailable() {
        try {
            // Passing true means this check generates the key when none exists yet.
            return loadPublicKey(true) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
