/*
 * Outcome value that wraps one ScheduledAlert and derives its equality, hash and text from that
 * alert alone.
 */
package app.launch;

import app.alerts3.ScheduledAlert;
import kotlin.jvm.internal.Intrinsics;

public final class AlreadyDeliveredOutcome implements AlertOutcome {
    public final ScheduledAlert alert;

    public AlreadyDeliveredOutcome(ScheduledAlert scheduledAlert) {
        this.alert = scheduledAlert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AlreadyDeliveredOutcome) {
            return Intrinsics.areEqual(this.alert, ((AlreadyDeliveredOutcome) obj).alert);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The alert's hashCode is called directly, so a null alert makes hashing throw, although
        // equals accepts null alerts.
        return this.alert.hashCode();
    }

    @Override
    public final String toString() {
        return "AlreadyDelivered(alert=" + this.alert + ")";
    }
}
