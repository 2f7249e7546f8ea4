/*
 * Converts between bytes and unpadded base64url text, and decoding is strict: it rejects any text
 * the unpadded encoder could not have produced. decode reads characters through a table built once
 * at class load, packs six bits per character and emits a byte whenever eight bits are pending.
 */
package app.recovery;

import java.security.SecureRandom;
import java.util.Base64;

public abstract class Base64UrlKt {
    /**
     * Maps each ASCII code to its six-bit value, or to -1 for any character outside the alphabet,
     * padding '=' included.
     */
    public static final int[] decodeTable;

    static {
        new SecureRandom();
        int[] table = new int[128];
        for (int i = 0; i < 128; i++) {
            table[i] = -1;
        }
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        int value = 0;
        for (int i = 0; i < 64; i++) {
            table[alphabet.charAt(i)] = value;
            value++;
        }
        decodeTable = table;
    }

    public static final String encode(byte[] bytes) {
        String encodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        return encodeToString;
    }

    public static final byte[] decode(String s) throws RecoveryException {
        // Unpadded text ends with 0, 2 or 3 characters in its last group of four; one lone
        // character holds only six bits, less than a byte.
        int remainder = s.length() % 4;
        if (remainder == 1) {
            throw new RecoveryException("base64url length is not the encoding of any octet string", 0);
        }
        // Example: 7 characters give 21/4 = 5 bytes, and their 42 bits leave 2 spare.
        byte[] out = new byte[(s.length() * 3) / 4];
        int outIndex = 0;
        int bits = 0;
        int bitCount = 0;
        for (int pos = 0; pos < s.length(); pos++) {
            char charAt = s.charAt(pos);
            int value = charAt < '\u0080' ? decodeTable[charAt] : -1;
            if (value < 0) {
                throw new RecoveryException("not canonical base64url", 0);
            }
            // Higher bits shifted out of the int do no harm, since only the low bitCount + 8 bits
            // are ever read.
            bits = (bits << 6) | value;
            bitCount += 6;
            if (bitCount >= 8) {
                bitCount -= 8;
                out[outIndex] = (byte) (bits >>> bitCount);
                outIndex++;
            }
        }
        // Bits of the last character that carry no data must be zero.
        int unusedMask = remainder != 2 ? remainder != 3 ? 0 : 3 : 15;
        if ((bits & unusedMask) == 0) {
            return out;
        }
        throw new RecoveryException("non-zero unused bits in the final base64url character", 0);
    }
}
