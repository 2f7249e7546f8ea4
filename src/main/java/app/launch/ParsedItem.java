/*
 * Value holding an item id, an occurrence id and a zone-less fire time, compared field by field.
 */
package app.launch;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import app.alerts.StringFormat;

public final class ParsedItem {

    public final long itemId;

    public final String occurrenceId;
    public final LocalDateTime fireAt;

    public ParsedItem(long j, String str, LocalDateTime localDateTime) {
        this.itemId = j;
        this.occurrenceId = str;
        this.fireAt = localDateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedItem)) {
            return false;
        }
        ParsedItem parsedItem = (ParsedItem) obj;
        return this.itemId == parsedItem.itemId && Intrinsics.areEqual(this.occurrenceId, parsedItem.occurrenceId) && Intrinsics.areEqual(this.fireAt, parsedItem.fireAt);
    }

    @Override
    public final int hashCode() {
        // fireAt must be non-null here because its hashCode is called directly, even though equals
        // accepts nulls. The item id and occurrence id first go through StringFormat.mixString.
        return this.fireAt.hashCode() + StringFormat.mixString(Long.hashCode(this.itemId) * 31, 31, this.occurrenceId);
    }

    @Override
    public final String toString() {
        // Prints under the label Parsed rather than the class name.
        return "Parsed(itemId=" + this.itemId + ", occurrenceId=" + this.occurrenceId + ", fireAt=" + this.fireAt + ")";
    }
}
