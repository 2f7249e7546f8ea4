package foundation;

/** Arrangement under an invented name: start, top, center. */
public final class Arrangement {
    public static final f0.i_2 start = f0.l.a, top = f0.l.c, center = f0.l.e;
}
