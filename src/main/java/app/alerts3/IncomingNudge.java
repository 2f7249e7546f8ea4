/*
 * Immutable value for one incoming reminder: item id, user id, title, fire time and occurrence id,
 * with equality over all five fields.
 */
package app.alerts3;

public final class IncomingNudge {

    public final long itemId;
    public final long userId;
    public final String title;
    public final long fireAt;
    public final String occurrenceId;

    public IncomingNudge(
        long itemId,
        long userId,
        String title,
        long fireAt,
        String occurrenceId
    ) {
        this.itemId = itemId;
        this.userId = userId;
        this.title = title;
        this.fireAt = fireAt;
        this.occurrenceId = occurrenceId;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IncomingNudge)) return false;
        IncomingNudge other = (IncomingNudge) o;
        // Compares the primitive ids and times directly and the two Strings through v6.i_2.a.
        if (this.itemId != other.itemId) return false;
        if (this.userId != other.userId) return false;
        if (!v6.i_2.a(this.title, other.title)) return false;
        if (this.fireAt != other.fireAt) return false;
        return v6.i_2.a(this.occurrenceId, other.occurrenceId);
    }

    @Override public final int hashCode() {
        // Folds the same fields that equals compares, in declaration order with multiplier 31, and
        // adds occurrenceId's hash last, so equal instances hash alike.
        int h = b0.p_2.a(b0.p_2.b(b0.p_2.a(Long.hashCode(itemId) * 31, 31, userId), 31, title), 31, fireAt);
        return occurrenceId.hashCode() + h;
    }

    @Override public final String toString() {
        // The text starts with "Incoming(" rather than the class name.
        StringBuilder sb = new StringBuilder("Incoming(itemId=");
        sb.append(itemId).append(", userId=").append(userId);
        sb.append(", title=").append(title).append(", fireAt=").append(fireAt);
        sb.append(", occurrenceId=");
        return u0.y0_2.d(sb, occurrenceId, ")");
    }
}
