// androidx.core.app.NotificationManagerCompat (shares h3.j_2).
package notifications;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public class NotificationManagerWrapper extends h3.j_2 {
    public final NotificationManagerCompat notificationManager = b;
    public final NotificationManagerCompat manager = b;

    public NotificationManagerWrapper(Context context) {
        super(context);
    }
}
