package f0;

/** Arrangement: a name of f0.l (c = Top, g = spacedBy). */
public final class Arrangement {
    public static final i_2 c = l.c;

    public static i_2 g(float space) {
        return l.g(space);
    }
}
