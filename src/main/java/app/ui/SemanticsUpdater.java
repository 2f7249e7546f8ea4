/*
 * One-argument callback built around a single string, with kind choosing one of 28 jobs. Semantics
 * kinds write the string into an m2.j_2 receiver through m2.t_2.f, m2.t_2.e or a direct c call.
 * Kind 5 parses a "key: count" line into a Pair, and kinds 6 and 7 hand the string to a q7.g_2
 * builder. Kind 8 tests a LoginEntry against it as a search query, and the rest return a copy of a
 * LoginEntry, TypedItem or PasskeyLabels with the string in one field. Several kinds have
 * identical bodies, so distinct kinds need not mean distinct behaviour.
 */
package app.ui;

import app.vault.CustomField;
import app.vault.PasskeyLabels;
import app.vault.LoginEntry;
import app.vault.TypedItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class SemanticsUpdater implements u6.Function1 {
    public final int kind;
    /**
     * The one string every case reads. Depending on kind it serves as semantics text, a key
     * prefix, a query or a replacement field value. Only case 16 checks for null; cases 3, 5 and 8
     * call methods on it and throw on null.
     */
    public final String error;

    public SemanticsUpdater(String str, int i) {
        this.kind = i;
        this.error = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // pair stays null unless case 5 parses a positive count, and found stays false unless case
        // 8 finds a match.
        Pair pair = null;
        boolean found = false;
        Unit unit = Unit.INSTANCE;
        String error = this.error;
        switch (kind) {
            case 0: {
                m2.j_2 receiver = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                m2.t_2.f(receiver, error);
                return unit;
            }
            case 1: {
                m2.j_2 receiver = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                m2.t_2.f(receiver, error);
                return unit;
            }
            case 2: {
                m2.j_2 receiver = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                m2.t_2.f(receiver, error);
                return unit;
            }
            case 3: {
                m2.j_2 receiver = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                // Locale.ROOT keeps the uppercasing the same on every device locale, including a
                // Turkish one, where i would otherwise map to a dotted capital I.
                String upper = error.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                o2.f_2 text = new o2.f_2(upper, null, 6);
                kotlin.reflect.KProperty[] properties = m2.t_2.a;
                // The uppercased text, wrapped in o2.f_2 and passed through f3.a_2.T, is set under
                // m2.q_2.u.
                receiver.c(m2.q_2.u, f3.a_2.T(text));
                return unit;
            }
            case 4: {
                m2.j_2 receiver = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                m2.t_2.f(receiver, error);
                return unit;
            }
            case 5: {
                // parses "key: count" into (prefix + KEY, count) when count is positive
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                // The colon is located with d7.f_2.L0; an index of 0 or less yields null, so a
                // line that starts with a colon never gives a pair.
                int index = d7.f_2.L0(line, ':', 0, 6);
                if (index > 0) {
                    String rest = line.substring(index + 1);
                    Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    Integer count = d7.m_2.A0(d7.f_2.g1(rest).toString());
                    // A null from d7.m_2.A0, or a count of 0 or less, also yields null.
                    if (count != null && count.intValue() > 0) {
                        String key = line.substring(0, index);
                        Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                        String upperKey = d7.f_2.g1(key).toString().toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperKey, "toUpperCase(...)");
                        // error is the prefix: a prefix "tag." and key text that reaches
                        // toUpperCase as "ab" give the key "tag.AB".
                        String fullKey = error.concat(upperKey);
                        pair = new Pair(fullKey, count);
                    }
                }
                return pair;
            }
            case 6: {
                q7.g_2 builder = (q7.g_2) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$element");
                builder.f(error);
                return unit;
            }
            case 7: {
                q7.g_2 builder = (q7.g_2) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$element");
                builder.f(error);
                return unit;
            }
            case 8: {
                // matches when the query is empty or found in the entry or any of its fields
                LoginEntry entry = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // An empty query matches every entry at once. Otherwise the title, then the
                // username, then each custom field value are tested with d7.f_2.E0, and the first
                // hit returns true.
                if (error.length() != 0 && !d7.f_2.E0(entry.title, error, true) && !d7.f_2.E0(entry.username, error, true)) {
                    // Fields are copied into a list before the scan; an empty list, or a scan that
                    // runs past the end, returns false.
                    ArrayList list = new ArrayList(entry.fields);
                    if (!list.isEmpty()) {
                        int size = list.size();
                        int i = 0;
                        Object item;
                        do {
                            if (i >= size) {
                                return found;
                            }
                            item = list.get(i);
                            i++;
                        } while (!d7.f_2.E0(((CustomField) item).value, error, true));
                        found = true;
                    }
                } else {
                    found = true;
                }
                return found;
            }
            case 9: {
                LoginEntry entry = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // In each LoginEntry case the last number equals 2097151 minus 2 to the power of
                // this.error's zero-based position after entry. Position 3 here gives 2097151 − 8
                // = 2097143.
                return LoginEntry.copy(entry, null, null, null, this.error, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2097143);
            }
            case 10: {
                LoginEntry entry = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return LoginEntry.copy(entry, null, null, null, null, null, null, null, this.error, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2097023);
            }
            case 11: {
                LoginEntry entry = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return LoginEntry.copy(entry, null, null, null, null, null, null, this.error, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2097087);
            }
            case 12: {
                LoginEntry entry = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return LoginEntry.copy(entry, null, null, null, null, null, this.error, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2097119);
            }
            case 13: {
                LoginEntry entry = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Same call as case 9, so kinds 9 and 13 give equal results.
                return LoginEntry.copy(entry, null, null, null, this.error, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2097143);
            }
            case 14: {
                LoginEntry entry = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return LoginEntry.copy(entry, null, null, this.error, null, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2097147);
            }
            case 15: {
                LoginEntry entry = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return LoginEntry.copy(entry, null, this.error, null, null, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2097149);
            }
            case 16: {
                m2.j_2 receiver = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // A null string leaves the receiver untouched instead of writing null under
                // m2.q_2.D.
                if (error != null) {
                    kotlin.reflect.KProperty[] properties = m2.t_2.a;
                    receiver.c(m2.q_2.D, error);
                }
                return unit;
            }
            case 17: {
                m2.j_2 receiver = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                m2.t_2.e(receiver, error);
                return unit;
            }
            case 18: {
                m2.j_2 receiver = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                m2.t_2.e(receiver, error);
                return unit;
            }
            case 19: {
                m2.j_2 receiver = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                m2.t_2.e(receiver, error);
                return unit;
            }
            case 20: {
                TypedItem record = (TypedItem) obj;
                Intrinsics.checkNotNullParameter(record, "it");
                return TypedItem.copy(record, null, null, this.error, null, false, null, 0, 0, 0L, 0L, 0L, null, 0L, 65527);
            }
            case 21: {
                TypedItem record = (TypedItem) obj;
                Intrinsics.checkNotNullParameter(record, "it");
                return TypedItem.copy(record, null, null, null, this.error, false, null, 0, 0, 0L, 0L, 0L, null, 0L, 65519);
            }
            case 22: {
                TypedItem record = (TypedItem) obj;
                Intrinsics.checkNotNullParameter(record, "it");
                return TypedItem.copy(record, null, this.error, null, null, false, null, 0, 0, 0L, 0L, 0L, null, 0L, 65531);
            }
            case 23: {
                m2.j_2 receiver = (m2.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // A label "Password" becomes "Password, hidden"; a null string becomes "null,
                // hidden" through Java string concatenation.
                m2.t_2.e(receiver, error + ", hidden");
                return unit;
            }
            case 24: {
                PasskeyLabels form = (PasskeyLabels) obj;
                Intrinsics.checkNotNullParameter(form, "it");
                // As with LoginEntry, the last number is 31 minus 2 to the power of this.error's
                // position after form. Position 2 gives 31 − 4 = 27, and the default case's
                // position 0 gives 30.
                return PasskeyLabels.copy(form, null, null, this.error, false, null, 27);
            }
            case 25: {
                PasskeyLabels form = (PasskeyLabels) obj;
                Intrinsics.checkNotNullParameter(form, "it");
                return PasskeyLabels.copy(form, null, this.error, null, false, null, 29);
            }
            case 26: {
                PasskeyLabels form = (PasskeyLabels) obj;
                Intrinsics.checkNotNullParameter(form, "it");
                return PasskeyLabels.copy(form, null, null, null, false, this.error, 15);
            }
            default: {
                PasskeyLabels form = (PasskeyLabels) obj;
                Intrinsics.checkNotNullParameter(form, "it");
                return PasskeyLabels.copy(form, this.error, null, null, false, null, 30);
            }
        }
    }
}
