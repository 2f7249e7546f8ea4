/*
 * Backs the app's account type in Android's account system. Adding an account creates nothing;
 * instead addAccount returns an intent that opens the autofill settings screen. Every other
 * authenticator call returns null, so no credentials, tokens, labels or features are offered. The
 * service passed in is both the framework's context and the origin of that intent.
 */
package app.contacts2;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;

import io.privitra.android.autofill.AutofillSettingsActivity;
import io.privitra.android.contacts.ContactsAuthenticatorService;

/**
 * The authenticator behind the contacts account. Adding an account opens the
 * autofill settings screen; every other request returns nothing.
 */
public final class ContactsAccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Kept because addAccount needs it as the Context for the settings Intent.
     */
    public final ContactsAuthenticatorService service;

    public ContactsAccountAuthenticator(ContactsAuthenticatorService service) {
        super(service);
        this.service = service;
    }

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Bundle result = new Bundle();
        // AccountManager.KEY_INTENT is the string "intent", so the framework launches this
        // activity for the caller; the response object is not used.
        result.putParcelable("intent", new Intent(this.service, (Class<?>) AutofillSettingsActivity.class));
        return result;
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public final String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }
}
