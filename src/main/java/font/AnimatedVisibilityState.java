package font;

/**
 * The font family resolver as the project's copy of FontFamilyResolverImpl (TypefaceResolver) implements it:
 * loadTypeface resolves one request through the shared cache, resolve applies the weight adjustment first.
 */
public interface AnimatedVisibilityState {
    TypefaceResult loadTypeface(TypefaceRequest request);

    TypefaceResult resolve(CsvParseException fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
