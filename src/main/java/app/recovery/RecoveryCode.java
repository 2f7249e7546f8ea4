package app.recovery;

import app.autofill2.AppUtils;
import app.util.VaultHelpers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * The recovery code: the 16-byte recovery secret written out in Crockford base32 so
 * that a person can copy it by hand.
 *
 * <p>28 symbols of 5 bits carry the 128 secret bits followed by a 12-bit checksum.
 * Crockford's alphabet has no {@code I}, {@code L}, {@code O} or {@code U}; the decoder
 * reads {@code O} as {@code 0} and {@code I} and {@code L} as {@code 1}, and ignores
 * case, dashes and whitespace.
 */
public final class RecoveryCode {
    private RecoveryCode() {
    }

    /** 28 symbols of 5 bits: 128 bits of secret followed by the checksum. */
    public static final int ENCODED_LENGTH = 28;

    /** The checksum only catches transcription errors; a wrong secret still fails
     *  the envelope's GCM tag. */
    public static final int CHECKSUM_BITS = 12;

    /** Hashed in front of the secret when the checksum is computed. */
    public static final byte[] CHECK_TAG =
        "acme recovery check v1".getBytes(StandardCharsets.UTF_8);

    /** Optional prefix of a written-out code; {@link #decode} strips it. */
    public static final String PREFIX = "DKRC";

    /** Crockford's base32 alphabet. */
    public static final String ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";

    /** The top 12 bits of SHA-256 over {@link #CHECK_TAG} and {@code bytes}. */
    public static int checksum(byte[] bytes) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(CHECK_TAG);
            byte[] d = sha.digest(bytes);
            return ((d[0] & 0xFF) << 4) | ((d[1] & 0xFF) >>> 4);
        } catch (NoSuchAlgorithmException e) {
            throw rethrow(e);
        }
    }

    /**
     * Decodes a typed recovery code into its secret bytes. Returns
     * {@link Sentinel#FIRST} for a wrong length or a character outside the
     * alphabet, and {@link Sentinel#SECOND} when the checksum does not match.
     */
    public static AppUtils decode(String text) {
        // Upper-casing first lets lower-case input match ALPHABET and PREFIX; Locale.ROOT keeps a
        // typed 'i' from becoming a dotted capital under a Turkish locale.
        String upper = text.toUpperCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < upper.length(); i++) {
            char c = upper.charAt(i);
            if (c != '-' && !VaultHelpers.isWhitespaceOrSpace(c)) {
                builder.append(c);
            }
        }
        String stripped = builder.toString();
        // The prefix is dropped only when exactly 32 symbols remain, so a bare 28-symbol code that
        // happens to begin with those letters is kept whole.
        if (stripped.length() == ENCODED_LENGTH + PREFIX.length() && stripped.startsWith(PREFIX)) {
            stripped = stripped.substring(PREFIX.length());
        }
        String code = stripped.replace('O', '0').replace('I', '1').replace('L', '1');
        if (code.length() != ENCODED_LENGTH) {
            return Sentinel.FIRST;
        }
        // 28 × 5 = 140 bits, most significant bit of each symbol first: bits 0–127 are the secret,
        // bits 128–139 the checksum.
        boolean[] bits = new boolean[ENCODED_LENGTH * 5];
        for (int i = 0; i < code.length(); i++) {
            int value = ALPHABET.indexOf(code.charAt(i));
            if (value < 0) {
                return Sentinel.FIRST;
            }
            for (int j = 0; j < 5; j++) {
                bits[i * 5 + j] = ((value >>> (4 - j)) & 1) == 1;
            }
        }
        byte[] bytes = new byte[RecoveryEnvelope.SECRET_LEN];
        for (int i = 0; i < RecoveryEnvelope.SECRET_LEN * 8; i++) {
            if (bits[i]) {
                // Bit i lands in byte i / 8, high bit first; e.g. bit 9 sets 0x40 in byte 1.
                bytes[i / 8] |= 1 << (7 - i % 8);
            }
        }
        int sum = 0;
        // Reads bits 128–139 back as a 12-bit number in the same order checksum() builds it.
        for (int i = 0; i < CHECKSUM_BITS; i++) {
            sum = (sum << 1) | (bits[i + RecoveryEnvelope.SECRET_LEN * 8] ? 1 : 0);
        }
        if (sum != checksum(bytes)) {
            g6.m_2.m0(bytes);
            return Sentinel.SECOND;
        }
        return new WrappedKey(bytes);
    }

    /** Rethrows {@code thrown} without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape undeclared; returning
        // RuntimeException lets callers write "throw rethrow(e)" so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
