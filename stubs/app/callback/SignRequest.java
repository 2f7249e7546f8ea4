package app.callback;

// A library callback argument that CredentialProvider's SignatureSource side takes and ignores. No member is called.
public interface SignRequest {
}
