// The ICustomTabsCallback binder that androidx.browser wraps around a CustomTabsCallback.
package callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.ICustomTabsCallback;
import androidx.browser.customtabs.CustomTabsCallback;

/**
 * Each callback here runs at once on the calling binder thread. The wrapper that androidx.browser
 * builds instead posts each void callback to a main-thread Handler.
 */
public class SessionStub extends ICustomTabsCallback.Stub {
    private final CustomTabsCallback cb;

    public SessionStub(CustomTabsCallback cb) {
        this.cb = cb != null ? cb : new CustomTabsCallback();
    }

    @Override
    public void onNavigationEvent(int event, Bundle extras) {
        cb.onNavigationEvent(event, extras);
    }

    @Override
    public void extraCallback(String name, Bundle args) {
        cb.extraCallback(name, args);
    }

    @Override
    public Bundle extraCallbackWithResult(String name, Bundle args) {
        return cb.extraCallbackWithResult(name, args);
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        cb.onMessageChannelReady(extras);
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
        cb.onPostMessage(message, extras);
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
        cb.onRelationshipValidationResult(relation, origin, result, extras);
    }

    @Override
    public void onActivityResized(int height, int width, Bundle extras) {
        cb.onActivityResized(height, width, extras);
    }

    @Override
    public void onWarmupCompleted(Bundle extras) {
        cb.onWarmupCompleted(extras);
    }

    @Override
    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
        cb.onActivityLayout(left, top, right, bottom, state, extras);
    }

    @Override
    public void onMinimized(Bundle extras) {
        cb.onMinimized(extras);
    }

    @Override
    public void onUnminimized(Bundle extras) {
        cb.onUnminimized(extras);
    }
}
