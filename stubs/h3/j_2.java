// androidx.core.app.NotificationManagerCompat: new j_2(ctx) = from(ctx); b = the manager (here the compat
// object itself, whose areNotificationsEnabled/cancel the code calls); a = notify.
package h3;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public class j_2 {
    public final NotificationManagerCompat b;

    public j_2(Context context) {
        b = NotificationManagerCompat.from(context);
    }

    @SuppressWarnings("MissingPermission")
    public final void a(String tag, int id, Notification notification) {
        b.notify(tag, id, notification);
    }

    public final void notify(String tag, int id, Notification notification) {
        a(tag, id, notification);
    }
}
