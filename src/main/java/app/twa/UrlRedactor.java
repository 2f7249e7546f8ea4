package app.twa;

import app.alerts.StringFormat;
import app.contacts.TaggedHolder;

import android.content.pm.ApplicationInfo;
import android.net.Uri;

import io.privitra.android.twa.PriviTraTwaActivity;

import java.util.Collections;
import java.util.HashSet;

import state.BuilderUtils;

/**
 * Convenience methods for working with Urls.
 */
public abstract class UrlRedactor {
    public static volatile TaggedHolder locationSharingOrigins;

    static {
        Collections.synchronizedSet(new HashSet<>());
    }

    /**
     * Returns the raw {@link Uri} in debuggable builds of the application. In other
     * build types, only a prefix (scheme, host and port) of it is kept.
     */
    public static String redactUrl(PriviTraTwaActivity context, Uri uri) {
        if (uri == null) {
            return "null";
        }
        // Debuggable builds return the full URL, path and query included.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return uri.toString();
        }

        String scheme = uri.getScheme();
        String host = uri.getHost();

        // With no scheme or host there is no prefix to keep, so nothing of the URI is shown.
        if (scheme == null || host == null) {
            return "<redacted>";
        }

        // getPort() is -1 when the URI names no port, and then no port part is added.
        int port = uri.getPort();
        return BuilderUtils.appendAll(new StringBuilder().append(scheme).append("://").append(host),
                port == -1 ? "" : StringFormat.format(":", port),
                "/...");
    }
}
