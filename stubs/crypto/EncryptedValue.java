package crypto;

// The KeePass-format library's EncryptedValue (as t4.a_2 under its other name): bytes kept xored with a random
// salt of the same length. Only the (masked, salt) constructor and xorWithSalt (getBinary) are called.
public class EncryptedValue {
    private final byte[] masked;
    private final byte[] salt;

    public EncryptedValue(byte[] masked, byte[] salt) {
        this.masked = masked;
        this.salt = salt;
    }

    /** The plain bytes: masked xor salt. */
    public byte[] xorWithSalt() {
        byte[] out = new byte[masked.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (masked[i] ^ salt[i]);
        }
        return out;
    }
}
