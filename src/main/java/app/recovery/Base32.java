package app.recovery;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

/**
 * RFC 4648 base32 without padding.
 *
 * <p>Decoding is lenient: case is folded and every character outside the alphabet
 * (padding, whitespace, separators) is skipped.
 */
public final class Base32 {
    private Base32() {
    }

    /** Symbol value per ASCII character, -1 where the character is not in the alphabet. */
    public static final int[] decodeTable;

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static {
        decodeTable = new int[128];
        // Every ASCII code outside the alphabet maps to -1, which decode uses to skip it.
        for (int i = 0; i < 128; i++) decodeTable[i] = -1;
        for (int i = 0; i < ALPHABET.length(); i++) decodeTable[ALPHABET.charAt(i)] = i;
    }

    /**
     * Decode a base32 string into bytes. Characters outside the alphabet are skipped;
     * trailing bits that do not fill a byte are dropped.
     */
    @org.jetbrains.annotations.NotNull
    public static byte[] decode(String input) throws IOException {
        String s = input.toUpperCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder(s.length());
        int length = s.length();
        for (int i = 0; i < length; ++i) {
            char upperCase = s.charAt(i);
            // The range test guards the 128-entry table, so non-ASCII characters are dropped like
            // padding.
            if (upperCase == '=' || upperCase < 0 || upperCase >= 127 || decodeTable[upperCase] == -1) continue;
            sb.append(upperCase);
        }
        String clean = sb.toString();
        if (clean.length() == 0) return new byte[0];

        // Floor of 5n/8; e.g. 13 symbols carry 65 bits, giving 8 bytes with one bit dropped.
        int outLen = clean.length() * 5 / 8;
        byte[] out = new byte[outLen];
        int buffer = 0;
        int bitsInBuffer = 0;
        int outIdx = 0;
        for (int i = 0; i < clean.length(); ++i) {
            int v = decodeTable[clean.charAt(i)];
            // Older bits shift off the top of the int; the byte cast below keeps only the 8 bits
            // just completed.
            buffer = (buffer << 5) | v;
            bitsInBuffer += 5;
            if (bitsInBuffer >= 8) {
                bitsInBuffer -= 8;
                out[outIdx++] = (byte) (buffer >>> bitsInBuffer);
            }
        }
        // Leftover bits that do not fill a byte are discarded.
        if (outIdx == outLen) return out;
        return Arrays.copyOf(out, outIdx);
    }

    /**
     * Encode {@code bytes} to an uppercase, unpadded base32 string; the inverse of
     * {@link #decode}.
     */
    @org.jetbrains.annotations.NotNull
    public static String encode(@org.jetbrains.annotations.NotNull byte[] bytes) {
        if (bytes.length == 0) return "";
        // Capacity is ceil(8n / 5) symbols, e.g. 16 bytes give 26.
        StringBuilder sb = new StringBuilder((8 * bytes.length + 4) / 5);
        int buffer = 0;
        int bitsInBuffer = 0;
        for (int i = 0, length = bytes.length; i < length; ++i) {
            byte element = bytes[i];
            buffer = (buffer << 8) | (element & 0xFF);
            bitsInBuffer += 8;
            while (bitsInBuffer >= 5) {
                bitsInBuffer -= 5;
                int f = buffer >>> bitsInBuffer;
                sb.append(ALPHABET.charAt(f & 0x1f));
            }
        }
        if (bitsInBuffer > 0) {
            // The final partial group is zero-filled on the right; e.g. the single byte 0xFF
            // encodes as "74", and decoding "74" yields 0xFF again.
            int f2 = (buffer << (5 - bitsInBuffer)) & 0x1f;
            sb.append(ALPHABET.charAt(f2));
        }
        String outcome = sb.toString();
        return outcome;
    }
}
