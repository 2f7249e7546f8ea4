package text;

/** AnnotatedString: the last name of o2.f_2. */
public class AnnotatedString extends o2.f_2 {
    // AnnotatedString.text
    public final String text;

    public AnnotatedString(androidx.compose.ui.text.AnnotatedString s) {
        super(s);
        text = s.getText();
    }

    public AnnotatedString subSequence(int start, int end) {
        return of(s.subSequence(start, end));
    }
}
