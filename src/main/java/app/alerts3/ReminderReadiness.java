package app.alerts3;

import hash.HashCodes;

/**
 * Immutable set of three readiness flags. Two instances are equal only when all three flags match.
 */
public final class ReminderReadiness {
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
			// The flags are checked in declaration order, matching the order used by hashCode.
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
		// Boolean.hashCode yields 1231 for true and 1237 for false, so every flag changes the
		// hash.
		int hash = HashCodes.mixBoolean(Boolean.hashCode(this.notifications) * 31, 31, this.exactAlarms);
		return Boolean.hashCode(this.wakeScreen) + hash;
	}
}
