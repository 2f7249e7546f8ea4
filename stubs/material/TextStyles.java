package material;

/** Typography: a name of r0.k5_2. */
public class TextStyles extends r0.TypeStyles {
    public final o2.TextLook body, title;

    public TextStyles(androidx.compose.material3.Typography real) {
        super(real);
        body = k;
        title = h;
    }
}
