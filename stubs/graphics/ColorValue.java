package graphics;

/** Color (boxed): a name of n1.v_2. */
public class ColorValue extends Color {
    public ColorValue(long a) {
        super(a);
    }
}
