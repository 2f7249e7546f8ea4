package material;

/** Typography: the last name of r0.k5_2, the type r0.k5_2.of makes (noteStyle/captionStyle/secondaryStyle bodySmall, fieldStyle/inputStyle bodyLarge, headingStyle titleLarge). */
public class ColorScheme extends theme.ColorScheme {
    public final o2.TextLook noteStyle, captionStyle, primaryStyle, secondaryStyle, fieldStyle, inputStyle, headingStyle, titleStyle;

    public ColorScheme(androidx.compose.material3.Typography real) {
        super(real);
        noteStyle = l;
        captionStyle = l;
        primaryStyle = k;
        secondaryStyle = l;
        fieldStyle = j;
        inputStyle = j;
        headingStyle = g;
        titleStyle = h;
    }
}
