package graphics;

/** Color (boxed, the LocalContentColor value): a name of n1.v_2. */
public class ContentColor extends ColorValue {
    public final long value;

    public ContentColor(long a) {
        super(a);
        value = a;
    }
}
