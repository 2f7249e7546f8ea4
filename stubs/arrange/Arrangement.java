package arrange;

/** Arrangement under an invented name: DEFAULT = Start. */
public final class Arrangement {
    public static final f0.i_2 DEFAULT = f0.l.a;
}
