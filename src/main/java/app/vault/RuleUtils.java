/*
 * Reads and rewrites a login entry's autofill URL rules, which live partly in the url column and
 * partly in its extras JSON. parseUrlEntries turns the url column plus extras.url_match and
 * extras.urls into an ordered list of Website rules. withWebsites does the reverse: it matches
 * each new rule to an existing stored record, so unrelated extras fields and non-standard match
 * strings survive. valueToJson and hasSameValue compare JSON values by structure, which lets
 * withWebsites skip rewriting extras when nothing changed. Extras that fail to parse are treated
 * as absent rather than failing the call.
 */
package app.vault;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.collections.HostRules;
import app.collections.KeySequence;
import app.collections.SequencesKt;
import app.error.IllegalStateError;
import app.kotlin.Intrinsics;
import app.text.StringUtils;
import kotlin.ranges.RangesKt;
import app.util.ListUtils;
import app.util.SetUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-entry URL-rule (autofill matching) utilities, operating on the [CipherEntry]'s extras JSON.
 *
 * Rule shapes:
 *  - `extras.url_match` — primary-URL rule (site|exact|never); primary url is the top-level `url`.
 *  - `extras.urls`      — additional-URL rules: [{url, match, ...}].
 */
public abstract class RuleUtils {

    /** The standard match mode names; stored values outside this set are kept verbatim. */
    public static final Set<String> matchValues = SetUtils.setOf("site", "exact", "never");

    /** JSON literal of a scalar/array/object for equality comparison ("null" for JSONObject.NULL). */
    public static String valueToJson(Object v) {
        // Objects and arrays are serialised recursively, so nested values compare by content
        // rather than by object identity.
        if (v instanceof JSONObject) {
            JSONObject obj = (JSONObject) v;
            Iterator<String> it = obj.keys();
            KeySequence keySeq = SequencesKt.asSequence(it);
            // each key as "quoted-key":value
            return SequencesKt.joinToString(
                    new HostRules(1, keySeq), ",",
                    key -> JSONObject.quote((String) key) + ":" + valueToJson(obj.opt((String) key)), 24);
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            // Indexes 0 until length walk every element; for example, an array holding 1, "a" and
            // JSONObject.NULL yields [1,"a",null].
            return ListUtils.joinToString(RangesKt.until(0, a.length()), ",", "[", "]",
                    index -> valueToJson(a.opt((Integer) index)), 24);
        } else {
            // Absent and explicit JSON null give the same literal, so they compare equal here.
            if (v == null || v.equals(JSONObject.NULL)) return "null";
            // Quoting keeps the string "1" distinct from the number 1.
            if (v instanceof String) return JSONObject.quote((String) v);
            return v.toString();
        }
    }

    /** "site"|"exact"|"never" from an optional JSON value; default [UrlMatchMode#SITE]. */
    public static EntryKind parseMatchType(JSONObject container, String key) {
        Object v = container != null ? container.opt(key) : null;
        // An absent key, JSON null or "site" all mean SITE; any other value, including unknown
        // strings such as "domain" or non-strings, falls through to EXACT below.
        if (v == null || v.equals(JSONObject.NULL) || v.equals("site")) {
            return EntryKind.SITE;
        }
        if (v.equals("never")) return EntryKind.NEVER;
        return EntryKind.EXACT;
    }

    /** "site" | "exact" | "never" for a [UrlMatchMode]. */
    public static String matchTypeToString(EntryKind match) {
        Intrinsics.checkNotNullParameter(match, "match");
        // Maps by ordinal, so the names follow the declaration order of EntryKind's constants;
        // reordering them would change what gets stored.
        switch (match.ordinal()) {
            case 0: return "site";
            case 1: return "exact";
            case 2: return "never";
            default: throw new IllegalStateError(0);
        }
    }

