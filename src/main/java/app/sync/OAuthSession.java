/*
 * Immutable holder for one signed-in OAuth session: server origin, client id, redirect URI, both
 * tokens, the access token's expiry in epoch milliseconds and an account id. Equality, hashing and
 * the text form are all derived from the seven constructor values, so two sessions built from the
 * same values compare equal and hash alike. serverUrl is not a separate input; it is always set
 * from origin.
 */
package app.sync;

import app.alerts.StringFormat;
import kotlin.jvm.internal.Intrinsics;
import state.BuilderUtils;

public final class OAuthSession {
    public final String origin;
    public final String clientId;
    public final String redirectUri;
    public final String accessToken;
    public final String refreshToken;
    public final long accessExpiresAtEpochMs;
    public final long accountId;
    /** The origin under the name sign-out reads it by. */
    public final String serverUrl;

    public OAuthSession(String origin, String clientId, String redirectUri, String accessToken, String refreshToken, long accessExpiresAtEpochMs, long accountId) {
        this.origin = origin;
        // Set from origin, so serverUrl and origin never differ; that is why serverUrl is left out
        // of equals, hashCode and toString.
        this.serverUrl = origin;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessExpiresAtEpochMs = accessExpiresAtEpochMs;
        this.accountId = accountId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OAuthSession)) {
            return false;
        }
        OAuthSession oAuthSession = (OAuthSession) o;
        if (!Intrinsics.areEqual(this.origin, oAuthSession.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, oAuthSession.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUri, oAuthSession.redirectUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, oAuthSession.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, oAuthSession.refreshToken)) {
            return false;
        }
        if (this.accessExpiresAtEpochMs != oAuthSession.accessExpiresAtEpochMs) {
            return false;
        }
        return this.accountId == oAuthSession.accountId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running hash with multiplier 31, in the same order equals checks
        // them, so sessions that are equal hash alike. origin is dereferenced directly, so hashing
        // needs a non-null origin.
        int hash = StringFormat.hashLong(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(this.origin.hashCode() * 31, 31, this.clientId), 31, this.redirectUri), 31, this.accessToken), 31, this.refreshToken), 31, this.accessExpiresAtEpochMs);
        // accountId's hash is added last.
        return Long.hashCode(this.accountId) + hash;
    }

    @Override
    public final String toString() {
        // Writes every constructor value in declaration order. The first pieces go through two
        // helpers that take label and value strings in turn, and the two longs are appended one at
        // a time.
        StringBuilder sb = StringFormat.startToString("OAuthSession(origin=", this.origin, ", clientId=", this.clientId, ", redirectUri=");
        BuilderUtils.appendFields(sb, this.redirectUri, ", accessToken=", this.accessToken, ", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", accessExpiresAtEpochMs=");
        sb.append(this.accessExpiresAtEpochMs);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(")");
        return sb.toString();
    }
}
