// androidx.core.app.NotificationCompat.Builder (shares h3.c_2).
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder extends h3.c_2 {
    public final Notification notification = s;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence formatText(CharSequence text) {
        return c(text);
    }

    public final void setFlag(int flag) {
        d(flag);
    }

    public final void setStyle(Object style) {
        e(style);
    }

    public final Notification build() {
        e = contentTitle;
        f = contentText;
        l = category;
        i = priority;
        g = contentIntent;
        return b();
    }
}
