package io.privitra.android.alerts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import common.AlertStoreFactory;

import notifications.NotificationManagerWrapper;

/**
 * Dismisses the alert notification, opens the dialer or messaging app for the
 * number passed in the extras, and finishes.
 */
public final class NudgePhoneActivity extends Activity {
    /** Read by the alert notifier (the Compose stability marker of the original class). */
    public static final int $stable = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent extras = getIntent();
        final long alertId = extras != null ? extras.getLongExtra("io.privitra.android.extra.ALERT_ID", 0L) : 0L;
        // The alert id is narrowed to int for the notification id, so 4294967297 cancels id 1. An
        // id of zero or below cancels nothing.
        if (alertId > 0L) new NotificationManagerWrapper(this).manager.cancel("io.privitra.android.alert", (int) alertId);
        final Intent phoneIntent = extras != null && extras.getStringExtra("io.privitra.android.extra.PHONE_SCHEME") != null
            ? dialIntent(extras) : null;
        if (phoneIntent != null) {
            try {
                startActivity(phoneIntent);
            } catch (ActivityNotFoundException ignored) {
                // No app can handle the intent.
            }
        }
        // The activity finishes whether or not an app was started, so it never stays on screen.
        finish();
    }

    // Only the tel and smsto schemes are handled; anything else yields no intent.
    private static Intent dialIntent(Intent extras) {
        final String scheme = extras.getStringExtra("io.privitra.android.extra.PHONE_SCHEME");
        final String action;
        if ("tel".equals(scheme)) {
            // ACTION_DIAL only fills in the number; the user still places the call.
            action = Intent.ACTION_DIAL;
        } else if ("smsto".equals(scheme)) {
            action = Intent.ACTION_SENDTO;
        } else {
            return null;
        }
        // A missing number is passed as an empty string. If no uri can be built, no intent is
        // returned.
        final String number = extras.getStringExtra("io.privitra.android.extra.PHONE");
        final Uri uri = AlertStoreFactory.buildPhoneUri(
            scheme,
            number == null ? "" : number);
        if (uri == null) return null;
        // The intent is started in its own task because this activity finishes right away.
        return new Intent(action, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
