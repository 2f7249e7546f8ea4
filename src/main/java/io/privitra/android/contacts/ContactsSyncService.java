package io.privitra.android.contacts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.contacts2.ContactsSyncAdapter;

/**
 * The bound service Android's sync manager reaches for the contacts authority
 * (com.android.contacts) of the app's account: it hosts the contacts sync adapter.
 */
public final class ContactsSyncService extends Service {

    // One adapter for the process, as the sync manager may bind more than once.
    private static final Object lock = new Object();
    private static ContactsSyncAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (lock) {
            if (adapter == null) {
                adapter = new ContactsSyncAdapter(getApplicationContext(), true, false);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return adapter.getSyncAdapterBinder();
    }
}
