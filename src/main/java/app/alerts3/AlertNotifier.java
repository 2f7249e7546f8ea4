package app.alerts3;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import io.privitra.android.PriviTraApplication;
import io.privitra.android.R;
import io.privitra.android.alerts.AlertReceiver;
import io.privitra.android.alerts.NudgePhoneActivity;

import androidx.core.app.NotificationCompat;
import app.vault.util.VaultUtils;
import v6.Intrinsics;

/**
 * Kind 25 of app.contacts.TaggedHolder, which R8 had merged it into (it keeps its value/extra fields): value is
 * the application; extra is the AlertChannelManager when it posts the alert notifications, or the sound being
 * previewed (a Ringtone) when the reminder lab uses it as its player.
 */
public final class AlertNotifier {
    public final Object value;
    public Object extra;

    public AlertNotifier(PriviTraApplication priviTraApplication, AlertChannelManager alertChannelManager) {
        this.value = priviTraApplication;
        this.extra = alertChannelManager;
    }

    public AlertNotifier(PriviTraApplication priviTraApplication) {
        Intrinsics.checkNotNullParameter(priviTraApplication, "context");
        this.value = priviTraApplication;
    }

    /** The channel manager, as the alert manager reads it. */
    public AlertChannelManager getChannelManager() {
        return (AlertChannelManager) this.extra;
    }

    /**
     * Before API 34 there is no full-screen permission check, so the answer is true. From 34 on,
     * NotificationManager decides.
     */
    public boolean canShowFullScreen() {
        if (Build.VERSION.SDK_INT >= 34) {
            return ((PriviTraApplication) this.value).getSystemService(NotificationManager.class).canUseFullScreenIntent();
        }
        return true;
    }

