// androidx.browser.customtabs.CustomTabsSession in the role app/twa gives the R8-merged app.contacts.ContactsClient
// (made from service, callback, component and session id when the provider grants a session). The library's
// constructor is package-private, so this holds the real session, made through it by reflection.
package customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import androidx.browser.customtabs.CustomTabsSession;
import java.lang.reflect.Constructor;

public final class ContactsClient {
    public final CustomTabsSession session;

    public ContactsClient(android.support.customtabs.ICustomTabsService service, ICustomTabsCallback callback,
            ComponentName name, PendingIntent sessionId) {
        try {
            Constructor<CustomTabsSession> c = CustomTabsSession.class.getDeclaredConstructor(
                    android.support.customtabs.ICustomTabsService.class, ICustomTabsCallback.class,
                    ComponentName.class, PendingIntent.class);
            c.setAccessible(true);
            session = c.newInstance(service, callback, name, sessionId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
