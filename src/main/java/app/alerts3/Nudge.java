/*
 * Immutable reminder occurrence that holds its id, fire time in epoch milliseconds, contact id,
 * title, body and phone, with equality over all six fields.
 */
package app.alerts3;

/**
 * A reminder occurrence to notify about at {@code fireAtEpochMs}.
 */
public final class Nudge {

    public final String occurrenceId;
    public final long fireAtEpochMs;
    public final long contactId;
    public final String title;
    public final String body;
    public final String phone;

    public Nudge(
        String occurrenceId,
        long fireAtEpochMs,
        long contactId,
        String title,
        String body,
        String phone
    ) {
        // Only occurrenceId goes through v6.i_2.e with its name before being stored; the other
        // fields are stored as given.
        v6.i_2.e(occurrenceId, "occurrenceId");
        this.occurrenceId = occurrenceId;
        this.fireAtEpochMs = fireAtEpochMs;
        this.contactId = contactId;
        this.title = title;
        this.body = body;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Nudge)) return false;
        Nudge other = (Nudge) obj;
        // The Strings are compared through v6.i_2.a, and the two longs directly.
        if (!v6.i_2.a(this.occurrenceId, other.occurrenceId)) return false;
        if (this.fireAtEpochMs != other.fireAtEpochMs) return false;
        if (this.contactId != other.contactId) return false;
        if (!v6.i_2.a(this.title, other.title)) return false;
        if (!v6.i_2.a(this.body, other.body)) return false;
        return v6.i_2.a(this.phone, other.phone);
    }

    @Override
    public final int hashCode() {
        // Starts from occurrenceId's hash, folds in fireAtEpochMs, contactId, title and body with
        // multiplier 31, and adds phone's hash last, matching the fields equals checks.
        int h = this.occurrenceId.hashCode();
        h = b0.p_2.b(b0.p_2.b(b0.p_2.a(b0.p_2.a(h * 31, 31, this.fireAtEpochMs), 31, this.contactId), 31, this.title), 31, this.body);
        return this.phone.hashCode() + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Nudge(occurrenceId=");
        sb.append(this.occurrenceId);
        sb.append(", fireAtEpochMs=");
        sb.append(this.fireAtEpochMs);
        sb.append(", contactId=");
        sb.append(this.contactId);
        sb.append(", title=");
        // Appends title and body, each after its label, and then the label for phone, which the
        // next line writes.
        u0.y0_2.g(sb, this.title, ", body=", this.body, ", phone=");
        return u0.y0_2.d(sb, this.phone, ")");
    }
}
