package app.contacts2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ContactUtils {
    // Single-value contact fields, keyed by their sync name
    public static final List<kotlin.Pair<String, kotlin.jvm.functions.Function1<ContactRecord, String>>> FIELDS = g6.m_2.c0(new kotlin.Pair[]{new kotlin.Pair("full_name", new app.autofill2.ValueExtractor(11)), new kotlin.Pair("prefix", new app.autofill2.ValueExtractor(16)), new kotlin.Pair("given_name", new app.autofill2.ValueExtractor(17)), new kotlin.Pair("middle_name", new app.autofill2.ValueExtractor(18)), new kotlin.Pair("family_name", new app.autofill2.ValueExtractor(19)), new kotlin.Pair("suffix", new app.autofill2.ValueExtractor(20)), new kotlin.Pair("nickname", new app.autofill2.ValueExtractor(21)), new kotlin.Pair("organization", new app.autofill2.ValueExtractor(22)), new kotlin.Pair("job_title", new app.autofill2.ValueExtractor(12)), new kotlin.Pair("birthday", new app.autofill2.ValueExtractor(13)), new kotlin.Pair("anniversary", new app.autofill2.ValueExtractor(14)), new kotlin.Pair("notes", new app.autofill2.ValueExtractor(15))});
    public static final d7.e_2 fullDatePattern = new d7.e_2("^(\\d{4})-(\\d{2})-(\\d{2})$");
    public static final d7.e_2 birthdayPattern = new d7.e_2("^--(\\d{2})-(\\d{2})$");

    public static JSONObject addressToJson(String op, ContactAddress contactAddress) throws JSONException {
        return new JSONObject().put("op", op).put("kind", "address").put("item", new JSONObject().put("id", contactAddress.id).put("type", contactAddress.type).put("label", contactAddress.label).put("street", contactAddress.street).put("city", contactAddress.city).put("region", contactAddress.region).put("postal_code", contactAddress.postalCode).put("country", contactAddress.country));
    }

    public static ContactAddress sanitizeAddress(ContactAddress contactAddress) {
        String id = truncateCodePoints(contactAddress.id, 64);
        String type = d7.f_2.g1(contactAddress.type).toString().toLowerCase(Locale.ROOT);
        v6.Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
        return ContactAddress.copy(contactAddress, id, truncateCodePoints(type, 32), truncateCodePoints(contactAddress.label, 100), truncateCodePoints(contactAddress.street, 2000), truncateCodePoints(contactAddress.city, 2000), truncateCodePoints(contactAddress.region, 2000), truncateCodePoints(contactAddress.postalCode, 2000), truncateCodePoints(contactAddress.country, 2000), 256);
    }

    public static ContactItem sanitizeItem(ContactItem contactItem) {
        String id = truncateCodePoints(contactItem.id, 64);
        String type = d7.f_2.g1(contactItem.type).toString().toLowerCase(Locale.ROOT);
        v6.Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
        return ContactItem.copy$default(contactItem, id, truncateCodePoints(type, 32), truncateCodePoints(contactItem.label, 100), truncateCodePoints(contactItem.value, 2000), 16);
    }

    // Strips NUL characters and cuts the string to at most maxCodePoints code points
    public static String truncateCodePoints(String s, int maxCodePoints) {
        v6.Intrinsics.checkNotNullParameter(s, "s");
        if (d7.f_2.L0(s, (char) 0, 0, 6) >= 0) {
            s = d7.m_2.y0(s, "\u0000", "");
        }
        if (s.codePointCount(0, s.length()) <= maxCodePoints) {
            return s;
        }
        String truncated = s.substring(0, s.offsetByCodePoints(0, maxCodePoints));
        v6.Intrinsics.checkNotNullExpressionValue(truncated, "substring(...)");
        return truncated;
    }

    public static ArrayList sanitizeBatch(List items, u6.a_2 idSupplier) {
        HashSet hashSet = new HashSet();
        ArrayList withValue = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!d7.f_2.O0(((ContactItem) next).value)) {
                withValue.add(next);
            }
        }
        Iterable limited = g6.n_2.R0(50, withValue);
        ArrayList arrayList = new ArrayList(g6.p_2.p0(limited));
        Iterator it = limited.iterator();
        while (it.hasNext()) {
            ContactItem contactItem = (ContactItem) it.next();
            String id = contactItem.id;
            // Empty or repeated ids are replaced by a freshly supplied one
            if (id.length() <= 0 || !hashSet.add(id)) {
                id = null;
            }
            if (id == null) {
                id = (String) idSupplier.a();
                hashSet.add(id);
            }
            arrayList.add(sanitizeItem(ContactItem.copy$default(contactItem, id, null, null, null, 30)));
        }
        return arrayList;
    }

    // A null year skips the year check and allows February 29
    public static boolean isValidDate(Integer year, int month, int day) {
        if ((year == null || year.intValue() >= 1) && 1 <= month && month < 13 && day >= 1 && day <= (month != 2 ? (month == 4 || month == 6 || month == 9 || month == 11) ? 30 : 31 : (year == null || (year.intValue() % 4 == 0 && (year.intValue() % 100 != 0 || year.intValue() % 400 == 0))) ? 29 : 28)) {
            return true;
        }
        return false;
    }

    public static JSONObject itemToJson(String op, String kind, ContactItem contactItem) throws JSONException {
        return new JSONObject().put("op", op).put("kind", kind).put("item", new JSONObject().put("id", contactItem.id).put("type", contactItem.type).put("label", contactItem.label).put("value", contactItem.value));
    }

    // Accepts an empty string, YYYY-MM-DD or --MM-DD
    public static boolean isValidBirthday(String s) {
        v6.Intrinsics.checkNotNullParameter(s, "s");
        if (s.length() == 0) {
            return true;
        }
        a4.p_2 fullMatch = fullDatePattern.b(s);
        if (fullMatch != null) {
            return isValidDate(Integer.valueOf(Integer.parseInt((String) fullMatch.p().get(1))), Integer.parseInt((String) fullMatch.p().get(2)), Integer.parseInt((String) fullMatch.p().get(3)));
        }
        a4.p_2 monthDayMatch = birthdayPattern.b(s);
        return monthDayMatch != null && isValidDate(null, Integer.parseInt((String) monthDayMatch.p().get(1)), Integer.parseInt((String) monthDayMatch.p().get(2)));
    }
}
