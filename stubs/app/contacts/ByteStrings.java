// okio.ByteString.Companion: of(bytes).
package app.contacts;

import bytes.ByteSource;

public final class ByteStrings {
    public static ByteSource of(byte[] data) {
        return new ByteSource(data.clone());
    }
}
