// androidx.core.app.NotificationCompat.Builder under R8 names: the fields hold the settings (s = the
// notification, e/f title/text, g content intent, h full-screen intent, i priority, l category,
// n color, o visibility, p public version, t silent); a = addAction, d = setFlag, e = setStyle, b = build.
package h3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;

public class c_2 {
    private final Context context;
    private final String channelId;
    private final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
    private int flags;
    private Object style;
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public PendingIntent h;
    public int i;
    public String l;
    public int n;
    public int o;
    public Notification p;
    public boolean t;

    public c_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence c(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void a(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new NotificationCompat.Action(icon, title, intent));
    }

    public final void d(int flag) {
        flags |= flag;
    }

    public final void e(Object style) {
        this.style = style;
    }

    public Notification b() {
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(s.icon).setContentTitle(e).setContentText(f).setContentIntent(g)
                .setPriority(i).setCategory(l).setColor(n).setVisibility(o).setPublicVersion(p).setSilent(t);
        if (h != null) {
            b.setFullScreenIntent(h, (flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        for (NotificationCompat.Action action : actions) {
            b.addAction(action);
        }
        if (style instanceof NotificationCompat.Style) {
            b.setStyle((NotificationCompat.Style) style);
        } else if (style != null) {
            // the code's big-text style is a merged project holder with its text in "extra" or "text"
            Object text = null;
            for (String name : new String[] {"extra", "text"}) {
                try {
                    text = style.getClass().getField(name).get(style);
                    break;
                } catch (ReflectiveOperationException ignored) {
                }
            }
            b.setStyle(new NotificationCompat.BigTextStyle().bigText((CharSequence) text));
        }
        Notification notification = b.build();
        notification.flags |= flags;
        return notification;
    }
}
