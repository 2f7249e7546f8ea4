/*
 * Finds which entry of a list of place names matches a set of names. normalizeName reduces text to
 * a lowercase, accent-free, punctuation-free form. Both lookup methods run every option through it
 * before testing the set, so the set must already hold names in that form or nothing will match.
 * indexOfFirstMatch compares whole options first and then the pieces of each option split on
 * separators. indexOfFirstMatchingToken compares single space-separated words. The country and
 * region tables are public static data that the shown methods do not read.
 */
package app.autofill2;

import kotlin.ranges.IntRange;
import app.text.e_2;
import app.text.f_2;
import f3.a_2;
import kotlin.Pair;
import g6.m_2;
import g6.n_2;
import g6.o_2;
import g6.p_2;
import g6.z_2;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Being abstract with only static members, the class serves as a holder and cannot be instantiated
 * directly.
 */
public abstract class PlaceNameMatcher {
    /**
     * Matches runs of Unicode combining marks, which NFD decomposition splits off accented
     * letters.
     */
    public static final e_2 diacriticsPattern = new e_2("\\p{M}+");
    /**
     * Matches periods, ASCII apostrophes and right single quotation marks, so "U.S.A." and
     * "People's" lose those characters instead of being broken into pieces.
     */
    public static final e_2 apostrophePattern = new e_2("[.'’]");
    /**
     * Matches any run of characters that are neither letters nor digits; normalizeName replaces
     * each run with one space.
     */
    public static final e_2 nonWordPattern = new e_2("[^\\p{L}\\p{N}]+");
    /**
     * Matches a dash surrounded by whitespace, or one of ( ) [ ] , / |. "Congo - Brazzaville"
     * therefore splits while "Congo-Brazzaville" does not, and "Korea, Republic of" splits at the
     * comma.
     */
    public static final e_2 separatorPattern = new e_2("\\s+[-–—]\\s+|[()\\[\\],/|]");
    // Country code -> alternative names
    public static final Object countryEntries = z_2.g0(new Pair[]{
            new Pair("US", m_2.c0(new String[]{"United States of America", "America", "U.S.", "U.S.A."})),
            new Pair("GB", m_2.c0(new String[]{"UK", "U.K.", "Great Britain", "United Kingdom of Great Britain and Northern Ireland"})),
            new Pair("AE", a_2.T("UAE")),
            new Pair("KR", m_2.c0(new String[]{"South Korea", "Korea, Republic of", "Republic of Korea"})),
            new Pair("KP", m_2.c0(new String[]{"North Korea", "Korea, Democratic People's Republic of"})),
            new Pair("RU", m_2.c0(new String[]{"Russia", "Russian Federation"})),
            new Pair("CZ", m_2.c0(new String[]{"Czech Republic", "Czechia"})),
            new Pair("TR", m_2.c0(new String[]{"Turkey", "Türkiye"})),
            new Pair("NL", m_2.c0(new String[]{"The Netherlands", "Holland"})),
            new Pair("VN", m_2.c0(new String[]{"Vietnam", "Viet Nam"})),
            new Pair("IR", m_2.c0(new String[]{"Iran", "Iran, Islamic Republic of"})),
            new Pair("SY", m_2.c0(new String[]{"Syria", "Syrian Arab Republic"})),
            new Pair("LA", m_2.c0(new String[]{"Laos", "Lao People's Democratic Republic"})),
            new Pair("BO", a_2.T("Bolivia")),
            new Pair("VE", a_2.T("Venezuela")),
            new Pair("TW", a_2.T("Taiwan")),
            new Pair("TZ", a_2.T("Tanzania")),
            new Pair("MD", a_2.T("Moldova")),
            new Pair("MK", m_2.c0(new String[]{"North Macedonia", "Macedonia"})),
            new Pair("CI", m_2.c0(new String[]{"Ivory Coast", "Côte d'Ivoire"})),
            new Pair("CD", m_2.c0(new String[]{"Democratic Republic of the Congo", "DR Congo", "Congo, Democratic Republic of the"})),
            new Pair("CG", m_2.c0(new String[]{"Republic of the Congo", "Congo-Brazzaville"})),
            new Pair("VA", m_2.c0(new String[]{"Vatican City", "Holy See"})),
            new Pair("PS", a_2.T("Palestine")),
            new Pair("FM", a_2.T("Micronesia")),
            new Pair("BN", a_2.T("Brunei")),
            new Pair("SZ", m_2.c0(new String[]{"Eswatini", "Swaziland"})),
            new Pair("MM", m_2.c0(new String[]{"Myanmar", "Burma"})),
            new Pair("CV", m_2.c0(new String[]{"Cape Verde", "Cabo Verde"}))
    });
    // US and Canadian region codes with their names
    public static final List regionEntries = m_2.c0(new Pair[]{new Pair("AL", "Alabama"), new Pair("AK", "Alaska"), new Pair("AZ", "Arizona"), new Pair("AR", "Arkansas"), new Pair("CA", "California"), new Pair("CO", "Colorado"), new Pair("CT", "Connecticut"), new Pair("DE", "Delaware"), new Pair("FL", "Florida"), new Pair("GA", "Georgia"), new Pair("HI", "Hawaii"), new Pair("ID", "Idaho"), new Pair("IL", "Illinois"), new Pair("IN", "Indiana"), new Pair("IA", "Iowa"), new Pair("KS", "Kansas"), new Pair("KY", "Kentucky"), new Pair("LA", "Louisiana"), new Pair("ME", "Maine"), new Pair("MD", "Maryland"), new Pair("MA", "Massachusetts"), new Pair("MI", "Michigan"), new Pair("MN", "Minnesota"), new Pair("MS", "Mississippi"), new Pair("MO", "Missouri"), new Pair("MT", "Montana"), new Pair("NE", "Nebraska"), new Pair("NV", "Nevada"), new Pair("NH", "New Hampshire"), new Pair("NJ", "New Jersey"), new Pair("NM", "New Mexico"), new Pair("NY", "New York"), new Pair("NC", "North Carolina"), new Pair("ND", "North Dakota"), new Pair("OH", "Ohio"), new Pair("OK", "Oklahoma"), new Pair("OR", "Oregon"), new Pair("PA", "Pennsylvania"), new Pair("RI", "Rhode Island"), new Pair("SC", "South Carolina"), new Pair("SD", "South Dakota"), new Pair("TN", "Tennessee"), new Pair("TX", "Texas"), new Pair("UT", "Utah"), new Pair("VT", "Vermont"), new Pair("VA", "Virginia"), new Pair("WA", "Washington"), new Pair("WV", "West Virginia"), new Pair("WI", "Wisconsin"), new Pair("WY", "Wyoming"), new Pair("DC", "District of Columbia"), new Pair("PR", "Puerto Rico"), new Pair("GU", "Guam"), new Pair("VI", "U.S. Virgin Islands"), new Pair("AS", "American Samoa"), new Pair("MP", "Northern Mariana Islands"), new Pair("AB", "Alberta"), new Pair("BC", "British Columbia"), new Pair("MB", "Manitoba"), new Pair("NB", "New Brunswick"), new Pair("NL", "Newfoundland and Labrador"), new Pair("NS", "Nova Scotia"), new Pair("NT", "Northwest Territories"), new Pair("NU", "Nunavut"), new Pair("ON", "Ontario"), new Pair("PE", "Prince Edward Island"), new Pair("QC", "Quebec"), new Pair("SK", "Saskatchewan"), new Pair("YT", "Yukon")});

