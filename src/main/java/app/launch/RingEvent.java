/*
 * AlertOutcome carrying an occurrence id, an item id and a fire time in epoch milliseconds,
 * compared on all three.
 */
package app.launch;

import kotlin.jvm.internal.Intrinsics;

import app.alerts.StringFormat;

public final class RingEvent implements AlertOutcome {

    public final String occurrenceId;

    public final long itemId;
    /**
     * Milliseconds since the epoch, unlike ParsedItem's zone-less LocalDateTime.
     */
    public final long fireAtEpochMs;

    public RingEvent(String str, long j, long j2) {
        this.occurrenceId = str;
        this.itemId = j;
        this.fireAtEpochMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingEvent)) {
            return false;
        }
        RingEvent ringEvent = (RingEvent) obj;
        return Intrinsics.areEqual(this.occurrenceId, ringEvent.occurrenceId) && this.itemId == ringEvent.itemId && this.fireAtEpochMs == ringEvent.fireAtEpochMs;
    }

    @Override
    public final int hashCode() {
        // occurrenceId must be non-null for hashing because its hashCode is called directly. The
        // item id is mixed in through StringFormat.mixLong, and then the fire time's hash is
        // added.
        return Long.hashCode(this.fireAtEpochMs) + StringFormat.mixLong(this.occurrenceId.hashCode() * 31, 31, this.itemId);
    }

    @Override
    public final String toString() {
        return "RingAsOurs(occurrenceId=" + this.occurrenceId + ", itemId=" + this.itemId + ", fireAtEpochMs=" + this.fireAtEpochMs + ")";
    }
}
