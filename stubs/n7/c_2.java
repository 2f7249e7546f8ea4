// okio.ByteString under its R8 name: g = EMPTY, b(alg) = digest(alg).
package n7;

public class c_2 extends okio.ByteString {
    public static final c_2 g = new c_2(new byte[0]);

    public c_2(byte[] data) {
        super(data);
    }

    public c_2 b(String algorithm) {
        return new c_2(digest$okio(algorithm).toByteArray());
    }
}
