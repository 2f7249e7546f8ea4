package text;

/** TextRange statics: a name of o2.i0_2 (getMin, getMax). */
public class TextRangeUtils extends o2.i0_2 {
    public TextRangeUtils(long a) {
        super(a);
    }

    public static int getMin(long range) {
        return e(range);
    }

    public static int getMax(long range) {
        return d(range);
    }
}