    /**
     * All URL rules for [entry]: the primary `url` plus entries in `extras.urls`, in
     * stored order. Blank URLs dropped.
     */
    public static ArrayList parseUrlEntries(LoginEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        String primaryUrl = entry.url;
        String extras = entry.extrasJson;
        JSONObject extrasJson = null;
        // Extras are parsed only when they textually mention one of the two rule keys, which skips
        // the JSON parse for entries with no rules. A parse failure leaves extrasJson null, so the
        // primary rule falls back to SITE and no additional rules are read.
        if (!(extras == null || extras.length() == 0)
                && (StringUtils.contains(extras, "\"urls\"", false)
                        || StringUtils.contains(extras, "\"url_match\"", false))) {
            try {
                extrasJson = new JSONObject(extras);
            } catch (Exception e) {
                extrasJson = null;
            }
        }

        ArrayList result = new ArrayList(1);
        if (!StringUtils.isBlank(primaryUrl)) {
            // The primary rule comes first when present, and withWebsites relies on this when it
            // treats index 0 as primary.
            result.add(new Website(primaryUrl, parseMatchType(extrasJson, "url_match")));
        }

        Object urlsOpt = extrasJson != null ? extrasJson.opt("urls") : null;
        JSONArray urlsArr = (urlsOpt instanceof JSONArray) ? (JSONArray) urlsOpt : null;
        if (urlsArr != null) {
            int len = urlsArr.length();
            // Non-object elements are skipped, as are entries whose url is missing, not a string
            // or blank. For example, url a.com with extras
            // {"url_match":"exact","urls":[{"url":"b.com"},{"url":" "},5]} yields a.com EXACT,
            // then b.com SITE.
            for (int i = 0; i < len; i++) {
                Object v = urlsArr.opt(i);
                JSONObject obj = (v instanceof JSONObject) ? (JSONObject) v : null;
                if (obj == null) continue;
                Object urlVal = obj.opt("url");
                String u = (urlVal instanceof String) ? (String) urlVal : null;
                if (u == null || StringUtils.isBlank(u)) continue;
                result.add(new Website(u, parseMatchType(obj, "match")));
            }
        }
        return result;
    }

    /** True when [container]'s [key] holds [value] (both absent, or JSON-equal). */
    public static boolean hasSameValue(JSONObject container, String key, Object value) {
        Object raw = container != null ? container.opt(key) : null;
        // An absent key (opt returns null) equals only a null value; a stored JSONObject.NULL
        // counts as present.
        if ((raw != null) != (value != null)) return false;
        if (raw == null) return true;
        return Intrinsics.areEqual(valueToJson(raw), valueToJson(value));
    }

