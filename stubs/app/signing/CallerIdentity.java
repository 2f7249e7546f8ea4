package app.signing;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// androidx.browser.trusted TokenContents (package-private there): a package name and its signing-certificate
// hashes serialized into one byte string; two are equal when the bytes are. Only of, validate, packageName and
// equals are used.
public final class CallerIdentity {
    private final byte[] contents;
    public String packageName;

    private CallerIdentity(byte[] contents, String packageName) {
        this.contents = contents;
        this.packageName = packageName;
    }

    public static CallerIdentity deserialize(byte[] serialized) {
        return new CallerIdentity(serialized, null);
    }

    /** Fingerprints are sorted first, so the order the package manager lists them in does not matter. */
    public static CallerIdentity of(String packageName, List<byte[]> fingerprints) throws IOException {
        List<byte[]> sorted = new ArrayList<>(fingerprints);
        sorted.sort(Arrays::compare);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(packageName);
        out.writeInt(sorted.size());
        for (byte[] fingerprint : sorted) {
            out.writeInt(fingerprint.length);
            out.write(fingerprint);
        }
        out.flush();
        return new CallerIdentity(bytes.toByteArray(), packageName);
    }

    /** Parses the package name out of the serialized bytes when it is not known yet. */
    public void validate() throws IOException {
        if (packageName != null) {
            return;
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(contents));
        String name = in.readUTF();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            in.readFully(new byte[in.readInt()]);
        }
        packageName = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallerIdentity && Arrays.equals(contents, ((CallerIdentity) other).contents);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(contents);
    }
}
