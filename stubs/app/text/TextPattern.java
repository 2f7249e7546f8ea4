// kotlin.text.Regex (as d7.e_2)
package app.text;

public class TextPattern extends d7.e_2 {
    public TextPattern(String pattern) { super(pattern); }

    public TextPattern(java.util.regex.Pattern pattern) { super(pattern); }
}
