// androidx.core.app.NotificationCompat.Builder (shares h3.c_2).
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder extends h3.c_2 {
    public final Notification notification = s;
    public CharSequence title;
    public CharSequence text;
    public String category;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return c(text);
    }

    public final void setFlags(int flag) {
        d(flag);
    }

    public final void setStyle(Object style) {
        e(style);
    }

    public final Notification build() {
        e = title;
        f = text;
        l = category;
        i = priority;
        g = contentIntent;
        return b();
    }
}
