// okio.ByteString (shares n7.c_2).
package n7;

public class ByteSource extends c_2 {
    public ByteSource(byte[] data) {
        super(data);
    }
}
