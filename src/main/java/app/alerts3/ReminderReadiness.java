/*
 * Immutable record of three platform checks: notifications enabled, exact alarms allowed and
 * full-screen intents allowed. The nested factory reads them from a Context on each call and packs
 * the answers. equals, hashCode and toString cover exactly those three booleans.
 */
package app.alerts3;

import hash.HashCodes;

public final class ReminderReadiness {
	/**
	 * One shared factory instance with no state of its own, so read builds a new object on every
	 * call.
	 */
	public static final ReminderReadinessFactory Factory = new ReminderReadinessFactory();
	public final boolean notifications;
	public final boolean exactAlarms;
	public final boolean wakeScreen;
	
	public ReminderReadiness(boolean notifications, boolean exactAlarms, boolean wakeScreen) {
		this.notifications = notifications;
		this.exactAlarms = exactAlarms;
		this.wakeScreen = wakeScreen;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(!(o instanceof ReminderReadiness)) {
			return false;
		} else {
			ReminderReadiness other = (ReminderReadiness)o;
			if(this.notifications != other.notifications) {
				return false;
			} else if(this.exactAlarms != other.exactAlarms) {
				return false;
			} else {
				return this.wakeScreen == other.wakeScreen;
			}
		}
	}
	
	@Override
	public String toString() {
		return "ReminderReadiness(notifications=" + this.notifications + ", exactAlarms=" + this.exactAlarms + ", wakeScreen=" + this.wakeScreen + ")";
	}
	
	@Override
	public int hashCode() {
		// Folds notifications and exactAlarms through HashCodes.mixBoolean, then adds wakeScreen's
		// hash, so equal records always hash alike.
		int hash = HashCodes.mixBoolean(Boolean.hashCode(this.notifications) * 31, 31, this.exactAlarms);
		return Boolean.hashCode(this.wakeScreen) + hash;
	}

	/**
	 * The companion: read(context) is the function app.autofill.FunctionRefAdapter names as
	 * "read(Landroid/content/Context;)...ReminderReadiness;" (its case 24 runs the same checks).
	 */
	public static final class ReminderReadinessFactory {
		/** Notifications enabled, exact alarms allowed (always before Android 12), full-screen intents allowed (always before API 34). */
		public ReminderReadiness read(android.content.Context context) {
			boolean notifications = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
			// The short circuit keeps canScheduleExactAlarms, which was added in API 31, from
			// running on older releases.
			boolean exact = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S
					|| context.getSystemService(android.app.AlarmManager.class).canScheduleExactAlarms();
			// The same guard applies here: canUseFullScreenIntent exists only from API 34.
			boolean fullScreen = android.os.Build.VERSION.SDK_INT < 34
					|| context.getSystemService(android.app.NotificationManager.class).canUseFullScreenIntent();
			return new ReminderReadiness(notifications, exact, fullScreen);
		}
	}
}
