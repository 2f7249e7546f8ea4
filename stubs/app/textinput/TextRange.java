package app.textinput;

/** TextFieldValue: the last name of u2.a0_2 (text, range = selection); copyWith = copy(text, selection) trimmed by R8 (mask 4: composition kept). */
public class TextRange extends input.TextFieldValue {
    public final String text;
    public final long range;

    public TextRange(androidx.compose.ui.text.input.TextFieldValue v) {
        super(v);
        text = v.getText();
        range = b;
    }

    public static TextRange copyWith(TextRange value, String text, long selection, int mask) {
        return new TextRange(g1.UiBridge.copy(value.v, text, selection));
    }
}
