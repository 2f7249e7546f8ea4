package material;

/** Typography: a name of r0.k5_2. */
public class Typography extends TypeScale {
    public Typography(androidx.compose.material3.Typography real) {
        super(real);
    }
}
