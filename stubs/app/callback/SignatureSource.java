package app.callback;

// A library callback interface CredentialProvider implements (it declines every request and ignores state changes).
// Only the two methods it overrides.
public interface SignatureSource {
    boolean canHandle(SignRequest request);

    void onStateChanged(SignRequest request, boolean state);
}
