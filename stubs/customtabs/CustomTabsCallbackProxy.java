// The AIDL proxy of ICustomTabsService over the binder in remote (the generated one is private);
// disconnect = warmup(0).
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import java.util.List;

public class CustomTabsCallbackProxy implements ICustomTabsService {
    public IBinder remote;

    /**
     * The interface is looked up again on every call. For a binder in the same process,
     * asInterface returns the local service itself, so those calls skip the binder transaction
     * that a generated proxy makes.
     */
    private android.support.customtabs.ICustomTabsService s() {
        return android.support.customtabs.ICustomTabsService.Stub.asInterface(remote);
    }

    public boolean disconnect() throws RemoteException {
        return warmup(0);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean warmup(long flags) throws RemoteException {
        return s().warmup(flags);
    }

    @Override
    public boolean newSession(ICustomTabsCallback cb) throws RemoteException {
        return s().newSession(cb);
    }

    @Override
    public boolean newSessionWithExtras(ICustomTabsCallback cb, Bundle extras) throws RemoteException {
        return s().newSessionWithExtras(cb, extras);
    }

    @Override
    public boolean mayLaunchUrl(ICustomTabsCallback cb, Uri url, Bundle extras, List<Bundle> others) throws RemoteException {
        return s().mayLaunchUrl(cb, url, extras, others);
    }

    @Override
    public Bundle extraCommand(String name, Bundle args) throws RemoteException {
        return s().extraCommand(name, args);
    }

    @Override
    public boolean updateVisuals(ICustomTabsCallback cb, Bundle bundle) throws RemoteException {
        return s().updateVisuals(cb, bundle);
    }

    @Override
    public boolean requestPostMessageChannel(ICustomTabsCallback cb, Uri origin) throws RemoteException {
        return s().requestPostMessageChannel(cb, origin);
    }

    @Override
    public boolean requestPostMessageChannelWithExtras(ICustomTabsCallback cb, Uri origin, Bundle extras) throws RemoteException {
        return s().requestPostMessageChannelWithExtras(cb, origin, extras);
    }

    @Override
    public int postMessage(ICustomTabsCallback cb, String message, Bundle extras) throws RemoteException {
        return s().postMessage(cb, message, extras);
    }

    @Override
    public boolean validateRelationship(ICustomTabsCallback cb, int relation, Uri origin, Bundle extras) throws RemoteException {
        return s().validateRelationship(cb, relation, origin, extras);
    }

    @Override
    public boolean receiveFile(ICustomTabsCallback cb, Uri uri, int purpose, Bundle extras) throws RemoteException {
        return s().receiveFile(cb, uri, purpose, extras);
    }

    @Override
    public boolean isEngagementSignalsApiAvailable(ICustomTabsCallback cb, Bundle extras) throws RemoteException {
        return s().isEngagementSignalsApiAvailable(cb, extras);
    }

    @Override
    public boolean setEngagementSignalsCallback(ICustomTabsCallback cb, IBinder callback, Bundle extras) throws RemoteException {
        return s().setEngagementSignalsCallback(cb, callback, extras);
    }
}