    /**
     * Returns the index of the first option whose whole normalized name is in the set. Failing
     * that, it builds the result with n_2.O0 from the indices of every option that has a matching
     * split piece.
     */
    public static Integer indexOfFirstMatch(List<String> list, Set<String> set) {
        // Counts positions as the loop runs, so the returned value is the option's index in the
        // list.
        int byName = 0;
        for (String option : list) {
            String key = normalizeName(option);
            if (set.contains(key)) {
                return byName;
            }
            byName++;
        }

        // No whole-name match: look at the parts of each option split on separators
        IntRange countryIndices = o_2.i0(list);
        ArrayList<Integer> byCountry = new ArrayList<>();

        Iterator indexIterator = countryIndices.iterator();
        while (indexIterator.hasNext()) {
            int i = ((Number) indexIterator.next()).intValue();
            String original = list.get(i);
            Iterable parts = separatorPattern.e(original);
            // The int argument only sets the initial capacity, so the list starts empty. Only the
            // normalized forms added below are tested; the raw pieces never are.
            ArrayList<String> tokens = new ArrayList<>(p_2.p0(parts));
            for (String token : (Iterable<String>) parts) {
                String token1 = normalizeName(token);
                tokens.add(token1);
            }
            for (String token : tokens) {
                // Skips empty normalized pieces, such as the one left after a closing parenthesis
                // at the end of an option, so they never count as a match.
                if (token.length() <= 0 || !set.contains(token)) {
                    continue;
                }
                // The break records each option at most once, even when several of its pieces
                // match.
                byCountry.add(i);
                break;
            }
        }

        return (Integer) n_2.O0(byCountry);
    }

    /**
     * Normalizes each option, splits it on spaces and returns the index of the first option that
     * has any word in the set. For example, "Republic of Korea" matches a set holding "korea". An
     * empty list or no match gives null.
     */
    public static Integer indexOfFirstMatchingToken(List<String> list, Set<String> set) {
        int index = 0;
        for (String original : list) {
            String normalized = normalizeName(original);
            List<String> tokens = f_2.V0(normalized, new char[]{' '});
            for (String token : tokens) {
                if (set.contains(token)) {
                    return index;
                }
            }
            index++;
        }
        return null;
    }

    public static String normalizeName(String value) {
        // NFD splits a letter such as "ô" into "o" plus a combining mark, which the diacritics
        // pattern can then match separately.
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        String withoutDiacritics = diacriticsPattern.d(normalized, "");
        // Locale.ROOT keeps the result the same on every device, since a Turkish locale would
        // otherwise lower-case "I" to a dotless i.
        String lower = withoutDiacritics.toLowerCase(Locale.ROOT);
        // Punctuation is dropped here, before the non-word replacement, so "People's" gives
        // "peoples" rather than "people s".
        String withoutApostrophes = apostrophePattern.d(lower, "");
        // For "Korea, Democratic People's Republic of", the ", " run becomes one space, giving
        // "korea democratic peoples republic of" before the f_2.g1 call.
        return f_2.g1(nonWordPattern.d(withoutApostrophes, " ")).toString();
    }
}
