/*
 * Turns optional host rules into three lookup sets and uses them to cut a host down to its site
 * domain. The constructor lower-cases each rule and files it as an exception, a wildcard suffix or
 * an exact host. Each rule is stored as written and also in the ASCII form from
 * CredentialProvider.toAsciiHost, when that is non-null. siteDomain normalizes the host, checks
 * exceptions before exact and wildcard rules to choose a label count, and returns that many
 * trailing labels, or null. When no rules are given, enabled is false and the sets stay empty.
 */
package app.autofill2;

import app.credential.CredentialProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;

public final class HostFilter {
    public final boolean enabled;
    public final HashSet<String> exactHosts;
    public final HashSet<String> wildcardHosts;
    public final HashSet<String> exceptionHosts;

    public HostFilter(c7.m_2 hostRules) {
        // enabled is true exactly when rules are supplied, and the parsing loop runs only in that
        // case.
        boolean z = hostRules != null;
        this.enabled = z;
        this.exactHosts = new HashSet<>();
        this.wildcardHosts = new HashSet<>();
        this.exceptionHosts = new HashSet<>();
        if (z) {
            Iterator<String> it = ((Iterable<String>) hostRules.b).iterator();
            while (it.hasNext()) {
                String obj = d7.f_2.g1(it.next()).toString();
                // Only the part before the first separator character is the rule.
                int length = obj.length();
                for (int i = 0; i < length; i++) {
                    if (x1.c_2.a0(obj.charAt(i))) {
                        obj = obj.substring(0, i);
                        v6.i_2.d(obj, "substring(...)");
                        break;
                    }
                }
                Locale rootLocale = Locale.ROOT;
                // Locale.ROOT keeps lower-casing independent of the device locale, so rules match
                // regardless of case in the same way on every device.
                String lowerCase = obj.toLowerCase(rootLocale);
                v6.i_2.d(lowerCase, "toLowerCase(...)");
                // "//" starts a comment line, "!" marks an exception, "*." a wildcard suffix.
                if (!(lowerCase.length() == 0) && !d7.m_2.z0(lowerCase, "//", false)) {
                    if (d7.m_2.z0(lowerCase, "!", false)) {
                        // Strips the single "!", so "!Foo.Example" is stored as foo.example,
                        // together with its ASCII form when one exists.
                        String substring2 = lowerCase.substring(1);
                        v6.i_2.d(substring2, "substring(...)");
                        this.exceptionHosts.add(substring2);
                        String asciiHost = CredentialProvider.toAsciiHost(substring2);
                        if (asciiHost != null) {
                            this.exceptionHosts.add(asciiHost);
                        }
                    } else if (d7.m_2.z0(lowerCase, "*.", false)) {
                        // Strips the two-character "*." prefix; siteDomain later looks up wildcard
                        // entries one index after the element being tested.
                        String substring3 = lowerCase.substring(2);
                        v6.i_2.d(substring3, "substring(...)");
                        this.wildcardHosts.add(substring3);
                        String asciiHost2 = CredentialProvider.toAsciiHost(substring3);
                        if (asciiHost2 != null) {
                            this.wildcardHosts.add(asciiHost2);
                        }
                    } else {
                        this.exactHosts.add(lowerCase);
                        String asciiHost3 = CredentialProvider.toAsciiHost(lowerCase);
                        if (asciiHost3 != null) {
                            this.exactHosts.add(asciiHost3);
                        }
                    }
                }
            }
        }
    }

    public final String siteDomain(String host) {
        v6.i_2.e(host, "host");
        // A host that CredentialProvider.normalizeDomain rejects gives null.
        String normalizeDomain = CredentialProvider.normalizeDomain(host);
        if (normalizeDomain == null) {
            return null;
        }
        int countLabels = CredentialProvider.countLabels(normalizeDomain);
        // The count starts at the full label count, and a matching rule lowers it; i5 below is
        // this count plus one.
        if (this.enabled) {
            List labels = c7.j_2.q0(c7.j_2.m0(normalizeDomain, new AnimationRunner(9)));
            Iterator it = labels.iterator();
            int i = 0;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    int i2 = i + 1;
                    if (i < 0) {
                        g6.o_2.o0();
                        throw null;
                    } else if (this.exceptionHosts.contains((String) next)) {
                        // Exceptions are checked before all other rules. A match at index i sets
                        // the count to countLabels - i - 1; for example, 4 labels with a match at
                        // index 1 gives 2, so three labels are returned.
                        countLabels = (countLabels - i) - 1;
                        break;
                    } else {
                        i = i2;
                    }
                } else {
                    Iterator it2 = labels.iterator();
                    int i3 = 0;
                    while (true) {
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            int i4 = i3 + 1;
                            if (i3 < 0) {
                                g6.o_2.o0();
                                throw null;
                            } else if ((!this.exactHosts.contains((String) next2)) && !this.wildcardHosts.contains((String) g6.n_2.C0(i4, labels))) {
                                i3 = i4;
                            } else {
                                countLabels -= i3;
                                break;
                            }
                        } else {
                            // No rule matched, so the count becomes 1 and the last two labels are
                            // returned.
                            countLabels = 1;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // i5 is the number of trailing labels to keep. With rules disabled the count is unchanged,
        // so i5 is larger than the label count and null is returned. An exact hit at index 0 leads
        // to the same null.
        int i5 = countLabels + 1;
        if (i5 > CredentialProvider.countLabels(normalizeDomain)) {
            return null;
        }
        List domainLabels = d7.f_2.V0(normalizeDomain, new char[]{'.'});
        if (!(i5 >= 0)) {
            String message = u0.y0_2.b(i5, "Requested element count ", " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        }
        // Keep the last i5 labels.
        List lastLabels;
        if (i5 == 0) {
            lastLabels = g6.v_2.d;
        } else {
            int size2 = domainLabels.size();
            // Asking for at least as many labels as exist copies the whole list, and asking for
            // one takes only the last.
            if (i5 >= size2) {
                lastLabels = g6.n_2.T0(domainLabels);
            } else if (i5 == 1) {
                lastLabels = f3.a_2.T(g6.n_2.H0(domainLabels));
            } else {
                ArrayList arrayList = new ArrayList(i5);
                // RandomAccess lists are read by index starting at size2 - i5; other lists are
                // read through a list iterator started at that position.
                if (domainLabels instanceof RandomAccess) {
                    for (int size3 = size2 - i5; size3 < size2; size3++) {
                        arrayList.add(domainLabels.get(size3));
                    }
                } else {
                    Iterator listIterator = domainLabels.listIterator(size2 - i5);
                    while (listIterator.hasNext()) {
                        arrayList.add(listIterator.next());
                    }
                }
                lastLabels = arrayList;
            }
        }
        // The kept labels are combined with "." as the separator to form the returned site domain.
        return g6.n_2.G0(lastLabels, ".", null, null, null, 62);
    }
}
