package input;

/** TextFieldValue: a name of u2.a0_2 (annotatedString, selection); app.textinput.TextRange extends it. */
public class TextFieldValue extends u2.a0_2 {
    public final text.AnnotatedString annotatedString;
    public final long selection;

    public TextFieldValue(androidx.compose.ui.text.input.TextFieldValue v) {
        super(v);
        annotatedString = a;
        selection = b;
    }
}
