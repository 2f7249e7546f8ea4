// okio.ByteString (shares n7.c_2): EMPTY, digest, hmac = hmacSha256.
package bytes;

public class ByteSource extends n7.c_2 {
    public static final ByteSource EMPTY = new ByteSource(new byte[0]);

    public ByteSource(byte[] data) {
        super(data);
    }

    public ByteSource digest(String algorithm) {
        return new ByteSource(b(algorithm).toByteArray());
    }

    public ByteSource hmac(okio.ByteString key) {
        return new ByteSource(hmacSha256(key).toByteArray());
    }
}
