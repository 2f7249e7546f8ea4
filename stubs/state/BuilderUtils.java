package state;

/** R8 string-concatenation outlines under invented names (u0.y0_2). */
public final class BuilderUtils extends u0.y0_2 {
    public static void appendAll(StringBuilder sb, Object a, String b, Object c, String d) {
        g(sb, a, b, c, d);
    }

    public static void appendFields(StringBuilder sb, Object a, String b, Object c, String d) {
        g(sb, a, b, c, d);
    }

    public static void appendPairs(StringBuilder sb, Object a, String b, Object c, String d) {
        g(sb, a, b, c, d);
    }

    public static void appendParts(StringBuilder sb, Object a, String b, Object c, String d) {
        g(sb, a, b, c, d);
    }

    public static void appendValues(StringBuilder sb, Object a, String b, Object c, String d) {
        g(sb, a, b, c, d);
    }

    public static String appendAll(StringBuilder sb, Object value, String suffix) {
        return d(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return d(sb, value, suffix);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        return d(sb, value, suffix);
    }

    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        return d(sb, value, suffix);
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return d(sb, value, suffix);
    }

    public static String finishWith(StringBuilder sb, Object value, String suffix) {
        return d(sb, value, suffix);
    }

    public static String formatHttpError(Object value, String prefix, String suffix) {
        return b(value, prefix, suffix);
    }

    public static String pluralize(Object value, String prefix, String suffix) {
        return b(value, prefix, suffix);
    }

    public static String surround(Object value, String prefix, String suffix) {
        return b(value, prefix, suffix);
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return b(value, prefix, suffix);
    }

    /** [prefix][value][suffix] (app.vault2.DeleteItemsAction). */
    public static String concat(Object value, String prefix, String suffix) {
        return b(value, prefix, suffix);
    }
}