    /**
     * Apply [websites] (the full ordered [UrlMatch] list — `[0]` primary, rest additional; blank
     * URLs dropped) to [entry]: set the `url` column to primary, rewrite `extras.{url_match,urls}`,
     * preserving unrelated extras fields. Idempotent — returns [entry] unchanged when already matching.
     */
    public static LoginEntry withWebsites(LoginEntry entry, List websites) {
        try {
            Intrinsics.checkNotNullParameter(entry, "entry");
            String currentUrl = entry.url;
            Intrinsics.checkNotNullParameter(websites, "websites");
            ArrayList rules = new ArrayList();
            Iterator it = websites.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Blank rules are dropped before the primary is chosen, so a blank first element
                // promotes the next one.
                if (!StringUtils.isBlank(((Website) next).url)) {
                    rules.add(next);
                }
            }

            Website primary = (Website) ListUtils.firstOrNull(rules);
            String primaryUrl = primary != null ? primary.url : null;
            // With no usable rules, the url column is cleared to the empty string.
            if (primaryUrl == null) primaryUrl = "";

            List currentRules = parseUrlEntries(entry);
            // Compares against the parsed form, so extras that differ only in unrelated fields or
            // formatting still count as unchanged.
            if (Intrinsics.areEqual(currentUrl, primaryUrl) && currentRules.equals(rules)) {
                return entry;  // already matching — idempotent
            }

            JSONObject root = null;
            try {
                String ex = entry.extrasJson;
                if (ex != null) {
                    String trimmed = ex.length() > 0 ? ex : null;
                    // Unparseable extras leave root null, so the rewrite below starts from an
                    // empty object and those extras are not kept.
                    if (trimmed != null) root = new JSONObject(trimmed);
                }
            } catch (Exception e) {
                root = null;
            }

            // existing entries keyed by url+match, consumed in website order (preserves rich extras)
            ArrayList existing = new ArrayList();
            if (!StringUtils.isBlank(currentUrl)) {
                // The primary record carries the raw url_match value so a non-standard string can
                // be reused. It has no JSON object, since its fields live at the extras root.
                existing.add(new SiteRecord(currentUrl,
                        parseMatchType(root, "url_match"),
                        root != null ? root.opt("url_match") : null,
                        null));
            }
            Object urlsRaw = root != null ? root.opt("urls") : null;
            JSONArray urlsArr = (urlsRaw instanceof JSONArray) ? (JSONArray) urlsRaw : null;
            if (urlsArr != null) {
                int len = urlsArr.length();
                for (int i = 0; i < len; i++) {
                    Object v = urlsArr.opt(i);
                    JSONObject obj = (v instanceof JSONObject) ? (JSONObject) v : null;
                    if (obj == null) continue;
                    Object urlVal = obj.opt("url");
                    String u = (urlVal instanceof String) ? (String) urlVal : null;
                    if (u == null || StringUtils.isBlank(u)) continue;
                    // Additional records keep their whole JSON object so their extra fields can be
                    // copied onto the rewritten entry.
                    existing.add(new SiteRecord(u, parseMatchType(obj, "match"), obj.opt("match"), obj));
                }
            }

            int idx = 0;
            String newMatch = null;
            JSONArray merged = null;
            for (Object rv : rules) {
                Website rule = (Website) rv;
                // Unique url+match lookup first (preserves the right extras entry when two rules share a
                // URL); fall back to whichever existing entry holds the same URL.
                int foundIdx = -1;
                int i = 0;
                for (Object ev : existing) {
                    int ci = i++;
                    SiteRecord c = (SiteRecord) ev;
                    // Example: existing records are a.com SITE and a.com EXACT, and the rules are
                    // a.com EXACT then a.com SITE. The first rule takes index 1 and the second
                    // then finds index 0, so each rule keeps its own extras.
                    if (Intrinsics.areEqual(c.url, rule.url) && c.entryKind == rule.match) {
                        foundIdx = ci;
                        break;
                    }
                }
                if (foundIdx < 0) {
                    int i2 = 0;
                    int firstUrl = -1;
                    for (Object ev : existing) {
                        int ci = i2++;
                        if (Intrinsics.areEqual(((SiteRecord) ev).url, rule.url)) {
                            firstUrl = ci;
                            break;
                        }
                    }
                    foundIdx = firstUrl;
                }
                // Removing the match means each stored record is reused at most once, even when
                // several rules share a URL.
                SiteRecord found = foundIdx >= 0 ? (SiteRecord) existing.remove(foundIdx) : null;

                // keep preserved non-standard match values
                Object storedMatch = (found != null) ? found.payload : null;
                String matchStr = (storedMatch instanceof String) ? (String) storedMatch : null;
                // A non-standard stored string is kept only when its parsed kind equals the new
                // rule's. Stored "domain" parses as EXACT, so an EXACT rule writes "domain" back
                // while a NEVER rule writes "never".
                String valueToStore = (found != null && found.entryKind == rule.match
                        && matchStr != null && !matchValues.contains(matchStr))
                        ? matchStr : matchTypeToString(rule.match);

                if (idx == 0) {
                    // SITE is the default on read, so the primary stores it as an absent
                    // url_match.
                    newMatch = (rule.match == EntryKind.SITE) ? null : valueToStore;
                } else {
                    JSONObject source = (found != null && found.json != null) ? found.json : null;
                    // The matched object is copied through its string form so the original element
                    // inside root is not mutated, since root is later reused as the output.
                    JSONObject template = (source != null) ? new JSONObject(source.toString()) : new JSONObject();
                    JSONObject item = template.put("url", rule.url).put("match", valueToStore);
                    // merged stays null when there are fewer than two rules, which removes the
                    // urls key below.
                    if (merged == null) merged = new JSONArray();
                    merged = merged.put(item);
                }
                idx++;
            }

            // Comparing the rebuilt values structurally catches the case where only the url column
            // differs from the wanted state.
            boolean sameMatch = hasSameValue(root, "url_match", newMatch);
            boolean sameUrls = hasSameValue(root, "urls", merged);

            if (sameMatch && sameUrls) {
                // extras already carry the right rule state; just sync the url column.
                return LoginEntry.copy$default(entry, null, null, null, null, primaryUrl, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2097135);
            }

            // Reuses the parsed root so every other extras field is written back unchanged.
            JSONObject out = root != null ? root : new JSONObject();
            if (newMatch == null) out.remove("url_match"); else out.put("url_match", newMatch);
            if (merged == null) out.remove("urls"); else out.put("urls", merged);
            String newExtras = out.toString();

            // Return with the new extras AND the primary url in the url field.
            return LoginEntry.copy$default(entry, null, null, null, null, primaryUrl, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, newExtras, null, false, 0L, 2031599);
        } catch (JSONException e) {
            // A checked JSONException from the put calls is rethrown unchecked, so callers need
            // not declare it.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows [thrown] unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked after erasure, so the original throwable
        // escapes as it is. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
