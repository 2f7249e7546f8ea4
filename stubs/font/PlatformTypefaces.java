package font;

/**
 * ui-text's PlatformTypefaces (internal; its methods have mangled JVM names, so Java cannot implement the real one):
 * the platform-typeface interface that app.credential.CredentialProvider (kinds 7 and 8: PlatformTypefacesApi28 /
 * PlatformTypefacesApi) implements. Its implementers named it font.TypefaceResolver, a name the project's copy of
 * FontFamilyResolverImpl (font/TypefaceResolver.java) also has. No member is called through it.
 */
public interface PlatformTypefaces {
}
