// kotlin.comparisons.ComparisonsKt (with project members of an R8-merged class, added where they are written:
// fireNow, the locked-boot firing of an alert)
package scheduling;

import kotlin.comparisons.ComparisonsKt;

public final class AlertScheduler {
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /**
     * Fires a boot-scheduled alert while the user is still locked: the alert's text is in credential-protected
     * storage, so a plain reminder notification goes up on the boot schedule's channel, under the tag and id
     * the alert manager later looks for, and the id is recorded as rung (AlertManager.clearAlerts re-posts it
     * with its text after unlock).
     */
    public static void fireNow(android.content.Context context, long alertId) {
        app.alerts3.BootScheduleStore store = AlertStoreFactory.create(context);
        String channelId;
        synchronized (app.alerts3.BootScheduleStore.LOCK) {
            app.alerts3.Snapshot snapshot = store.read();
            channelId = snapshot.channelId;
            java.util.Set<Long> rung = new java.util.LinkedHashSet<>(snapshot.rung);
            rung.add(alertId);
            store.write(new app.alerts3.Snapshot(snapshot.channelId, snapshot.pending, rung));
        }
        android.app.Notification notification = new androidx.core.app.NotificationCompat.Builder(context, channelId == null ? "alerts" : channelId)
                .setSmallIcon(io.privitra.android.R.drawable.ic_stat_notify)
                .setColor(context.getColor(io.privitra.android.R.color.pine))
                .setContentTitle("Planora reminder")
                .setCategory(androidx.core.app.NotificationCompat.CATEGORY_REMINDER)
                .setPriority(androidx.core.app.NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build();
        try {
            androidx.core.app.NotificationManagerCompat.from(context).notify("io.privitra.android.alert", (int) alertId, notification);
        } catch (SecurityException notAllowed) {
            // Notifications not allowed: the id stays rung, and the alert is settled after unlock.
        }
    }
}
