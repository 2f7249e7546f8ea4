/*
 * Host and package-name matching for vault logins. extractHost, extractHostSafe, schemeOf and
 * normalizeLower reduce URLs and schemes to lowercased forms that can be compared. matchEntries
 * scores each LoginEntry against a requested web host (with an optional scheme) or, when there is
 * no host, an app package name. It drops entries that a NEVER rule excludes and sorts the rest by
 * MatchLevel rank. filterEntriesForRequest then keeps only entries that
 * CredentialHelper.isEntryFilled accepts for the caller, and findEntry picks one login from a list
 * by username.
 */
package app.autofill2;

import adapters.ComparatorAdapter;
import collections.ByteArrays;
import collections.ListUtils;
import kotlin.Lazy;
import app.alerts.StringFormat;
import runtime.Intrinsics;
import app.text.StringUtils;
import app.text.TextUtils2;
import app.vault.EntryKind;
import app.vault.LoginEntry;
import app.vault.RuleUtils;
import app.vault.Website;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Matches vault entries against web hosts and app package names. */
public abstract class UrlMatcher {

    /** Builds "scheme://host"; the scheme is "http" only when asked for, else "https". */
    public static String buildUrl(String host, String scheme) {
        // Only a scheme equal to "http" after trimming and lowercasing keeps http. Null, blank or
        // any other scheme gives https; for example " HTTP " gives http and "ftp" gives https.
        String normalizeLower = normalizeLower(scheme);
        String str = "http";
        if (!Intrinsics.areEqual(normalizeLower, "http")) {
            str = "https";
        }
        // A null host gives the empty string rather than a URL with only a scheme.
        String v = host != null ? StringFormat.concat(str, "://", host) : null;
        return v != null ? v : "";
    }

