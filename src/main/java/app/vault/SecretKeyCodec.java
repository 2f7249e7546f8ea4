/*
 * Converts a 16-byte secret key to and from text and derives keys from it. formatSecretKey
 * Base32-encodes the key into dash-joined groups and appends its fingerprint, the first two
 * SHA-256 digest bytes as four hex digits. parseSecretKey reverses this: it splits off an optional
 * trailing check group, checks the characters against base32Alphabet, and decodes to exactly 16
 * bytes. If a check group was given, it must match fingerprint of the result. deriveKey either
 * copies auk or hashes it together with extra.
 */
package app.vault;

import app.alerts.StringFormat;
import app.recovery.Base32;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SecretKeyCodec {
    public static final Set base32Alphabet = d7.f_2.f1("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567");

    public static String fingerprint(byte[] secretKey) {
        try {
            v6.i_2.e(secretKey, "secretKey");
            // Only the first two of the 32 digest bytes are used, giving 16 bits. %02x prints a
            // negative Byte as its unsigned value (byte -1 becomes ff), so the result is four
            // lowercase hex digits.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(secretKey);
            Object[] args = new Object[]{Byte.valueOf(digest[0]), Byte.valueOf(digest[1])};
            return String.format("%02x%02x", Arrays.copyOf(args, 2));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static byte[] parseSecretKey(String text) throws IOException {
        List parts;
        v6.i_2.e(text, "text");
        String string = d7.f_2.g1(text).toString();
        if (string.length() == 0) {
            throw new IllegalArgumentException("empty secret key");
        }
        // With no whitespace, the whole text goes to f3.a_2.T as parts; otherwise the text is cut
        // at each whitespace run into pieces in order, and the last piece runs to the end.
        Pattern patternCompile = Pattern.compile("\\s+");
        v6.i_2.d(patternCompile, "compile(...)");
        Matcher matcher = patternCompile.matcher(string);
        if (!matcher.find()) {
            parts = f3.a_2.T(string.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int start = 0;
            do {
                arrayList.add(string.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            arrayList.add(string.subSequence(start, string.length()).toString());
            parts = arrayList;
        }
        String lastPart = (String) g6.n_2.H0(parts);
        // A trailing four-hex-digit group is a checksum of the key.
        kotlin.Pair pair = null;
        if (parts.size() > 1) {
            Pattern hexPattern = Pattern.compile("[0-9a-fA-F]{4}");
            v6.i_2.d(hexPattern, "compile(...)");
            v6.i_2.e(lastPart, "input");
            // The key text is g6.n_2.y0 of parts, concatenated with no separator. The check group
            // is lowercased to match the lowercase output of fingerprint, so "AB12" and "ab12" are
            // treated alike.
            if (hexPattern.matcher(lastPart).matches()) {
                String joined = g6.n_2.G0(g6.n_2.y0(parts), "", null, null, null, 62);
                String lowerCase = lastPart.toLowerCase(Locale.ROOT);
                v6.i_2.d(lowerCase, "toLowerCase(...)");
                pair = new kotlin.Pair(joined, lowerCase);
            }
        }
        if (pair == null) {
            pair = new kotlin.Pair(string, null);
        }
        String keyText = (String) pair.getFirst();
        String checksum = (String) pair.getSecond();
        // Uppercasing lets lowercase Base32 input pass the alphabet check below.
        String upperCase = keyText.toUpperCase(Locale.ROOT);
        v6.i_2.d(upperCase, "toUpperCase(...)");
        String normalized = d7.m_2.y0(d7.m_2.y0(upperCase, "-", ""), " ", "");
        if (normalized.length() != 0) {
            for (int i = 0; i < normalized.length(); i++) {
                if (!base32Alphabet.contains(Character.valueOf(normalized.charAt(i)))) {
                    throw new IllegalArgumentException("invalid secret key");
                }
            }
            byte[] decoded = Base32.decode(normalized);
            if (decoded.length != 16) {
                throw new IllegalArgumentException("invalid secret key");
            }
            // A missing check group is accepted. A present one must equal fingerprint of the
            // decoded bytes, or the same "invalid secret key" error as every other failure is
            // thrown.
            if (checksum == null || checksum.equals(fingerprint(decoded))) {
                return decoded;
            }
            throw new IllegalArgumentException("invalid secret key");
        }
        throw new IllegalArgumentException("invalid secret key");
    }

    public static String formatSecretKey(byte[] secretKey) {
        v6.i_2.e(secretKey, "secretKey");
        if (secretKey.length != 16) {
            throw new IllegalArgumentException("secret key must be 128-bit");
        }
        String encoded = Base32.encode(secretKey);
        // 128 bits at 5 bits per Base32 character need 26 characters, since 25 would hold only 125
        // bits.
        if (encoded.length() != 26) {
            throw new IllegalArgumentException("secret key encoding must be 26 Base32 chars");
        }
        String part1 = encoded.substring(0, 5);
        v6.i_2.d(part1, "substring(...)");
        String part2 = encoded.substring(5, 10);
        v6.i_2.d(part2, "substring(...)");
        String part3 = encoded.substring(10, 15);
        v6.i_2.d(part3, "substring(...)");
        String part4 = encoded.substring(15, 20);
        v6.i_2.d(part4, "substring(...)");
        // The last group takes characters 20 to 25, so the groups are 5, 5, 5, 5 and 6 characters
        // long.
        String part5 = encoded.substring(20);
        v6.i_2.d(part5, "substring(...)");
        // The fingerprint follows a single space, which parseSecretKey splits on to find the check
        // group.
        return StringFormat.concat(part1 + "-" + part2 + "-" + part3 + "-" + part4 + "-" + part5, " ", fingerprint(secretKey));
    }

    // Returns a copy of auk, or SHA-256(auk || extra) when extra is given.
    public static byte[] deriveKey(byte[] auk, byte[] extra) throws NoSuchAlgorithmException {
        v6.i_2.e(auk, "auk");
        if (extra == null) {
            // A copy is returned so that clearing or changing the result leaves auk untouched.
            byte[] copy = Arrays.copyOf(auk, auk.length);
            v6.i_2.d(copy, "copyOf(...)");
            return copy;
        }
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(auk);
        messageDigest.update(extra);
        byte[] digest = messageDigest.digest();
        v6.i_2.d(digest, "digest(...)");
        return digest;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
