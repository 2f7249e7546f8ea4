package material;

/** Typography: a name of r0.k5_2. */
public class TypeScale extends TextStyles {
    public final o2.TextLook bodyMedium, bodySmall, labelStyle, textStyle;

    public TypeScale(androidx.compose.material3.Typography real) {
        super(real);
        bodyMedium = k;
        bodySmall = l;
        labelStyle = n;
        textStyle = k;
    }
}
