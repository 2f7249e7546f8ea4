package app.theme;

/** Typography (the app calls it ColorScheme): a name of r0.k5_2. */
public class ColorScheme extends material.Typography {
    public final o2.TextLook bodyText, captionText, titleText;

    public ColorScheme(androidx.compose.material3.Typography real) {
        super(real);
        bodyText = k;
        captionText = l;
        titleText = h;
    }
}
