/*
 * Turns a bound service into a session for a LaunchSession: onServiceConnected wraps the binder as
 * an ICustomTabsService, may disconnect it for some providers, requests a new session carrying a
 * PendingIntent id, and stores the resulting ContactsClient, or null, on activity.client. It then
 * runs pendingLaunch on success or fallbackLaunch on failure, and clears both. Callers must set
 * context and the launch tasks before the connection is delivered; onServiceDisconnected clears
 * the client.
 */
package app.twa;

import app.contacts.ByteStrings;
import customtabs.ContactsClient;
import app.launch.LaunchSession;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import callbacks.SessionStub;

import customtabs.CustomTabsCallbackProxy;
import customtabs.ICustomTabsService;

/**
 * Establishes a connection to the CustomTabsService and if successful creates
 * a {@link ContactsClient} and stores it on the {@link LaunchSession}.
 */
public final class CustomTabsServiceConnection implements ServiceConnection {
    public final LaunchSession activity;
    public final ByteStrings sessionCallback;

    /**
     * Must be non-null by the time onServiceConnected runs; otherwise that method throws
     * IllegalStateException before touching the session.
     */
    public Context context;

    // Launch tasks: one run on session creation, one on session creation failure.
    public LaunchTask fallbackLaunch;
    public LaunchTask pendingLaunch;

    public CustomTabsServiceConnection(LaunchSession owner, ByteStrings cb) {
        activity = owner;
        sessionCallback = cb;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (context == null) {
            throw new IllegalStateException(
                    "Custom Tabs Service connected before an applicationcontext has been provided.");
        }

        ICustomTabsService callback;
        if (service == null) {
            callback = null;
        } else {
            // A binder from the same process returns its own ICustomTabsService; otherwise the
            // binder is wrapped in a proxy that forwards calls to it.
            IInterface localInterface = service.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof ICustomTabsService) {
                callback = (ICustomTabsService) localInterface;
            } else {
                CustomTabsCallbackProxy proxy = new CustomTabsCallbackProxy();
                callback = proxy;
                proxy.remote = service;
            }
        }

        PackageManager packageManager = activity.activity.getPackageManager();
        String providerPackage = activity.providerPackage;
        // Disconnect is tried only for a provider package in providerPackages for which
        // isPostMessageSupported returns false at the given threshold; a RemoteException from it
        // is swallowed.
        if (callback != null && CustomTabsVersionHooks.providerPackages.contains(providerPackage)
                && !CustomTabsVersionHooks.isPostMessageSupported(packageManager, providerPackage, 368300000)) {
            try {
                ((CustomTabsCallbackProxy) callback).disconnect();
            } catch (RemoteException e) {
                // Ignored; the session is still requested below.
            }
        }

        try {
            Intent sessionIntent = new Intent();
            // Built from activity.requestCode; it becomes the session id extra and is handed to
            // the new ContactsClient.
            PendingIntent sessionId = PendingIntent.getActivity(context,
                    activity.requestCode, sessionIntent, PendingIntent.FLAG_IMMUTABLE);

            ContactsClient newSession = null;
            boolean callResult;

            SessionStub sessionStub = new SessionStub(sessionCallback);

            try {
                if (sessionId != null) {
                    Bundle extras = new Bundle();
                    extras.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);

                    callResult = ((CustomTabsCallbackProxy) callback).newSessionWithExtras(sessionStub, extras);
                } else {
                    callResult = ((CustomTabsCallbackProxy) callback).newSession(sessionStub);
                }

                if (callResult) {
                    newSession = new ContactsClient(callback, sessionStub, name, sessionId);
                }
            } catch (RemoteException e) {
                // Treated as a failed session creation.
            }

            // Assigned even when null, so a failed attempt replaces any client left from an
            // earlier connection.
            activity.client = newSession;

            if (newSession != null) {
                if (pendingLaunch != null) {
                    pendingLaunch.run();
                }
            } else if (fallbackLaunch != null) {
                fallbackLaunch.run();
            }
        } catch (RuntimeException e) {
            Log.w("TwaLauncher", e);
            if (fallbackLaunch != null) {
                fallbackLaunch.run();
            }
        }

        // Reset so nothing holds onto the old values.
        pendingLaunch = null;
        // With both cleared, a later reconnection runs no launch task unless new ones are assigned
        // first.
        fallbackLaunch = null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.client = null;
    }
}
