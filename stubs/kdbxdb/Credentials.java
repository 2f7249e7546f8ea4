package kdbxdb;

// KeePass-format library: Credentials (s5.f0_2) under its readable name, as the KDBX writer in
// credential.util.CredentialHelpers reads it: first = the passphrase part, second = the key-file part (either may be
// null), each an EncryptedValue (t4.a_2).
public abstract class Credentials {
    public final Object first;
    public final Object second;

    protected Credentials(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
