package font;

/** GenericFontFamily as the copied typeface resolver reads it: name. */
public class FontFamily implements NamedFamily, CsvParseException {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
