// R8 lambda of androidx.credentials PendingIntentHandler: converts one framework
// android.credentials.CredentialOption into androidx.credentials.CredentialOption.createFrom(...).
package app.privitra.sync;

import java.util.function.Function;

public final class y_2 implements Function<android.credentials.CredentialOption, androidx.credentials.CredentialOption> {
    @Override
    public androidx.credentials.CredentialOption apply(android.credentials.CredentialOption option) {
        return androidx.credentials.CredentialOption.Companion.createFrom(option.getType(),
                option.getCredentialRetrievalData(), option.getCandidateQueryData(),
                option.isSystemProviderRequired(), option.getAllowedProviders());
    }
}
