package material;

/** Typography: a name of material.TextStyles. */
public class Typography extends TypeScale {
    public Typography(androidx.compose.material3.Typography real) {
        super(real);
    }
}
