package unit;

/** TextUnitType: isSame = equals of raw types. */
public final class TextUnitTypes {
    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
