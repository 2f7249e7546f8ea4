package unit;

/** TextUnit statics: getValue, getType (raw type), letterSpacing = Unspecified (packed). */
public class TextUnitUtils extends a3.m_2 {
    public static final long letterSpacing = g1.UiBridge.pack(Float.NaN, 0L);

    public static float getValue(long v) {
        return c(v);
    }

    public static long getType(long v) {
        return g1.UiBridge.unitType(v);
    }
}
