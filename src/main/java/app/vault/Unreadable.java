/*
 * Immutable value holding a non-null reason string; equality, hash and text form all derive from
 * that one string.
 */
package app.vault;

import app.alerts.StringFormat;
import intrinsics.Intrinsics;

/** An item that couldn't be read, with the reason. */
public final class Unreadable {
    public final String reason;

    public Unreadable(String reason) {
        // A null reason fails here, which lets hashCode call reason.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unreadable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, ((Unreadable) obj).reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same string that equals compares, so equal instances hash equally.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("Unreadable(reason=", this.reason, ")");
    }
}
