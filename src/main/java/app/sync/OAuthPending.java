/*
 * Holds the five strings of one in-flight authorization and gives it value equality over all of
 * them. hashCode and toString are built through the shared StringFormat and BuilderUtils helpers.
 */
package app.sync;

import state.BuilderUtils;

/**
 * One in-flight authorization: the origin it was started against, the
 * verifier, and the state echo.
 */
public final class OAuthPending
{
    public final String origin;
    public final String clientId;
    public final String redirectUri;
    public final String verifier;
    public final String state;

    /**
     * Nothing is null-checked here, yet hashCode calls origin.hashCode() and state.hashCode()
     * directly, so those two must not be null if the object is hashed.
     */
    public OAuthPending(String origin, String clientId, String redirectUri, String verifier, String state)
    {
        this.origin = origin;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.verifier = verifier;
        this.state = state;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(!(o instanceof OAuthPending))
        {
            return false;
        }
        OAuthPending other = (OAuthPending) o;
        if(!runtime.Intrinsics.areEqual(this.origin, other.origin))
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.clientId, other.clientId))
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.redirectUri, other.redirectUri))
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.verifier, other.verifier))
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.state, other.state))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash seeds from origin times 31, folds the three middle strings through hashString
        // with multiplier 31, then adds the state hash.
        int result = this.origin.hashCode() * 31;
        int result2 = app.alerts.StringFormat.hashString(result, 31, this.clientId);
        int result3 = app.alerts.StringFormat.hashString(result2, 31, this.redirectUri);
        int result4 = app.alerts.StringFormat.hashString(result3, 31, this.verifier);
        return this.state.hashCode() + result4;
    }

    @Override
    public final String toString()
    {
        // The text is assembled in three steps across the helpers, giving OAuthPending(origin=…,
        // clientId=…, redirectUri=…, verifier=…, state=…).
        StringBuilder sb = app.alerts.StringFormat.startBuilder("OAuthPending(origin=", this.origin, ", clientId=", this.clientId, ", redirectUri=");
        BuilderUtils.appendFields(sb, this.redirectUri, ", verifier=", this.verifier, ", state=");
        return BuilderUtils.appendAndFinish(sb, this.state, ")");
    }
}
