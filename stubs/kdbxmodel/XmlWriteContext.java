package kdbxmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

// KeePass-format library: the XML writer's context (the content's format version, the binary pool the entries'
// binary references index, and the inner random stream that masks protected values).
public final class XmlWriteContext {
    public final Version version;
    public final List binaryHashes;
    public final UnaryOperator<byte[]> stream;

    public XmlWriteContext(Version version, Map binaries, app.autofill2.CredentialHelper streamCipher) {
        this.version = version;
        this.binaryHashes = new ArrayList(binaries.keySet());
        this.stream = streamCipher::transformKey;
    }
}
