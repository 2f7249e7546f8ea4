package font;

/** FontFamily.Companion: a name of t2.p_2. */
public class FontFamilies extends t2.p_2 {
    public static final FontFamilyType codeFont = c;
}
