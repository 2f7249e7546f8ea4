/*
 * Status from ContactsLambda case 23 after a 2xx contacts probe, holding the parsed account and
 * the validated origin used for the requests.
 */
package app.contacts2;

import runtime.Intrinsics;

public final class Ready extends ParsedFailure {
    public final SignedInAccount me;
    public final String origin;

    public Ready(final SignedInAccount me, final String origin) {
        this.me = me;
        this.origin = origin;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ready)) {
            return false;
        }
        final Ready ready = (Ready) other;
        return Intrinsics.areEqual(me, ready.me) && Intrinsics.areEqual(origin, ready.origin);
    }

    public final int hashCode() {
        // Mixes both fields, as equals compares them; for example, hashes 2 and 5 give 2 * 31 + 5
        // = 67, and int overflow wraps.
        return me.hashCode() * 31 + origin.hashCode();
    }

    public final String toString() {
        return "Ready(me=" + me + ", origin=" + origin + ")";
    }
}
