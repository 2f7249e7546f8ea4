// kotlin.text.Charsets
package text;

public class TextCharsets extends app.text.Charsets {
}
