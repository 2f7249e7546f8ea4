/*
 * Schedules AlarmManager alarms that broadcast back into the app: one per alert, delivered to
 * AlertReceiver and keyed by alert id, and one update-check alarm delivered to
 * UpdateCheckReceiver. schedule chooses a windowed, exact or inexact alarm and reports the
 * precision it actually got. Cancelling rebuilds the PendingIntent through the same builder with
 * FLAG_NO_CREATE, so creating and cancelling refer to the same intent.
 */
package app.update;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import app.alerts3.AlarmPrecision;
import app.alerts3.ScheduledAlert;

import io.privitra.android.PriviTraApplication;
import io.privitra.android.alerts.AlertReceiver;
import io.privitra.android.update.UpdateCheckReceiver;

import intrinsics.Intrinsics;

public final class AlarmScheduler {

    public final PriviTraApplication application;
    public final AlarmManager alarmManager;

    public AlarmScheduler(PriviTraApplication application, int i) {
        this.application = application;
        this.alarmManager = (AlarmManager) application.getSystemService(AlarmManager.class);
    }

    /**
     * Exact alarms need a grant only from API 31; below that this reports true.
     */
    public final boolean canScheduleExactAlarms() {
        if (Build.VERSION.SDK_INT >= 31) {
            return alarmManager.canScheduleExactAlarms();
        }
        return true;
    }


    /**
     * Returns the precision actually used. Nudges, a missing exact-alarm grant and a null
     * PendingIntent all give Inexact; in the null case nothing is scheduled.
     */
    public final AlarmPrecision schedule(ScheduledAlert alert) {
        Intrinsics.checkNotNullParameter(alert, "alert");

        long fireAt = alert.fireAtEpochMs;

        PendingIntent pendingIntent = alertIntent(alert.id, true);
        if (pendingIntent == null) {
            return AlarmPrecision.Inexact;
        }


        // Nudges fire somewhere within a ten-minute window.
        if (Intrinsics.areEqual(alert.source, "nudge")) {
            // A nudge due at time T may fire anywhere from T to T plus 600000 ms.
            alarmManager.setWindow(
                    AlarmManager.RTC_WAKEUP,
                    alert.fireAtEpochMs,
                    600000L,
                    pendingIntent
            );
            return AlarmPrecision.Inexact;
        }

        if (canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    fireAt,
                    pendingIntent
            );
            return AlarmPrecision.Exact;
        }

        // Without the grant the alarm still fires in Doze, but the system may defer it.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, fireAt, pendingIntent);
        return AlarmPrecision.Inexact;
    }

    public final void cancelAlert(long j) {
        // With FLAG_NO_CREATE this is null when no intent exists for the id, so cancelling an
        // unscheduled alert does nothing.
        PendingIntent pendingIntent = alertIntent(j, false);
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
    }


    /**
     * PendingIntent matching ignores extras, so the request code (the id cast to int) is what
     * separates one alert from another. The full id travels in alert_id, which FLAG_UPDATE_CURRENT
     * refreshes on an existing match.
     */
    public PendingIntent alertIntent(long j, boolean create) {
        Intent intent = new Intent(application, AlertReceiver.class);
        intent.setAction("io.privitra.android.alerts.FIRE");
        intent.putExtra("alert_id", j);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        if (!create) {
            flags |= PendingIntent.FLAG_NO_CREATE;
        }
        return PendingIntent.getBroadcast(application, (int) j, intent, flags);
    }

    public static void scheduleNext(AlarmScheduler alarmScheduler, UpdateCheckInterval interval, long lastCheckAtMs) {
        long now = System.currentTimeMillis();

        AlarmManager alarms = alarmScheduler.alarmManager;
        Intrinsics.checkNotNullParameter(interval, "interval");
        Long j = interval.periodMs;
        // A null period turns periodic checks off: any pending update-check alarm is cancelled and
        // no new one is set.
        if (j == null) {
            PendingIntent pendingIntent = alarmScheduler.updateCheckIntent(false);
            if (pendingIntent != null) {
                alarms.cancel(pendingIntent);
                return;
            }
            return;
        }
        long next;
        // A lastCheckAtMs of 0 or less counts as never checked, so the first check comes a full
        // period from now.
        if (lastCheckAtMs <= 0) {
            next = j + now;
        } else {
            // Never schedule sooner than 30 seconds from now.
            next = j + lastCheckAtMs;
            // Example: with a one-day period and a last check two days ago, last plus period is
            // already in the past, so the alarm is set 30000 ms from now.
            if (next < now + 30000) {
                next = now + 30000;
            }
        }

        // The fixed request code 91001 makes this replace any earlier update-check alarm rather
        // than add a second one.
        PendingIntent pendingIntent2 = alarmScheduler.updateCheckIntent(true);
        Intrinsics.checkNotNull(pendingIntent2);
        alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, pendingIntent2);

    } // end fun: scheduleNext


    public final PendingIntent updateCheckIntent(boolean create) {
        Intent intent = new Intent(application, UpdateCheckReceiver.class);
        intent.setAction("io.privitra.android.update.CHECK");
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        if (!create) {
            flags |= PendingIntent.FLAG_NO_CREATE;
        }
        return PendingIntent.getBroadcast(application, 91001, intent, flags);
    }

}
