package u2;

import androidx.compose.ui.text.input.TextFieldValue;
import g1.UiBridge;

/**
 * TextFieldValue (R8 name; the real one is final): boxes v; fields a = annotatedString (o2.f_2), b = selection,
 * c = composition (o2.i0_2 or null). The constructor (mask, selection, text) and a (copy) are R8-trimmed.
 */
public class a0_2 {
    public final TextFieldValue v;
    public final text.AnnotatedString a;
    public final long b;
    public final o2.i0_2 c;

    public a0_2(TextFieldValue v) {
        this.v = v;
        a = o2.f_2.of(v.getAnnotatedString());
        b = UiBridge.selection(v);
        long comp = UiBridge.composition(v);
        c = comp == -1L ? null : new o2.i0_2(comp);
    }

    public a0_2(int mask, long selection, String text) {
        this(UiBridge.textFieldValue(new androidx.compose.ui.text.AnnotatedString(text, java.util.List.of(), java.util.List.of()), (mask & 2) != 0 ? 0L : selection));
    }

    public static input.TextFieldValue of(TextFieldValue v) {
        return new app.textinput.TextRange(v);
    }

    public static input.TextFieldValue a(a0_2 value, o2.f_2 text, long selection, int mask) {
        return of(UiBridge.textFieldValue((mask & 1) != 0 ? value.a.s : text.s, (mask & 2) != 0 ? value.b : selection));
    }

    public boolean equals(Object o) {
        return o instanceof a0_2 && ((a0_2) o).v.equals(v);
    }

    public int hashCode() {
        return v.hashCode();
    }
}
