package app.autofill2;

import kotlin.ranges.IntRange;
import app.text.e_2;
import app.text.f_2;
import f3.a_2;
import f6.g_2;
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

public abstract class PlaceNameMatcher {
    public static final e_2 diacriticsPattern = new e_2("\\p{M}+");
    public static final e_2 apostrophePattern = new e_2("[.'’]");
    public static final e_2 nonWordPattern = new e_2("[^\\p{L}\\p{N}]+");
    /**
     * A dash only counts as a separator when whitespace surrounds it, so "Congo-Brazzaville" stays
     * one part while "Congo - Brazzaville" splits. Brackets, commas, slashes and pipes always
     * separate.
     */
    public static final e_2 separatorPattern = new e_2("\\s+[-–—]\\s+|[()\\[\\],/|]");
    // Country code -> alternative names
    public static final Object countryEntries = z_2.g0(new g_2[]{
            new g_2("US", m_2.c0(new String[]{"United States of America", "America", "U.S.", "U.S.A."})),
            new g_2("GB", m_2.c0(new String[]{"UK", "U.K.", "Great Britain", "United Kingdom of Great Britain and Northern Ireland"})),
            new g_2("AE", a_2.T("UAE")),
            new g_2("KR", m_2.c0(new String[]{"South Korea", "Korea, Republic of", "Republic of Korea"})),
            new g_2("KP", m_2.c0(new String[]{"North Korea", "Korea, Democratic People's Republic of"})),
            new g_2("RU", m_2.c0(new String[]{"Russia", "Russian Federation"})),
            new g_2("CZ", m_2.c0(new String[]{"Czech Republic", "Czechia"})),
            new g_2("TR", m_2.c0(new String[]{"Turkey", "Türkiye"})),
            new g_2("NL", m_2.c0(new String[]{"The Netherlands", "Holland"})),
            new g_2("VN", m_2.c0(new String[]{"Vietnam", "Viet Nam"})),
            new g_2("IR", m_2.c0(new String[]{"Iran", "Iran, Islamic Republic of"})),
            new g_2("SY", m_2.c0(new String[]{"Syria", "Syrian Arab Republic"})),
            new g_2("LA", m_2.c0(new String[]{"Laos", "Lao People's Democratic Republic"})),
            new g_2("BO", a_2.T("Bolivia")),
            new g_2("VE", a_2.T("Venezuela")),
            new g_2("TW", a_2.T("Taiwan")),
            new g_2("TZ", a_2.T("Tanzania")),
            new g_2("MD", a_2.T("Moldova")),
            new g_2("MK", m_2.c0(new String[]{"North Macedonia", "Macedonia"})),
            new g_2("CI", m_2.c0(new String[]{"Ivory Coast", "Côte d'Ivoire"})),
            new g_2("CD", m_2.c0(new String[]{"Democratic Republic of the Congo", "DR Congo", "Congo, Democratic Republic of the"})),
            new g_2("CG", m_2.c0(new String[]{"Republic of the Congo", "Congo-Brazzaville"})),
            new g_2("VA", m_2.c0(new String[]{"Vatican City", "Holy See"})),
            new g_2("PS", a_2.T("Palestine")),
            new g_2("FM", a_2.T("Micronesia")),
            new g_2("BN", a_2.T("Brunei")),
            new g_2("SZ", m_2.c0(new String[]{"Eswatini", "Swaziland"})),
            new g_2("MM", m_2.c0(new String[]{"Myanmar", "Burma"})),
            new g_2("CV", m_2.c0(new String[]{"Cape Verde", "Cabo Verde"}))
    });
    // US and Canadian region codes with their names
    public static final List regionEntries = m_2.c0(new g_2[]{new g_2("AL", "Alabama"), new g_2("AK", "Alaska"), new g_2("AZ", "Arizona"), new g_2("AR", "Arkansas"), new g_2("CA", "California"), new g_2("CO", "Colorado"), new g_2("CT", "Connecticut"), new g_2("DE", "Delaware"), new g_2("FL", "Florida"), new g_2("GA", "Georgia"), new g_2("HI", "Hawaii"), new g_2("ID", "Idaho"), new g_2("IL", "Illinois"), new g_2("IN", "Indiana"), new g_2("IA", "Iowa"), new g_2("KS", "Kansas"), new g_2("KY", "Kentucky"), new g_2("LA", "Louisiana"), new g_2("ME", "Maine"), new g_2("MD", "Maryland"), new g_2("MA", "Massachusetts"), new g_2("MI", "Michigan"), new g_2("MN", "Minnesota"), new g_2("MS", "Mississippi"), new g_2("MO", "Missouri"), new g_2("MT", "Montana"), new g_2("NE", "Nebraska"), new g_2("NV", "Nevada"), new g_2("NH", "New Hampshire"), new g_2("NJ", "New Jersey"), new g_2("NM", "New Mexico"), new g_2("NY", "New York"), new g_2("NC", "North Carolina"), new g_2("ND", "North Dakota"), new g_2("OH", "Ohio"), new g_2("OK", "Oklahoma"), new g_2("OR", "Oregon"), new g_2("PA", "Pennsylvania"), new g_2("RI", "Rhode Island"), new g_2("SC", "South Carolina"), new g_2("SD", "South Dakota"), new g_2("TN", "Tennessee"), new g_2("TX", "Texas"), new g_2("UT", "Utah"), new g_2("VT", "Vermont"), new g_2("VA", "Virginia"), new g_2("WA", "Washington"), new g_2("WV", "West Virginia"), new g_2("WI", "Wisconsin"), new g_2("WY", "Wyoming"), new g_2("DC", "District of Columbia"), new g_2("PR", "Puerto Rico"), new g_2("GU", "Guam"), new g_2("VI", "U.S. Virgin Islands"), new g_2("AS", "American Samoa"), new g_2("MP", "Northern Mariana Islands"), new g_2("AB", "Alberta"), new g_2("BC", "British Columbia"), new g_2("MB", "Manitoba"), new g_2("NB", "New Brunswick"), new g_2("NL", "Newfoundland and Labrador"), new g_2("NS", "Nova Scotia"), new g_2("NT", "Northwest Territories"), new g_2("NU", "Nunavut"), new g_2("ON", "Ontario"), new g_2("PE", "Prince Edward Island"), new g_2("QC", "Quebec"), new g_2("SK", "Saskatchewan"), new g_2("YT", "Yukon")});

