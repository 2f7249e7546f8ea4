/*
 * Event value that wraps the url of an OAuth callback. Two events are equal exactly when their
 * urls are equal, and the hash is the url's hash, so it agrees with equals.
 */
package app.autofill;

import checks.Intrinsics;

import app.alerts.StringFormat;

public final class OAuthCallbackEvent implements ContactCardFactory {

    /**
     * The callback [url].
     */
    public final String url;

    public OAuthCallbackEvent(String url) {
        super();
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OAuthCallbackEvent)) {
            return false;
        } else {
            OAuthCallbackEvent that = (OAuthCallbackEvent) other;
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as OAuthCallback(url=...), joining the three pieces through StringFormat.concat.
        return StringFormat.concat("OAuthCallback(url=", this.url, ")");
    }

}
