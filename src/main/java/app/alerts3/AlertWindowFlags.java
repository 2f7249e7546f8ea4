package app.alerts3;

import io.privitra.android.alerts.AlertFullScreenActivity;

// Lets the alert activity show over the lock screen and turn the screen on.
public abstract class AlertWindowFlags {

    /**
     * Only this activity's window is affected, and nothing here clears the flag later.
     */
    public static void applyShowWhenLocked(AlertFullScreenActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void applyTurnScreenOn(AlertFullScreenActivity activity) {
        activity.setTurnScreenOn(true);
    }
}
