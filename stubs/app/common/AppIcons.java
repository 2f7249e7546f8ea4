package app.common;

import kotlin.Lazy;

import static e6.i_2.icon;

/** Icon holder without path data (as e6.i_2): plain placeholder vectors, lazily or by call. */
public final class AppIcons {
    public static final Lazy iconSet = icon("iconSet"), add = icon("add"), download = icon("download"), openWith = icon("openWith");
    private static final Lazy deleteForever = icon("deleteForever");

    public static t1.f_2 deleteForever() {
        return (t1.f_2) deleteForever.getValue();
    }
}
