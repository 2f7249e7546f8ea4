/*
 * Event value reporting the outcome of an OAuth flow as an ok flag plus an optional error message;
 * equality compares both fields.
 */
package app.autofill;

import checks.Intrinsics;

public final class OAuthResultEvent implements ContactCardFactory {

    /**
     * Whether the OAuth flow succeeded.
     */
    public final boolean ok;

    /**
     * The error message, or null.
     */
    public final String error;

    /**
     * Note the argument order: error comes first, then ok.
     */
    public OAuthResultEvent(String error, boolean ok) {
        this.ok = ok;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OAuthResultEvent) {
                OAuthResultEvent that = (OAuthResultEvent) other;
                if (ok == that.ok && Intrinsics.areEqual(this.error, that.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null error contributes 0. For example, ok=true with no error hashes to
        // Boolean.hashCode(true) * 31.
        return Boolean.hashCode(ok) * 31 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "OAuthResult(ok=" + ok + ", error=" + error + ")";
    }
}
