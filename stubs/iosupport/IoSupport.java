// okio helpers: toByteString(bytes) = ByteString.of; new IoSupport(id) = a Timeout.
package iosupport;

public final class IoSupport extends okio.Timeout {
    public IoSupport(int id) {
    }

    public static okio.ByteString toByteString(byte[] data) {
        return okio.ByteString.of(data);
    }
}