    public static LoginEntry findEntry(String username, ArrayList list) {
        Intrinsics.checkNotNullParameter(username, "username");
        // The username is trimmed before comparing, and a blank username looks for entries whose
        // username is blank.
        String obj = StringUtils.trim(username).toString();
        if (obj.length() == 0) {
            ArrayList arrayList = new ArrayList();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                LoginEntry loginEntry = (LoginEntry) list.get(i);
                if (StringUtils.isBlank(loginEntry.username)) {
                    arrayList.add(loginEntry);
                }
            }
            // Returns null when no entry has a blank username.
            return (LoginEntry) ListUtils.firstOrNull(arrayList);
        }
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LoginEntry loginEntry = (LoginEntry) list.get(i);
            if (TextUtils2.textEquals(loginEntry.username, obj)) {
                arrayList.add(loginEntry);
            }
        }
        if (!arrayList.isEmpty()) {
            return (LoginEntry) ListUtils.firstOrNull(arrayList);
        }
        // Fallback when no username matches: the first list entry is returned only if its username
        // is blank. For example, "alice" against [entry with blank username, "bob"] returns the
        // first entry. An empty list gives null.
        LoginEntry loginEntry2 = (LoginEntry) ListUtils.firstOrNull(list);
        if (loginEntry2 == null || !StringUtils.isBlank(loginEntry2.username)) {
            return null;
        }
        return loginEntry2;
    }

    /**
     * Returns the lowercased host of a URL without a leading "www.", or null if there is none.
     */
    public static String extractHost(String str) {
        String substring;
        Intrinsics.checkNotNullParameter(str, "url");
        String obj = StringUtils.trim(str).toString();
        // Input made only of whitespace has no host.
        if (obj.length() == 0) {
            return null;
        }
        String str2 = null;
        try {
            if (StringUtils.contains(obj, "://", false)) {
                str2 = new URI(obj).getHost();
            } else {
                str2 = new URI("https://".concat(obj)).getHost();
            }
        } catch (Exception unused) {
        }
        // A parse exception, or a URI that yields no host (for example one with an underscore in
        // the host), falls back to manual parsing.
        if (str2 == null) {
            String afterScheme = StringUtils.substringAfter(obj, "://", obj);
            int i = 0;
            while (true) {
                if (i >= afterScheme.length()) {
                    substring = afterScheme;
                    break;
                }
                char charAt = afterScheme.charAt(i);
                if (charAt == '/' || charAt == '?' || charAt == '#') {
                    substring = afterScheme.substring(0, i);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    break;
                }
                i++;
            }
            str2 = StringUtils.trimEndChar(StringUtils.trim(StringUtils.substringBeforeChar(StringUtils.substringAfterChar(substring, '@', substring), ':')).toString(), '.');
            if (str2.length() <= 0) {
                str2 = null;
            }
            if (str2 == null) {
                return null;
            }
        }
        String lowerCase = StringUtils.trimEndChar(str2, '.').toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (TextUtils2.startsWith(lowerCase, "www.", false)) {
            String substring2 = lowerCase.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            lowerCase = substring2;
        }
        return lowerCase.length() > 0 ? lowerCase : null;
    }

    /**
     * Null-tolerant wrapper: null or blank input gives null without calling extractHost.
     */
    public static String extractHostSafe(String str) {
        if (str == null || StringUtils.isBlank(str)) {
            return null;
        }
        return extractHost(StringUtils.trim(str).toString());
    }

    public static String normalizeLower(String str) {
        String lowerCase;
        // Null, blank or whitespace-only input gives null, so an absent scheme looks the same to
        // every caller.
        if (str == null || (lowerCase = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT)) == null || lowerCase.length() == 0) {
            return null;
        }
        return lowerCase;
    }

    public static String schemeOf(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        String obj = StringUtils.trim(str).toString();
        int index = StringUtils.indexOf(obj, "://", 0, false, 6);
        if (index <= 0) {
            return "https";
        }
        String substring = obj.substring(0, index);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String lowerCase = substring.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Matches entries by web host when one is given (http/https rules only, optionally restricted to
     * the given scheme; exact host, or same site for SITE rules), otherwise by app package name.
     * A NEVER rule on a matching host or package excludes the entry. Results are sorted by match rank.
     */
    public static List<ScoredEntry> matchEntries(String str, String str2, String str3, List list) {
        Intrinsics.checkNotNullParameter(list, "entries");
        Intrinsics.checkNotNullParameter(str2, "packageName");
        // A web domain that yields a host switches matching to hosts. Package matching runs only
        // when there is no host.
        String extractHostSafe = extractHostSafe(str);
        String normalizeLower = normalizeLower(str3);
        String obj = StringUtils.trim(str2).toString();
        int size = list.size();
        // Initial capacity is capped at 16, and the list grows beyond that as needed.
        ArrayList arrayList = new ArrayList(size > 16 ? 16 : size);
        for (LoginEntry loginEntry : (List<LoginEntry>) list) {
            EntryKind entryKind = EntryKind.NEVER;
            MatchLevel matchLevel;
            entryMatch:
            {
                if (extractHostSafe != null) {
                    // Rules come from RuleUtils.parseUrlEntries, and an entry without rules gets
                    // no host match.
                    ArrayList parseUrlEntries = RuleUtils.parseUrlEntries(loginEntry);
                    int ruleCount = parseUrlEntries.size();
                    matchLevel = null;
                    int i = 0;
                    while (i < ruleCount) {
                        Website website = (Website) parseUrlEntries.get(i);
                        i++;
                        String str5 = website.url;
                        EntryKind entryKind2 = website.match;
                        String schemeOf = schemeOf(str5);
                        // Rules whose scheme is not http or https are skipped. When a scheme was
                        // requested, rules with a different scheme are skipped too. A rule URL
                        // without "://" counts as https.
                        if (!schemeOf.equals("https") && !schemeOf.equals("http") || normalizeLower != null && !schemeOf(str5).equals(normalizeLower)) {
                            continue;
                        }
                        String extractHost = extractHost(str5);
                        if (extractHost == null) {
                            continue;
                        }
                        MatchLevel matchLevel2;
                        if (extractHost.equals(extractHostSafe)) {
                            // The break leaves the rule loop with matchLevel null. The NEVER test
                            // comes before the rank check, so it excludes the entry even after an
                            // earlier rule matched.
                            if (entryKind2 == entryKind) {
                                // a NEVER rule on the exact host excludes the entry
                                matchLevel = null;
                                break;
                            }
                            matchLevel2 = MatchLevel.EXACT_HOST;
                        } else {
                            // A different host counts only for SITE rules, and only when both
                            // hosts map to the same non-null site domain from the shared
                            // HostFilter defaults.
                            if (entryKind2 != EntryKind.SITE) {
                                continue;
                            }
                            Lazy defaults = LazyDefaults.defaults;
                            String siteDomain = ((HostFilter) defaults.getValue()).siteDomain(extractHostSafe);
                            if (siteDomain == null || !siteDomain.equals(((HostFilter) defaults.getValue()).siteDomain(extractHost))) {
                                continue;
                            }
                            matchLevel2 = MatchLevel.SAME_SITE;
                        }
                        // Keeps the lowest rank seen across the rules. Once EXACT_HOST (0) is
                        // found, later SAME_SITE (1) matches do not replace it.
                        if (matchLevel != null && matchLevel2.rank >= matchLevel.rank) {
                            continue;
                        }
                        matchLevel = matchLevel2;
                    }
                } else {
                    packageMatch:
                    {
                        // Package matching needs a non-blank package name; with a blank one the
                        // entry is not matched.
                        if (obj.length() != 0) {
                            // An entry whose title equals the package name matches at PACKAGE
                            // level even without a rule, unless a NEVER rule for that package
                            // excludes it.
                            boolean u0 = TextUtils2.textEquals(loginEntry.title, obj);
                            Iterator it = RuleUtils.parseUrlEntries(loginEntry).iterator();
                            int i = 0;
                            while (it.hasNext()) {
                                int i2 = i + 1;
                                Website website2 = (Website) it.next();
                                String str6 = website2.url;
                                Intrinsics.checkNotNullParameter(str6, "url");
                                String obj2 = StringUtils.trim(str6).toString();
                                // Finds which prefix in schemes, if any, the trimmed rule URL
                                // starts with, trying them in list order.
                                Iterator it2 = schemes.iterator();
                                Object next;
                                do {
                                    if (!it2.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it2.next();
                                } while (!TextUtils2.startsWith(obj2, (String) next, true));
                                String str4 = (String) next;
                                String packageName;
                                if (str4 != null) {
                                    String substring = obj2.substring(str4.length());
                                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                    int length = substring.length();
                                    for (int i3 = 0; i3 < length; i3++) {
                                        char charAt = substring.charAt(i3);
                                        if (charAt == '/' || charAt == '?' || charAt == '#') {
                                            substring = substring.substring(0, i3);
                                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                            break;
                                        }
                                    }
                                    packageName = StringUtils.trim(substring).toString();
                                    if (packageName.length() <= 0) {
                                        packageName = null;
                                    }
                                } else {
                                    packageName = null;
                                }
                                ruleCheck:
                                {
                                    if (packageName == null) {
                                        // a first rule without an app scheme is taken as a bare package name
                                        packageName = StringUtils.trim(website2.url).toString();
                                        // Only the first rule (i == 0) may count as a bare package
                                        // name, and only when the entry's url field is not blank.
                                        // Later rules without a prefix are skipped.
                                        if (i != 0 || StringUtils.isBlank(loginEntry.url)) {
                                            packageName = null;
                                        }
                                        if (packageName == null) {
                                            break ruleCheck;
                                        }
                                    }
                                    // Package names are compared ignoring case. A matching NEVER
                                    // rule drops the entry at once; any other matching rule marks
                                    // it as a PACKAGE match.
                                    if (packageName.equalsIgnoreCase(obj)) {
                                        if (website2.match == entryKind) {
                                            break packageMatch;
                                        }
                                        // i moves on along every path that goes to the next rule,
                                        // so it counts the rules already seen.
                                        i = i2;
                                        u0 = true;
                                        continue;
                                    }
                                }
                                i = i2;
                            }
                            if (u0) {
                                matchLevel = MatchLevel.PACKAGE;
                                break entryMatch;
                            }
                        }
                    }
                    matchLevel = null;
                }
            }
            if (matchLevel != null) {
                arrayList.add(new ScoredEntry(loginEntry, matchLevel));
            }
        }
        // Only matched entries are in the list, and they are sorted through EntryComparator mode 0
        // by MatchLevel rank.
        return ListUtils.sortedWith(arrayList, new ComparatorAdapter(4, new EntryComparator(0)));
    }

    /**
     * App-link prefixes recognised in rule URLs, tried in this order.
     */
    public static final List schemes = ByteArrays.listOf(new String[]{"android-app://", "androidapp://"});

    // CredentialHelper.filterEntriesForRequest / matchEntries as VaultTask case 4 and ScopedAction case 9 call it:
    // the logins that match the request's site or app (best match first) and that the calling app may fill.
    public static ArrayList filterEntriesForRequest(List entries, String webDomain, String packageName, AppCaller caller, String webScheme) {
        ArrayList result = new ArrayList();
        for (ScoredEntry scored : matchEntries(webDomain, packageName, webScheme, entries)) {
            // Keeps the rank order from matchEntries and drops entries the caller may not fill.
            // Only the LoginEntry is kept, not its MatchLevel.
            if (CredentialHelper.isEntryFilled(scored.entry, caller)) {
                result.add(scored.entry);
            }
        }
        return result;
    }
}
