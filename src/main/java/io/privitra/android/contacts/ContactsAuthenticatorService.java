package io.privitra.android.contacts;

import android.accounts.AccountManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.contacts2.ContactsAccountAuthenticator;

/**
 * The bound service Android's account settings reach for the app's account type
 * (io.privitra.android): it hands out the contacts account authenticator.
 */
public final class ContactsAuthenticatorService extends Service {

    private ContactsAccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        this.authenticator = new ContactsAccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only the account manager's authenticator binding is answered.
        if (intent == null || !AccountManager.ACTION_AUTHENTICATOR_INTENT.equals(intent.getAction())) {
            return null;
        }
        return this.authenticator.getIBinder();
    }
}