    /**
     * requestKind must lie in 0..7. The alert id is reduced modulo 100000000 first: alert 123 with
     * kind 2 gives 123 * 8 + 2 = 986. The largest code, 99999999 * 8 + 7 = 799999999, fits in an
     * int. Kinds in use are 1 snooze, 2 dismiss, 3 content, 4 full screen, 5 text and 6 call.
     */
    public PendingIntent createAlertBroadcast(int requestKind, long alertId, String action) {
        PriviTraApplication priviTraApplication = (PriviTraApplication) this.value;
        Intent intent = new Intent(priviTraApplication, AlertReceiver.class);
        intent.setAction(action);
        intent.putExtra("alert_id", alertId);
        if (requestKind < 0 || requestKind >= 8) {
            throw new IllegalArgumentException(u0.y0_2.b(requestKind, "kind ", " outside 0..7").toString());
        }
        // Each alert owns eight request codes, one per kind.
        int requestCode = ((int) (alertId % 100000000L)) * 8 + requestKind;
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. A matching pending intent gets the
        // new extras, and the receiver cannot alter it.
        PendingIntent broadcast = PendingIntent.getBroadcast(priviTraApplication, requestCode, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    /**
     * Uses request kind 3 of this alert's eight codes.
     */
    public PendingIntent createContentIntent(ScheduledAlert scheduledAlert) {
        PriviTraApplication priviTraApplication = (PriviTraApplication) this.value;
        Intent buildOpenExtras = VaultUtils.buildOpenExtras(priviTraApplication, scheduledAlert);
        long alertId = scheduledAlert.id;
        PendingIntent activity = PendingIntent.getActivity(priviTraApplication, ((int) (alertId % 100000000L)) * 8 + 3, buildOpenExtras, 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    /**
     * requestKind is checked before any intent is built. phone must be non-null or
     * checkNotNullParameter throws. 268435456 is FLAG_ACTIVITY_NEW_TASK.
     */
    public PendingIntent createPhoneIntent(ScheduledAlert scheduledAlert, String scheme, int requestKind) {
        PriviTraApplication priviTraApplication = (PriviTraApplication) this.value;
        long alertId = scheduledAlert.id;
        if (requestKind < 0 || requestKind >= 8) {
            throw new IllegalArgumentException(u0.y0_2.b(requestKind, "kind ", " outside 0..7").toString());
        }
        int requestCode = ((int) (alertId % 100000000L)) * 8 + requestKind;
        int marker = NudgePhoneActivity.$stable;
        String phone = scheduledAlert.phone;
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intent intent = new Intent(priviTraApplication, NudgePhoneActivity.class).putExtra("io.privitra.android.extra.ALERT_ID", alertId)
                .putExtra("io.privitra.android.extra.PHONE_SCHEME", scheme).putExtra("io.privitra.android.extra.PHONE", phone);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        PendingIntent activity = PendingIntent.getActivity(priviTraApplication, requestCode, intent.addFlags(268435456), 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    /**
     * Nudges and other alerts build separate notifications on the channel returned by
     * updateAlertChannel. Both post under tag io.privitra.android.alert with the alert id narrowed
     * to int.
     */
    public void showAlertNotification(ScheduledAlert scheduledAlert, boolean isUpdate) {
        AlertChannelManager alertChannelManager = (AlertChannelManager) this.extra;
        Context context = (PriviTraApplication) this.value;
        Intrinsics.checkNotNullParameter(scheduledAlert, "alert");
        String title = scheduledAlert.title;
        String body = scheduledAlert.body;
        long alertId = scheduledAlert.id;
        String source = scheduledAlert.source;
        boolean isNudge = Intrinsics.areEqual(source, "nudge");
        SoundChoice silent = SoundChoice.SILENT;
        if (isNudge) {
            String channelId = alertChannelManager.updateAlertChannel();
            h3.c_2 builder = new h3.c_2(context, channelId);
            builder.s.icon = R.drawable.ic_stat_notify;
            builder.n = context.getColor(R.color.pine);
            builder.e = h3.c_2.c(title);
            builder.f = h3.c_2.c(body);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(h3.c_2.c(body));
            builder.e(bigTextStyle);
            builder.d(16);
            builder.i = 1;
            builder.l = "reminder";
            builder.g = createContentIntent(scheduledAlert);
            builder.o = 0;
            builder.p = buildReminderNotification(channelId);
            // Text and Call both depend on a tel handler being found. Without one the nudge offers
            // only Dismiss.
            if (VaultUtils.resolveActivity("tel", scheduledAlert.phone) != null) {
                builder.a(R.drawable.ic_stat_open, "Text", createPhoneIntent(scheduledAlert, "smsto", 5));
                builder.a(R.drawable.ic_stat_open, "Call", createPhoneIntent(scheduledAlert, "tel", 6));
            } else {
                builder.a(R.drawable.ic_stat_dismiss, "Dismiss", createAlertBroadcast(2, alertId, "io.privitra.android.alerts.DISMISS"));
            }
            AlertSoundChoice alertSound = alertChannelManager.getAlertSound();
            // A silent choice and a sound that resolves to no URI take the same branch.
            if (alertSound.kind == silent || alertSound.resolveUri(context) == null) {
                builder.t = true;
            }
            new h3.j_2(context).a("io.privitra.android.alert", (int) alertId, builder.b());
            return;
        }
        String channelId = alertChannelManager.updateAlertChannel();
        PendingIntent contentIntent = createContentIntent(scheduledAlert);
        h3.c_2 builder = new h3.c_2(context, channelId);
        builder.s.icon = R.drawable.ic_stat_notify;
        builder.n = context.getColor(R.color.pine);
        builder.e = h3.c_2.c(title);
        // When d7.f_2.O0 holds for body, a fixed text replaces it in both the content text and the
        // expanded style. The full-screen intent still receives the raw body.
        builder.f = h3.c_2.c(d7.f_2.O0(body) ? "Planora alert" : body);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(h3.c_2.c(d7.f_2.O0(body) ? "Planora alert" : body));
        builder.e(bigTextStyle);
        builder.d(16);
        builder.i = 1;
        builder.l = "reminder";
        builder.g = contentIntent;
        builder.o = 0;
        builder.p = buildReminderNotification(channelId);
        builder.a(R.drawable.ic_stat_snooze, "Snooze 5 min", createAlertBroadcast(1, alertId, "io.privitra.android.alerts.SNOOZE"));
        builder.a(R.drawable.ic_stat_dismiss, "Dismiss", createAlertBroadcast(2, alertId, "io.privitra.android.alerts.DISMISS"));
        builder.a(R.drawable.ic_stat_open, "Open", contentIntent);
        // Full screen is offered only on the first post, never on updates, and only where
        // canShowFullScreen allows it.
        if (!isUpdate && canShowFullScreen()) {
            int requestCode = ((int) (alertId % 100000000L)) * 8 + 4;
            // Named by class name: AlertFullScreenActivity doesn't build yet (its content waits on the theme).
            Intent intent = new Intent().setClassName(context, "io.privitra.android.alerts.AlertFullScreenActivity");
            // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the alert screen
            // starts in a fresh task.
            intent.setFlags(268468224);
            intent.putExtra("io.privitra.android.alerts.fullscreen.ID", alertId);
            intent.putExtra("io.privitra.android.alerts.fullscreen.TITLE", title);
            intent.putExtra("io.privitra.android.alerts.fullscreen.BODY", body);
            intent.putExtra("io.privitra.android.alerts.fullscreen.SOURCE", source);
            intent.putExtra("io.privitra.android.alerts.fullscreen.ITEM_ID", scheduledAlert.itemId);
            intent.putExtra("io.privitra.android.alerts.fullscreen.USER_ID", scheduledAlert.userId);
            PendingIntent fullScreenIntent = PendingIntent.getActivity(context, requestCode, intent, 201326592);
            Intrinsics.checkNotNullExpressionValue(fullScreenIntent, "getActivity(...)");
            builder.h = fullScreenIntent;
            builder.d(128);
        }
        if (isUpdate) {
            builder.d(8);
        }
        AlertSoundChoice alertSound = alertChannelManager.getAlertSound();
        Uri soundUri = alertSound.resolveUri(context);
        if (alertSound.kind == silent || soundUri == null) {
            builder.t = true;
        }
        new h3.j_2(context).a("io.privitra.android.alert", (int) alertId, builder.b());
    }

    /**
     * Carries only a fixed title on the given channel, never the alert's own title or body.
     */
    public Notification buildReminderNotification(String channelId) {
        Context context = (PriviTraApplication) this.value;
        h3.c_2 builder = new h3.c_2(context, channelId);
        builder.s.icon = R.drawable.ic_stat_notify;
        builder.n = context.getColor(R.color.pine);
        builder.e = h3.c_2.c("Planora reminder");
        builder.l = "reminder";
        return builder.b();
    }
}