    /**
     * Entries in the set must already be in normalizeName form, since only normalized keys are
     * looked up. A whole-name match always wins over a match on a part.
     */
    public static Integer indexOfFirstMatch(List<String> list, Set<String> set) {
        int byName = 0;
        for (String option : list) {
            String key = normalizeName(option);
            // The first matching option wins, so the order of the list decides ties.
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
            ArrayList<String> tokens = new ArrayList<>(p_2.p0(parts));
            for (String token : (Iterable<String>) parts) {
                String token1 = normalizeName(token);
                tokens.add(token1);
            }
            for (String token : tokens) {
                // A part made only of punctuation or spaces normalizes to empty. Such a part is
                // never treated as a match.
                if (token.length() <= 0 || !set.contains(token)) {
                    continue;
                }
                // The break records each option index at most once, even when several of its parts
                // match.
                byCountry.add(i);
                break;
            }
        }

        return (Integer) n_2.O0(byCountry);
    }

    /**
     * Returns the index of the first option where any single word is in the set. Returns null for
     * an empty list or when nothing matches.
     */
    public static Integer indexOfFirstMatchingToken(List<String> list, Set<String> set) {
        int index = 0;
        for (String original : list) {
            String normalized = normalizeName(original);
            // Splitting on a single space gives words because normalizeName replaces every run of
            // non-letter, non-digit characters with one space.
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
        // NFD splits a letter like "ô" into "o" plus a combining mark, which is what \p{M}+ in
        // diacriticsPattern matches.
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        String withoutDiacritics = diacriticsPattern.d(normalized, "");
        // Locale.ROOT keeps lowercasing the same on every device. A Turkish default locale would
        // map "I" to a dotless i and break matches.
        String lower = withoutDiacritics.toLowerCase(Locale.ROOT);
        // Dots, apostrophes and ’ are dropped before other punctuation turns into spaces. If the
        // order were swapped, "U.S.A." would become "u s a" instead of "usa", and "Côte d'Ivoire"
        // would become "cote d ivoire" instead of "cote divoire".
        String withoutApostrophes = apostrophePattern.d(lower, "");
        return f_2.g1(nonWordPattern.d(withoutApostrophes, " ")).toString();
    }
}
