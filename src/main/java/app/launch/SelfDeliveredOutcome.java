/*
 * AlertOutcome wrapping a single ScheduledAlert, with equality, hash and string form all taken
 * from that alert.
 */
package app.launch;

import app.alerts3.ScheduledAlert;
import kotlin.jvm.internal.Intrinsics;

public final class SelfDeliveredOutcome implements AlertOutcome {
    public final ScheduledAlert alert;

    public SelfDeliveredOutcome(ScheduledAlert scheduledAlert) {
        this.alert = scheduledAlert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelfDeliveredOutcome) {
            return Intrinsics.areEqual(this.alert, ((SelfDeliveredOutcome) obj).alert);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The alert's hashCode is called directly, so hashing throws for a null alert, even though
        // equals tolerates one.
        return this.alert.hashCode();
    }

    @Override
    public final String toString() {
        return "DeliverOurselves(alert=" + this.alert + ")";
    }
}
