// androidx.compose.ui.text.font.FontFamily as the project's copy of FontFamilyResolverImpl (font.TypefaceResolver,
// font.TypefaceRequest) types it; it tells the families apart by font.DefaultFamily / font.NamedFamily.
package font;

public interface CsvParseException {
}
