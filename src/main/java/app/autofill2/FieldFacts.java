/*
 * Immutable record of what is known about one input field: autofill hints, input type, tag, HTML
 * attributes as name/value pairs, hint, visibility, group, maximum length and options.
 * getAttribute looks up a name among the attribute pairs. equals, hashCode and toString cover all
 * nine fields, and options is the only field those comparisons treat as possibly null.
 */
package app.autofill2;

import collections.SetUtils;
import kotlin.Pair;
import app.alerts.StringFormat;
import app.contacts.HashHelper;
import runtime.Intrinsics;
import app.text.TextUtils2;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Facts known about a single input field.
 */
public final class FieldFacts {
    public static final Set NUMERIC_INPUT_MODES = SetUtils.setOf(new String[]{"numeric", "decimal", "tel"});
    public static final Set NUMERIC_INPUT_TYPES = SetUtils.setOf(new String[]{"number", "tel"});
    public final List autofillHints;
    public final int inputType;
    public final String tag;
    public final Object html; // attr name -> value pairs
    public final String hint;
    public final boolean visible;
    public final int group;
    public final int maxLength;
    public final List options;

    /**
     * html is stored as Object but arrives as a List. getAttribute relies on it being an Iterable
     * of Pair with String name and value.
     */
    public FieldFacts(List autofillHints, int inputType, String tag, List html, String hint, boolean visible, int group, int maxLength, List options) {
        this.autofillHints = autofillHints;
        this.inputType = inputType;
        this.tag = tag;
        this.html = html;
        this.hint = hint;
        this.visible = visible;
        this.group = group;
        this.maxLength = maxLength;
        this.options = options;
    }

    public final String getAttribute(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        // Linear scan that stops at the first pair whose name matches under TextUtils2.textEquals,
        // so later pairs with the same name are ignored.
        Iterator it = ((Iterable) this.html).iterator();
        Object obj = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (TextUtils2.textEquals((String) ((Pair) next).getFirst(), str)) {
                obj = next;
                break;
            }
        }
        Pair pair2 = (Pair) obj;
        String str2 = pair2 != null ? (String) pair2.getSecond() : null;
        // A missing attribute and a pair with a null value both return the empty string, so
        // callers cannot tell them apart.
        return str2 == null ? "" : str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FieldFacts) {
                FieldFacts fieldFacts = (FieldFacts) obj;
                if (this.autofillHints.equals(fieldFacts.autofillHints)) {
                    int i = this.inputType;
                    if (i == fieldFacts.inputType && this.tag.equals(fieldFacts.tag) && this.html.equals(fieldFacts.html) && this.hint.equals(fieldFacts.hint) && this.visible == fieldFacts.visible && this.group == fieldFacts.group && this.maxLength == fieldFacts.maxLength && Intrinsics.areEqual(this.options, fieldFacts.options)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31, so objects that are
        // equal hash alike. A null options list adds 0.
        int hashCode = this.autofillHints.hashCode() * 31;
        int tagHash = StringFormat.hashString(HashHelper.hashInt(this.inputType, hashCode, 31), 31, this.tag);
        int visibleHash = StringFormat.hashBoolean(StringFormat.hashString((this.html.hashCode() + tagHash) * 31, 31, this.hint), 31, this.visible);
        int groupHash = HashHelper.hashInt(this.group, visibleHash, 31);
        int maxLengthHash = HashHelper.hashInt(this.maxLength, groupHash, 31);
        List list = this.options;
        return maxLengthHash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "FieldFacts(autofillHints=" + this.autofillHints + ", inputType=" + this.inputType + ", tag=" + this.tag
                + ", html=" + this.html + ", hint=" + this.hint + ", visible=" + this.visible + ", group=" + this.group
                + ", maxLength=" + this.maxLength + ", options=" + this.options + ")";
    }
}
