/*
 * Derives a short identifier for a 32-byte data key. It computes HMAC-SHA256 over a fixed label,
 * keyed with the key itself, keeps the first 16 bytes and encodes them as unpadded base64url,
 * which gives 22 characters.
 */
package app.recovery;

import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class DekIdKt {
    public static final byte[] label;

    static {
        byte[] bytes = "pagevault dek id v1".getBytes(d7.a_2.a);
        label = bytes;
    }

    public static String compute(byte[] dek) {
        try {
            if (dek.length != 32) {
                throw new IllegalArgumentException("a DEK is 32 bytes");
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(dek, "HmacSHA256"));
            byte[] digest = mac.doFinal(label);
            byte[] copyOf = Arrays.copyOf(digest, 16);
            String encodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(copyOf);
            return encodeToString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
