// KeePass-format library: its base64 codec for XML values (standard alphabet, padded), on java.util.Base64.
package app.codec;

import java.util.Base64;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text.trim());
    }
}
