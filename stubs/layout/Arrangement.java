package layout;

/** Arrangement under an invented name: start, top (Top), spacedBy(dp). */
public final class Arrangement {
    public static final f0.i_2 start = f0.l.a, top = f0.l.c, Top = f0.l.c;

    public static f0.i_2 spacedBy(float space) {
        return f0.l.g(space);
    }
}
