/*
 * Builds and shows a full-screen alert from intent extras, and replaces its title and body with
 * fixed placeholders when a secure, locked device does not show private notification content.
 * onCreate reads the extras into a ScheduledAlert and checks the keyguard and two secure settings.
 * It then picks the text to show and passes that text, together with the raw alert, to
 * AlertContent for display. The handler and dismissRunnable fields are shared by onCreate, which
 * posts the runnable on a 60-second delay, and onDestroy, which removes it.
 */
package io.privitra.android.alerts;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.y_2;

import activity.BaseActivity;

import app.alerts3.AlertContent;
import app.alerts3.AlertWindowFlags;
import app.alerts3.ScheduledAlert;

import common.ContactCard;

import content.ComposableBlock;

import app.text.StringUtils;

/**
 * Full-screen alert shown above the keyguard. The alert text is only shown when the
 * lock screen allows private notification content.
 */
public final class AlertFullScreenActivity extends BaseActivity {
    /** Read (and not used) by app.alerts3.AlertAction and AlertLaunchAction. */
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Show-when-locked and turn-screen-on are applied only from API 27 up; on older versions
        // neither helper is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            AlertWindowFlags.applyShowWhenLocked(this);
            AlertWindowFlags.applyTurnScreenOn(this);
        }
        // Closes the alert on its own if nobody reacts in time.
        handler.postDelayed(dismissRunnable, DISMISS_TIMEOUT_MS);
        long alertId = getIntent().getLongExtra("io.privitra.android.alerts.fullscreen.ID", 0L);
        String title = getIntent().getStringExtra("io.privitra.android.alerts.fullscreen.TITLE");
        String body = getIntent().getStringExtra("io.privitra.android.alerts.fullscreen.BODY");
        String source = getIntent().getStringExtra("io.privitra.android.alerts.fullscreen.SOURCE");
        // Null extras become empty strings and a null source becomes "lab", so the ScheduledAlert
        // never gets a null title, body or source.
        ScheduledAlert raw = new ScheduledAlert(
                alertId,
                title == null ? "" : title,
                body == null ? "" : body,
                0L, 0L,
                source == null ? "lab" : source,
                getIntent().getLongExtra("io.privitra.android.alerts.fullscreen.ITEM_ID", 0L),
                getIntent().getLongExtra("io.privitra.android.alerts.fullscreen.USER_ID", 0L),
                null, 0L, null, 15456);
        KeyguardManager km = getSystemService(KeyguardManager.class);
        // On a secure locked device the text is shown only if the lock screen shows private notification content.
        boolean deviceShowsPrivate;
        // An unlocked or non-secure device always shows the real text. Otherwise the text starts
        // hidden and is shown only if both settings are non-zero, where a missing setting counts
        // as 1. A SecurityException while reading leaves it hidden.
        if (km.isKeyguardLocked() && km.isDeviceSecure()) {
            deviceShowsPrivate = false;
            try {
                ContentResolver cr = getContentResolver();
                if (Settings.Secure.getInt(cr, "lock_screen_show_notifications", 1) != 0
                        && Settings.Secure.getInt(cr, "lock_screen_allow_private_notifications", 1) != 0) {
                    deviceShowsPrivate = true;
                }
            } catch (SecurityException ignored) {
            }
        } else {
            deviceShowsPrivate = true;
        }
        // For example, a secure locked device with private notifications off shows "PriviTra
        // reminder" and "Unlock to see it."; an unlocked device with a blank title shows "PriviTra
        // alert" with the real body.
        String shownTitle;
        if (deviceShowsPrivate) {
            shownTitle = raw.title;
            if (StringUtils.isBlank(shownTitle)) {
                shownTitle = "PriviTra alert";
            }
        } else {
            shownTitle = "PriviTra reminder";
        }
        String shownBody = deviceShowsPrivate ? raw.body : "Unlock to see it.";
        AlertContent alertContent = new AlertContent(shownTitle, shownBody, this, alertId, raw, 2);
        ContactCard.setContent(this, new ComposableBlock(2090995639, alertContent, true));
    }

    @Override
    public final void onDestroy() {
        // Removing the pending callback keeps it from running after the activity is destroyed.
        handler.removeCallbacks(dismissRunnable);
        super.onDestroy();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final y_2 dismissRunnable = new y_2(12, this);

    private static final long DISMISS_TIMEOUT_MS = 60_000L;
}
