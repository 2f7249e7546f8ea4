/*
 * Static URL helpers: a scheme and host check, a passwords-path test, and a query-parameter adder
 * that returns its input unchanged when the URL cannot be parsed or already carries the parameter.
 */
package app.launch;

import app.alerts.StringFormat;

import java.net.URI;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class UrlHelper {

    /**
     * Accepts 1 to 40 characters drawn from ASCII letters, digits, dot, underscore and hyphen.
     */
    public static final Regex namePattern = new Regex("^[0-9A-Za-z._-]{1,40}$");

    public static boolean isTrustedUrl(String str, String str2, String str3) {
        // The second argument is matched against the fixed host, or against the third argument
        // only when that argument is non-null and fails the O0 test.
        return d7.m_2.u0(str, "https") && (d7.m_2.u0(str2, "planner.example") || (str3 != null && !d7.f_2.O0(str3) && d7.m_2.u0(str2, str3)));
    }

    public static boolean isPasswordsPath(String str) {
        if (str != null) {
            return str.equals("/passwords") || d7.m_2.z0(str, "/passwords/", false);
        }
        return false;
    }

    public static String withQueryParam(String str, String str2, String str3) {
        URI uriCreate = null;
        try {
            uriCreate = URI.create(str);
        } catch (Exception unused) {
        }
        if (uriCreate == null) {
            return str;
        }
        String rawQuery = uriCreate.getRawQuery();
        if (rawQuery != null && rawQuery.length() != 0) {
            List listW0 = d7.f_2.W0(rawQuery, new String[]{"&"});
            if (!listW0.isEmpty()) {
                Iterator it = listW0.iterator();
                while (it.hasNext()) {
                    String part = (String) it.next();
                    // A bare name or a name= part means the parameter already exists, so the input
                    // is returned unchanged.
                    if (Intrinsics.areEqual(part, str2) || d7.m_2.z0(part, str2.concat("="), false)) {
                        return str;
                    }
                }
            }
        }
        // For example, query a=1 with (b, 2) gives a=1&b=2, an empty query gives b=2, and a
        // fragment f is added back as #f.
        String strV = StringFormat.concat(str2, "=", str3);
        if (rawQuery != null && rawQuery.length() != 0) {
            strV = StringFormat.concat(rawQuery, "&", strV);
        }
        String rawFragment = uriCreate.getRawFragment();
        String str4 = "";
        String str5 = (rawFragment == null || (str4 = "#".concat(rawFragment)) == null) ? "" : str4;
        String strB1 = d7.f_2.b1(str, "#", str);
        return d7.f_2.b1(strB1, "?", strB1) + "?" + strV + str5;
    }
}
