/*
 * Shared static helpers for sync requests: origin lists and OAuth scopes, user-id parsing, query
 * building, JSON string escaping and origin checking. formEncode, jsonEscape and normalizeUrl only
 * forward to buildQuery, escapeJson and validateOrigin. validateOrigin trims its input and passes
 * it to OriginRules, so it returns a normalized origin or throws HttpException.
 */
package app.sync;

import java.util.List;

import timing.TimingFunctions;
import app.origin.OriginRules;
import app.text.StringUtils;
import collections.ByteArrays;
import kotlin.Pair;

public abstract class SyncSupport
{
    /**
     * The list of permitted first-party HTTPS origins.
     */
    public static final List allowedOrigins = ByteArrays.asList(new String[]{
            "https://larkspur.example",
            "https://staging.larkspur.example",
            "https://ci-runner-2.tailnet.example"
    });

    /** The first-party origins under the name the sign-out and download paths read them by. */
    public static final List entries = allowedOrigins;

    public static final List oauthScopes = ByteArrays.asList(new String[]{
            "contacts:read",
            "contacts:write"
    });

    /**
     * Returns 0 when the body is not valid JSON, has no "user" object, or has a missing or
     * non-positive "id". Otherwise it returns that id: {"user":{"id":42}} gives 42, and
     * {"user":{"id":-5}} gives 0.
     */
    public static long parseUserId(String accountsBody)
    {
        long result;
        try
        {
            org.json.JSONObject user = new org.json.JSONObject(accountsBody).optJSONObject("user");
            if(user == null)
            {
                return 0L;
            }
            long id = user.optLong("id", 0L);
            Long valueOf = Long.valueOf(id);
            if(id <= 0L)
            {
                valueOf = null;
            }
            result = valueOf == null ? 0L : valueOf.longValue();
        }
        catch(Exception exception)
        {
            return 0L;
        }
        return result;
    }

    /**
     * Joins the pairs with "&", and the TimingFunctions instance formats each pair. No pairs gives
     * an empty string.
     */
    public static String buildQuery(Pair... pairs)
    {
        runtime.Intrinsics.checkNotNullParameter(pairs, "pairs");

        TimingFunctions descriptor = new TimingFunctions(5);
        return ByteArrays.joinToString(pairs, "&", descriptor, 30);
    }

    /**
     * Escapes only double quotes and backslashes, each with a leading backslash, and copies every
     * other character unchanged: a"b\c becomes a\"b\\c. value must not be null.
     */
    public static String escapeJson(String value)
    {
        StringBuilder out = new StringBuilder();
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if(c == '"')
            {
                out.append("\\\"");
            }
            else if(c != '\\')
            {
                out.append(c);
            }
            else
            {
                out.append("\\\\");
            }
        }
        String result = out.toString();
        return result;
    }

    /** A form body ({@code application/x-www-form-urlencoded}): the same encoding as {@link #buildQuery}. */
    public static String formEncode(Pair... pairs)
    {
        return buildQuery(pairs);
    }

    /** The name other callers use for {@link #escapeJson}. */
    public static String jsonEscape(String value)
    {
        return escapeJson(value);
    }

    /** The name other callers use for {@link #validateOrigin}. */
    public static String normalizeUrl(String input)
    {
        return validateOrigin(input);
    }

    /**
     * A null input is treated as an empty string, and the input is trimmed before it reaches
     * OriginRules. If OriginRules returns null, an HttpException is thrown with a message for the
     * user; otherwise the normalized candidate is returned.
     */
    public static String validateOrigin(String input)
    {
        try
        {
            String trimmed = (input != null ? StringUtils.trim(input).toString() : null);
            if(trimmed == null)
            {
                trimmed = "";
            }

            String candidate = OriginRules.toAllowedHttpsOrigin(trimmed);
            if(candidate == null)
            {
                throw new HttpException("origin is not an allowed Larkspur HTTPS origin", 0);
            }

            String allowed = OriginRules.toAllowedHttpsOrigin(candidate);
            if(allowed == null)
            {
                throw new HttpException("this origin is not allowed to carry vault sync", 0);
            }
            return candidate;
        }
        catch(Throwable thrown)
        {
            // Any Throwable, including the HttpExceptions above, is rethrown unchanged and
            // unwrapped, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Generic erasure removes the cast to T, so any Throwable passes through here. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(…)".
        throw (T) thrown;
    }
}
