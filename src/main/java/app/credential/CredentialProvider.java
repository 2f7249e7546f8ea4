/*
 * Gathers several unrelated services behind one class; the kind field is set by each constructor
 * and read only by resolveTypeface. Passkey creation input is turned into a GetCredentialInput
 * whose user holder comes from the request's display info or, failing that, from user.name in its
 * JSON. Callers are checked by matching their package name and the SHA-256 hashes of the package's
 * signing certificates. One AES-256 GCM key in the Android keystore, fetched or created on each
 * use, backs an encrypt method that writes a length-prefixed IV blob and a decrypt method that
 * reads it back. Domain normalization, a BLAKE2b-style mixing round with a multiply step, a random
 * XOR mask and typeface lookup complete the class.
 */
package app.credential;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.net.IDN;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;

import org.json.JSONObject;

import app.kotlin.Intrinsics;
import app.text.Charsets;
import app.text.StringUtils;
import app.memory.SecureBuffer;
import app.bytes.ByteArrays;
import app.autofill2.AppUtils;
import app.autofill2.CredentialHelper;
import app.recovery.KeyWrapper;
import app.recovery.KeystoreRsaWrapper;
import app.core.ContentWrapper;
import app.request.GetCredentialInput;
import app.exceptions.GetCredentialException;
import app.callback.SignatureSource;
import app.callback.SignRequest;
import app.signing.CertificateSource;
import app.signing.CallerIdentity;
import credential.util.ScrollListener;
import crypto.EncryptedValue;
import font.FontFamily;
import font.FontWeight;
import font.PlatformTypefaces;

public final class CredentialProvider implements SignatureSource, ScrollListener, PlatformTypefaces, KeyWrapper, CertificateSource {
    // Selects which of the shared behaviours an instance uses.
    public final int kind;

