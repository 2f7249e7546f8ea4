package r0;

/** Typography: a name of r0.k5_2. */
public class TypeStyles extends k5_2 {
    public final o2.TextLook bodyStyle;

    public TypeStyles(androidx.compose.material3.Typography real) {
        super(real);
        bodyStyle = k;
    }
}
