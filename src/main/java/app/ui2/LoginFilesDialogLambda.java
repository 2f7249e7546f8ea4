/*
 * A composable two-argument lambda that stores a connection section's state and callbacks and
 * renders SettingsScreensKt.ConnectionSection with them on each invoke. All twenty stored values
 * are passed in constructor order, followed by the composer and updateChangedFlags(1). The change
 * bits given to invoke are read and ignored.
 */
package app.ui2;

import base.Unit;
import app.actions.Action0;
import app.actions.Action1;
import functions.Action2;
import state.Composer;
import state.ComposerUtils;

public final class LoginFilesDialogLambda implements u6.Function2 {
    public final boolean enabled;
    public final boolean connected;
    public final boolean connecting;
    public final boolean secure;
    /**
     * Kept and forwarded as a raw long, with no conversion here.
     */
    public final long lastSeen;
    public final String host;
    public final String address;
    public final boolean autoConnect;
    public final int port;
    public final String status;
    public final String error;
    public final Action0 onConnect;
    public final Action0 onDisconnect;
    public final Action0 onRetry;
    public final Action1 onHostChange;
    public final Action1 onAddressChange;
    public final Action0 onShowLog;
    public final Action0 onDismiss;
    public final boolean expanded;
    /**
     * Forwarded as the last stored value and never read here.
     */
    public final Singleton settings;

    /**
     * The trailing int is discarded. The captured values are final, so showing new state needs a
     * new instance.
     */
    public LoginFilesDialogLambda(boolean enabled, boolean connected, boolean connecting, boolean secure, long lastSeen, String host, String address, boolean autoConnect, int port, String status, String error, Action0 onConnect, Action0 onDisconnect, Action0 onRetry, Action1 onHostChange, Action1 onAddressChange, Action0 onShowLog, Action0 onDismiss, boolean expanded, Singleton settings, int i) {
        this.enabled = enabled;
        this.connected = connected;
        this.connecting = connecting;
        this.secure = secure;
        this.lastSeen = lastSeen;
        this.host = host;
        this.address = address;
        this.autoConnect = autoConnect;
        this.port = port;
        this.status = status;
        this.error = error;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.onRetry = onRetry;
        this.onHostChange = onHostChange;
        this.onAddressChange = onAddressChange;
        this.onShowLog = onShowLog;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags(1) is used no matter what bits arrived in obj2.
        int $changed = ComposerUtils.updateChangedFlags(1);
        SettingsScreensKt.ConnectionSection(this.enabled, this.connected, this.connecting, this.secure, this.lastSeen, this.host, this.address, this.autoConnect, this.port, this.status, this.error, this.onConnect, this.onDisconnect, this.onRetry, this.onHostChange, this.onAddressChange, this.onShowLog, this.onDismiss, this.expanded, this.settings, $composer, $changed);
        return Unit.INSTANCE;
    }
}