    public CredentialProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Reads user.name from the request JSON and builds a kind-17 provider from it; displayName is
     * read but its value is dropped. Any failure ends in the same IllegalArgumentException:
     * malformed JSON, a missing user object or name, or an empty name rejected by the CharSequence
     * constructor. For example, a user object whose name is the empty string parses fine but still
     * ends here.
     */
    public static CredentialProvider fromRequestJson(CredentialProvider provider, String requestJson) {
        try {
            JSONObject user = new JSONObject(requestJson).getJSONObject("user");
            String userName = user.getString("name");
            if (!user.isNull("displayName")) {
                user.getString("displayName");
            }
            Intrinsics.checkNotNullExpressionValue(userName, "userName");
            return new CredentialProvider(userName);
        } catch (Exception e) {
            throw new IllegalArgumentException("user.name must be defined in requestJson");
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. Returns one SHA-256 hash per signature in the
     * package's order, or null as soon as any hash cannot be computed, so a partial list is never
     * returned; an unknown package throws NameNotFoundException.
     */
    @Override
    public ArrayList getSigningCertificates(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
        ArrayList certificates = new ArrayList(packageInfo.signatures.length);
        for (Signature signature : packageInfo.signatures) {
            byte[] hash = CredentialHelper.sha256OfSignature(signature);
            if (hash != null) {
                certificates.add(hash);
            } else {
                return null;
            }
        }
        return certificates;
    }

    /**
     * Runs validate before anything else, then accepts only when the caller's own package name
     * equals packageName and the caller equals an identity rebuilt from that name and the
     * installed package's certificate hashes. A caller with no package name raises
     * IllegalStateException rather than returning false, and a package whose hashes cannot be
     * computed returns false.
     */
    @Override
    public boolean isAllowedCaller(String packageName, PackageManager packageManager, CallerIdentity callerIdentity) throws PackageManager.NameNotFoundException, IOException {
        callerIdentity.validate();
        String callerPackage = callerIdentity.packageName;
        if (callerPackage != null) {
            if (!packageName.equals(callerPackage)) {
                return false;
            }
            ArrayList signingCertificates = getSigningCertificates(packageManager, packageName);
            if (signingCertificates != null) {
                return callerIdentity.equals(CallerIdentity.of(packageName, signingCertificates));
            }
            return false;
        }
        throw new IllegalStateException();
    }

    /**
     * Both scroll callbacks do nothing for every kind.
     */
    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    public CredentialProvider() {
        this.kind = 5;
        new SecureBuffer(16);
    }

    /**
     * Sets kind 17 and rejects an empty userId with IllegalArgumentException, which
     * createCredential catches to fall back to the JSON and fromRequestJson converts to its own
     * message.
     */
    public CredentialProvider(CharSequence userId) {
        this.kind = 17;
        if (!(userId.length() > 0)) {
            throw new IllegalArgumentException("userId should not be empty");
        }
    }

    /**
     * Counts labels as dots plus one without checking their contents: a.b.com gives 3, a string
     * with no dot (even an empty one) gives 1, and a..b gives 3.
     */
    public static final int countLabels(String domain) {
        int count = 0;
        for (int i = 0; i < domain.length(); i++) {
            if (domain.charAt(i) == '.') {
                count++;
            }
        }
        return count + 1;
    }

    // Adds two words plus twice the product of their low halves, then rotates the xor into the third word.
    public static void mixWords(long[] state, int a, int b, int c, int rotation) {
        long first = state[a];
        long second = state[b];
        long third = state[c];
        // Only the low 32 bits of each word enter the product, and all additions and the product
        // wrap modulo 2^64; with first 3 and second 5 the sum is 5 + 3 + 2*3*5 = 38.
        long sum = second + first + ((2 * (first & 4294967295L)) * (4294967295L & second));
        long rotated = Long.rotateRight(sum ^ third, rotation);
        // The word at b is read but not written; a receives the sum before rotation and c the
        // rotated xor.
        state[a] = sum;
        state[c] = rotated;
    }

    /**
     * Performs the four steps of a BLAKE2b G function, rotating by 32, 24, 16 and 63, with the
     * multiply-add of mixWords in place of plain addition as in Argon2's BlaMka. The roles
     * alternate so a and c take sums while d and b take rotated xors, and each step reads words
     * the previous one wrote, so the order cannot change.
     */
    public static void mixRound(long[] state, int a, int b, int c, int d) {
        mixWords(state, a, b, d, 32);
        mixWords(state, c, d, b, 24);
        mixWords(state, a, b, d, 16);
        mixWords(state, c, d, b, 63);
    }

    /**
     * Returns the first 8 bytes of the SHA-256 digest of the key's encoded form, so keys whose
     * digests share their leading 64 bits get the same fingerprint.
     */
    public static final byte[] fingerprint(PublicKey publicKey) throws NoSuchAlgorithmException {
        OAEPParameterSpec oaepSpec = KeystoreRsaWrapper.oaepSpec;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(publicKey.getEncoded());
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        byte[] copyOf = Arrays.copyOf(digest, 8);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    public static final String normalizeDomain(String domain) {
        String trimmed = StringUtils.trim(domain).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String host = StringUtils.trimChars(lowerCase, '.');
        if (host.length() != 0 && !StringUtils.startsWithChar(host, '.') && !StringUtils.containsString(host, "..", false) && !StringUtils.containsChar(host, ':') && !StringUtils.startsWithChar(host, '[')) {
            // Non-ASCII hosts are replaced by their ASCII form; when there is nothing to convert,
            // or conversion fails, toAsciiHost returns null and the lowercased host is kept as it
            // is.
            String asciiHost = toAsciiHost(host);
            if (asciiHost != null) {
                host = asciiHost;
            }
            // A last label made only of digits means an IP address, which is rejected.
            String lastSegment = StringUtils.substringAfterLast(host, '.', host);
            // The loop returns at the first non-digit, so labels such as com or 1a pass; if every
            // character is a digit, or the label is empty, control falls through to return null.
            for (int i = 0; i < lastSegment.length(); i++) {
                if (!Character.isDigit(lastSegment.charAt(i))) {
                    return host;
                }
            }
        }
        return null;
    }

    /**
     * Treats the wrapper's delegate as the long[] working state and mixes it in place: four
     * mixRound calls over columns (v0, v4, v8, v12 and so on), then four over diagonals (v0, v5,
     * v10, v15 and so on). The sixteen arguments are indices into that array and must be in range,
     * and the delegate must be a long[] or the cast fails.
     */
    public static final void blake2Round(ContentWrapper contentWrapper, int v0, int v1, int v2, int v3, int v4, int v5, int v6, int v7, int v8, int v9, int v10, int v11, int v12, int v13, int v14, int v15) {
        long[] state = (long[]) contentWrapper.delegate;
        mixRound(state, v0, v4, v8, v12);
        mixRound(state, v1, v5, v9, v13);
        mixRound(state, v2, v6, v10, v14);
        mixRound(state, v3, v7, v11, v15);
        mixRound(state, v0, v5, v10, v15);
        mixRound(state, v1, v6, v11, v12);
        mixRound(state, v2, v7, v8, v13);
        mixRound(state, v3, v4, v9, v14);
    }

    // Output layout: one byte of IV length, the IV, then the ciphertext with its tag.
    @Override
    public byte[] unwrap(byte[] plain) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Encrypts plain with the keystore key: mode 1 is Cipher.ENCRYPT_MODE, and because the key
        // requires randomized encryption the provider picks the IV, which is read back after init.
        Intrinsics.checkNotNullParameter(plain, "plain");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(1, getOrCreateWrapKey());
        byte[] iv = cipher.getIV();
        byte[] cipherText = cipher.doFinal(plain);
        // The IV length takes a single byte, so the layout holds only IVs shorter than 256 bytes;
        // with a 12-byte IV and 5 bytes of input the result is 1 + 12 + 5 + 16 tag bytes = 34
        // bytes.
        byte[] header = ByteArrays.concat(new byte[]{(byte) iv.length}, iv);
        Intrinsics.checkNotNull(cipherText);
        return ByteArrays.concat(header, cipherText);
    }

    /**
     * Only hosts containing a char of 128 or above are converted, with IDN.ALLOW_UNASSIGNED (flag
     * 1), and the result is lowercased. Pure ASCII input and input that IDN rejects both yield
     * null, so callers cannot tell the two apart and must keep their own string.
     */
    public static String toAsciiHost(String host) {
        for (int i = 0; i < host.length(); i++) {
            if (host.charAt(i) >= 128) {
                try {
                    String ascii = IDN.toASCII(host, 1);
                    Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(...)");
                    String lowerCase = ascii.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    return lowerCase;
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Reports availability for every kind.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Reads the request JSON, which is required because a missing value fails the not-null check,
     * along with the optional client data hash and two booleans that default to false. The user
     * holder comes first from the request's DisplayInfo user id and, if that throws
     * IllegalArgumentException (for example an empty id rejected by the kind-17 constructor), from
     * user.name in the JSON. Every failure, including one in the fallback, surfaces as
     * GetCredentialException and the cause is not kept.
     */
    public GetCredentialInput createCredential(Bundle bundle, Bundle extras) throws GetCredentialException {
        CredentialProvider credentialProviderFromRequestJson;
        try {
            String requestJson = bundle.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
            Intrinsics.checkNotNull(requestJson);
            byte[] clientDataHash = bundle.getByteArray("androidx.credentials.BUNDLE_KEY_CLIENT_DATA_HASH");
            boolean preferImmediatelyAvailable = bundle.getBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false);
            try {
                credentialProviderFromRequestJson = new CredentialProvider(androidx.credentials.CreateCredentialRequest.DisplayInfo.createFrom(bundle).getUserId());
            } catch (IllegalArgumentException e) {
                credentialProviderFromRequestJson = fromRequestJson(this, requestJson);
            }
            return new GetCredentialInput(requestJson, clientDataHash, bundle.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false), preferImmediatelyAvailable, credentialProviderFromRequestJson, bundle, extras);
        } catch (Exception e) {
            throw new GetCredentialException();
        }
    }

    /**
     * Encodes the text as UTF-8 and masks the bytes; XORing the returned masked bytes with the
     * returned pad restores them, so byte 0x41 with pad 0x0F is stored as 0x4E.
     */
    public EncryptedValue encryptText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return maskWithRandomPad(this, bytes);
    }

    // XORs the bytes in place with a random pad and returns the masked bytes together with the pad.
    public static EncryptedValue maskWithRandomPad(CredentialProvider provider, byte[] data) {
        SecureRandom secureRandom = new SecureRandom();
        byte[] pad = new byte[data.length];
        secureRandom.nextBytes(pad);
        int length = data.length;
        // The caller's array itself is overwritten and returned inside the result, so it no longer
        // holds the original bytes; an empty array yields an empty pad.
        for (int i = 0; i < length; i++) {
            data[i] = (byte) (pad[i] ^ data[i]);
        }
        return new EncryptedValue(data, pad);
    }

    /**
     * Accepts every input; wrap itself returns null for data it cannot decrypt.
     */
    @Override
    public boolean canUnwrap(byte[] data) {
        return true;
    }

    /**
     * Decrypts the layout that unwrap writes: mode 2 is Cipher.DECRYPT_MODE and the tag is 128
     * bits. Empty input, a bad length byte and any cipher failure, such as a tag mismatch, all
     * return null.
     */
    @Override
    public byte[] wrap(byte[] data) {
        if (data.length != 0) {
            try {
                int ivLength = data[0] & 255;
                // The IV length must be positive and leave at least 16 bytes after the IV for the
                // tag; for a 34-byte blob with length byte 12, 12 < 18 holds, the IV is bytes 1 to
                // 12 and bytes 13 to 33 are decrypted.
                if (0 < ivLength && ivLength < data.length - 16) {
                    byte[] iv = ByteArrays.copyRange(data, 1, ivLength + 1);
                    byte[] cipherText = ByteArrays.copyRange(data, ivLength + 1, data.length);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(2, getOrCreateWrapKey(), new GCMParameterSpec(128, iv));
                    return cipher.doFinal(cipherText);
                }
            } catch (Exception e) {
                // Data that cannot be decrypted yields null.
            }
        }
        return null;
    }

    /**
     * Loads the Android keystore on every call and returns the secret key stored under a fixed
     * alias, so every instance and kind shares one key. If no secret key is stored there, a
     * 256-bit AES key is generated under that alias for encrypt and decrypt (purposes 3), GCM only
     * and without padding. Randomized encryption is required, so encryption must let the keystore
     * choose the IV, as unwrap does.
     */
    public static SecretKey getOrCreateWrapKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("io.privitra.android.device-wrap", null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("io.privitra.android.device-wrap", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build());
        SecretKey generatedKey = keyGenerator.generateKey();
        Intrinsics.checkNotNullExpressionValue(generatedKey, "generateKey(...)");
        return generatedKey;
    }

    /**
     * Declines every sign request; state changes are ignored.
     */
    @Override
    public boolean canHandle(SignRequest signRequest) {
        return false;
    }

    @Override
    public void onStateChanged(SignRequest signRequest, boolean z) {
    }

    /**
     * Kind 7 asks the platform for the family at the exact weight. Other kinds map weight/100 to a
     * suffix: 0-1 gives -thin, 2-3 -light, 4 none, 5 -medium, 8-10 -black, and anything else,
     * including 6-7 and above 10, none; so weight 300 gives name-light and 700 the bare name.
     */
    public Typeface resolveTypeface(FontFamily fontFamily, FontWeight fontWeight, int style) {
        switch (this.kind) {
            case 7:
                return createTypeface(fontFamily.name, fontWeight, style);
            default:
                String name = fontFamily.name;
                int weightClass = fontWeight.weight / 100;
                String styledName = 0 <= weightClass && weightClass < 2 ? name.concat("-thin") : 2 <= weightClass && weightClass < 4 ? name.concat("-light") : weightClass == 4 ? name : weightClass == 5 ? name.concat("-medium") : ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) ? name.concat("-black") : name;
                // An empty name, which occurs only for an empty family at a weight with no suffix,
                // counts as no styled name.
                if (styledName == null || styledName.length() == 0) {
                    styledName = null;
                }
                if (styledName != null) {
                    Typeface styledTypeface = createTypefaceCompat(styledName, fontWeight, style);
                    // A styled typeface equal to either default means the suffixed name did not
                    // resolve to a font of its own, so the plain family name is used instead.
                    if (!Intrinsics.areEqual(styledTypeface, Typeface.create(Typeface.DEFAULT, AppUtils.pickSyncStatus(fontWeight, style))) && !Intrinsics.areEqual(styledTypeface, createTypefaceCompat(null, fontWeight, style))) {
                        return styledTypeface;
                    }
                }
                return createTypefaceCompat(fontFamily.name, fontWeight, style);
        }
    }

    /**
     * Returns Typeface.DEFAULT only for style 0, FontWeight.Normal and no family name; otherwise
     * it builds from the named family, or from the default, at the exact numeric weight and
     * requests italic only when style is 1.
     */
    public static Typeface createTypeface(String familyName, FontWeight fontWeight, int style) {
        if (style != 0 || !Intrinsics.areEqual(fontWeight, FontWeight.Normal) || (familyName != null && familyName.length() != 0)) {
            return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), fontWeight.weight, style == 1);
        }
        return Typeface.DEFAULT;
    }

    /**
     * Uses the same shortcut as createTypeface but has no numeric weight: weight and style are
     * folded into one style int by AppUtils.pickSyncStatus, and a null or empty family uses the
     * default typeface for that style.
     */
    public static Typeface createTypefaceCompat(String familyName, FontWeight fontWeight, int style) {
        if (style != 0 || !Intrinsics.areEqual(fontWeight, FontWeight.Normal) || (familyName != null && familyName.length() != 0)) {
            int typefaceStyle = AppUtils.pickSyncStatus(fontWeight, style);
            return (familyName == null || familyName.length() == 0) ? Typeface.defaultFromStyle(typefaceStyle) : Typeface.create(familyName, typefaceStyle);
        }
        return Typeface.DEFAULT;
    }
}
