// kotlin.text.Charsets
package app.text;

public class Encodings extends Charsets {
}
