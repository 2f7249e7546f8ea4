package io.privitra.android.update;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import collections.ListUtils;
import collections.ReturnedInfo;

import io.privitra.android.MainActivity;
import io.privitra.android.R;

import app.launch.PasswordsFeature;

import app.update.UpdateManifest;

import notify.NotificationBuilder;
import notify.NotificationManagerWrapper;

import androidx.core.app.NotificationCompat;

/**
 * Runs after the app's own package has been replaced. It records the installed version and, when
 * notifications are enabled, shows a "PriviTra updated" notification that opens Passwords on tap.
 * The release notes of the stored available update are added only when that update matches the
 * installed version code; otherwise the notification is shown without them.
 */
public final class AppUpdatedReceiver extends BroadcastReceiver {

    /**
     * Only the app's own package-replaced broadcast is handled; any other action returns before
     * anything is stored or posted.
     */
    @Override public final void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) return;

        // Record the version that was just installed.
        final SharedPreferences prefs = context.getSharedPreferences("app_update", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so reads later in this method already see the new values.
        prefs.edit()
            .putInt   ("just_updated_version_code", 136)
            .putString("just_updated_version_name", "0.1.135-poc")
            .apply();

        // Use the notes of the stored available update only if it is the version now installed;
        // a record that cannot be parsed is treated as absent.
        final String updateJson = prefs.getString("available_json", null);
        UpdateManifest update = null;
        if (updateJson != null) {
            try {
                update = UpdateManifest.CODEC.parse(updateJson);
            } catch (Exception e) {
                update = null;
            }
        }
        // The stored update contributes notes only when its version code equals the one just
        // recorded; this literal and the one stored above must stay in step.
        final UpdateManifest fresh  = update != null && update.versionCode == 136
                ? update : null;
        final String notesLine = fresh == null ? null : fresh.notes;

        if (new NotificationManagerWrapper(context).manager.areNotificationsEnabled()) {
            final NotificationManager nm = context.getSystemService(NotificationManager.class);
            // The channel is created only when absent, so an existing channel keeps whatever
            // settings the user has given it.
            if (nm.getNotificationChannel("updates") == null) {
                final NotificationChannel ch = new NotificationChannel(
                    "updates",
                    "App updates",
                    NotificationManager.IMPORTANCE_DEFAULT
                );
                ch.setDescription("When a newer PriviTra APK is on the sideload host");
                ch.setShowBadge(true);
                nm.createNotificationChannel(ch);
            }

            final NotificationBuilder b = new NotificationBuilder(context, "updates");
            b.notification.icon = R.drawable.ic_stat_privitra;
            b.title = NotificationBuilder.limitLength("PriviTra updated");
            b.text = NotificationBuilder.limitLength("Now on 0.1.135-poc. Tap to open Passwords.");
            final NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            // notesLine is null when no matching update was stored.
            bigText.bigText(NotificationBuilder.limitLength(ListUtils.joinToString(
                ReturnedInfo.listOf(new String[]{"Now on 0.1.135-poc. Tap to open Passwords.", notesLine}),
                "\n", null, null, null, 62)));
            b.setStyle(bigText);
            b.setFlags(Notification.FLAG_AUTO_CANCEL);
            b.category = Notification.CATEGORY_STATUS;
            final Context appContext = context.getApplicationContext();
            final Intent open = new Intent(context, MainActivity.class);
            open.setAction("io.privitra.android.OPEN_PASSWORDS");
            open.setFlags(context instanceof Activity ? 537001984 : 805437440);
            final PendingIntent contentIntent = PendingIntent.getActivity(appContext, 1346458451, open, 201326592);
            b.contentIntent = contentIntent;
            b.priority = Notification.PRIORITY_HIGH;
            final Notification notification = b.build();
            // A SecurityException here is swallowed so that the feature resolution below still
            // runs.
            try {
                new NotificationManagerWrapper(context).notify(
                    "io.privitra.android.update", 91006, notification
                );
            } catch (SecurityException ignore) { /* notification permission missing; skip */ }
        }

        // Runs on every package replacement, whether or not a notification was posted.
        PasswordsFeature.resolveEnabled(context, false);
    }
}
