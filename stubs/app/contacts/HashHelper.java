package app.contacts;

/**
 * R8 outlines of the Kotlin data-class hashCode step for an Int property: (h + Integer.hashCode(v)) * m.
 * The four names are the same step.
 */
public final class HashHelper {
    private HashHelper() {}

    public static int combine(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }

    public static int hashInt(int v, int h, int m) {
        return combine(v, h, m);
    }

    public static int hashAddInt(int v, int h, int m) {
        return combine(v, h, m);
    }

    public static int mixInt(int v, int h, int m) {
        return combine(v, h, m);
    }

    /** R8 outline of an int-valued enum's ordinal (the text-toolbar menu option ids 0..3 are their ordinals). */
    public static int ordinal(int v) {
        return v;
    }
}
