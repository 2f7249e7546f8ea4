package material;

/** Typography: a name of material.TextStyles. */
public class TypeScale extends TextStyles {
    public TypeScale(androidx.compose.material3.Typography real) {
        super(real);
    }
}
