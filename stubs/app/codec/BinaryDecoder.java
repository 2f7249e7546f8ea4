// KeePass-format library: the base64 decoder of XML values (Base64Codec.decode).
package app.codec;

public final class BinaryDecoder {
    private BinaryDecoder() {
    }

    public static byte[] decode(String text) {
        return Base64Codec.decode(text);
    }
}
