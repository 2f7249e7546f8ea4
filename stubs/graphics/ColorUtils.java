package graphics;

import g1.UiBridge;

/** ColorKt: toColor = Color(argb), compositeOver, toArgb on packed colours. */
public final class ColorUtils {
    public static long toColor(long argb) {
        return UiBridge.argb(argb);
    }

    public static long compositeOver(long color, long background) {
        return UiBridge.compositeOver(color, background);
    }

    public static int toArgb(long color) {
        return UiBridge.toArgb(color);
    }
}
