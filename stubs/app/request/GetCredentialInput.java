package app.request;

import android.os.Bundle;

// androidx.credentials' public-key credential creation request as CredentialProvider.createCredential builds it
// from the framework bundles: the request JSON, the client data hash, the two flags, the display info (kept as the
// merged CredentialProvider that stands for it) and the two bundles. Only the constructor is called.
public final class GetCredentialInput {
    public final String requestJson;
    public final byte[] clientDataHash;
    public final boolean isAutoSelectAllowed;
    public final boolean preferImmediatelyAvailableCredentials;
    public final Object displayInfo;
    public final Bundle credentialData;
    public final Bundle candidateQueryData;

    public GetCredentialInput(String requestJson, byte[] clientDataHash, boolean isAutoSelectAllowed, boolean preferImmediatelyAvailableCredentials, Object displayInfo, Bundle credentialData, Bundle candidateQueryData) {
        this.requestJson = requestJson;
        this.clientDataHash = clientDataHash;
        this.isAutoSelectAllowed = isAutoSelectAllowed;
        this.preferImmediatelyAvailableCredentials = preferImmediatelyAvailableCredentials;
        this.displayInfo = displayInfo;
        this.credentialData = credentialData;
        this.candidateQueryData = candidateQueryData;
    }
}
