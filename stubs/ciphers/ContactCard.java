package ciphers;

import java.util.function.UnaryOperator;

// The KeePass-format library's inner-stream cipher (the Salsa20 keystream of r3.i1_2, the library's codec):
// init(key, iv), then process xors data with the next keystream bytes and nextBytes hands out raw keystream.
public class ContactCard {
    protected UnaryOperator<byte[]> stream;

    public void init(byte[] key, byte[] iv) {
        stream = new r3.i1_2.Salsa20(key, iv);
    }

    public byte[] process(byte[] data) {
        return stream.apply(data);
    }

    public byte[] nextBytes(int count) {
        return process(new byte[count]);
    }
}
