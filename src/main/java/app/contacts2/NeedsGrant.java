/*
 * Status from ContactsLambda case 23 when the contacts probe answers 403, holding the account
 * parsed from /api/me.
 */
package app.contacts2;

import runtime.Intrinsics;

public final class NeedsGrant extends ParsedFailure {
    public final SignedInAccount me;

    public NeedsGrant(final SignedInAccount me) {
        this.me = me;
    }

    /**
     * Two instances are equal exactly when their accounts are equal, which matches hashCode, since
     * it uses the same account.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedsGrant)) {
            return false;
        }
        final NeedsGrant needsGrant = (NeedsGrant) other;
        return Intrinsics.areEqual(me, needsGrant.me);
    }

    public final int hashCode() {
        return me.hashCode();
    }

    public final String toString() {
        return "NeedsGrant(me=" + me + ")";
    }
}
