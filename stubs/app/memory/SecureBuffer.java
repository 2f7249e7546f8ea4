package app.memory;

// A library buffer the merged no-argument constructor of app.credential.CredentialProvider builds (and drops):
// a zeroed byte buffer of the given size. Only the constructor is called.
public final class SecureBuffer {
    public final byte[] bytes;

    public SecureBuffer(int size) {
        this.bytes = new byte[size];
    }
}
