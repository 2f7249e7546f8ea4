/*
 * Value holder whose equals, hashCode and toString all combine nextId with the alert list, so two
 * instances match only when both fields match.
 */
package app.alerts3;

import java.util.List;
import java.util.Objects;

/** Persisted alert state: the next id and the list of alerts. */
public final class AlertDisk {
    public final long nextId;
    public final List<ScheduledAlert> alerts;

    public AlertDisk(long nextId, List<ScheduledAlert> alerts) {
        this.nextId = nextId;
        this.alerts = alerts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertDisk)) {
            return false;
        }
        AlertDisk alertDisk = (AlertDisk) obj;
        if (this.nextId != alertDisk.nextId) {
            return false;
        }
        return Objects.equals(this.alerts, alertDisk.alerts);
    }

    @Override
    public final int hashCode() {
        // The list hash plus 31 times the id hash: nextId 2 with an empty list gives 1 + 31 * 2 =
        // 63.
        return this.alerts.hashCode() + (Long.hashCode(this.nextId) * 31);
    }

    @Override
    public final String toString() {
        return "Disk(nextId=" + this.nextId + ", alerts=" + this.alerts + ")";
    }
}
