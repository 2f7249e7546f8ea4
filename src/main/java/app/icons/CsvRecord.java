package app.icons;

import kotlin.Lazy;

/** IconBuilder under the name IconFactory2 calls it: g = build, holder = the holder's lazy. */
public final class CsvRecord {
    private CsvRecord() {
    }

    public static final Lazy holder = IconBuilder.holder;

    public static t1.f_2 g(String name, String[] paths, boolean filled) {
        return IconBuilder.build(name, paths, filled);
    }
}
