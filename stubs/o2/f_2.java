package o2;

import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

/** AnnotatedString (R8 name; the real one is final): boxes the real string s; d = its text. */
public class f_2 {
    public final AnnotatedString s;
    public final String d;

    public f_2(AnnotatedString s) {
        this.s = s;
        d = s.getText();
    }

    public f_2(String text, List spanStyles, int mask) {
        this(new AnnotatedString(text, (mask & 2) != 0 ? List.of() : spanStyles, List.of()));
    }

    public static text.AnnotatedString of(AnnotatedString s) {
        return new text.AnnotatedString(s);
    }

    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).s.equals(s);
    }

    public int hashCode() {
        return s.hashCode();
    }
}
