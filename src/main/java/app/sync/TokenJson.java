/*
 * Holds an OAuth2 token response as an immutable value with equality over its three fields.
 */
package app.sync;

/**
 * OAuth2 token response.
 * @property accessToken Access token.
 * @property refreshToken Refresh token.
 * @property expiresIn Expiry as the server reported it.
 */
public final class TokenJson
{
    public final String accessToken;
    public final String refreshToken;
    public final int expiresIn;

    /**
     * expiresIn comes first in the argument list, ahead of the two token strings.
     */
    public TokenJson(int expiresIn, String accessToken, String refreshToken)
    {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(!(o instanceof TokenJson))
        {
            return false;
        }
        TokenJson other = (TokenJson) o;
        if(!runtime.Intrinsics.areEqual(this.accessToken, other.accessToken))
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.refreshToken, other.refreshToken))
        {
            return false;
        }
        return this.expiresIn == other.expiresIn;
    }

    @Override
    public final int hashCode()
    {
        // accessToken is dereferenced directly, so it must not be null for hashing. refreshToken
        // goes through hashString and then the expiresIn hash is added.
        int result = this.accessToken.hashCode() * 31;
        int result2 = app.alerts.StringFormat.hashString(result, 31, this.refreshToken);
        return Integer.hashCode(this.expiresIn) + result2;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = app.alerts.StringFormat.startBuilder("TokenJson(accessToken=", this.accessToken, ", refreshToken=", this.refreshToken, ", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(")");
        return sb.toString();
    }
}
