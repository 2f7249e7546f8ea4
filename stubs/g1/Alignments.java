package g1;

/** Alignment.Companion: a name of g1.b_2. */
public final class Alignments {
    public static final ui.VerticalAlignment centerVertically = b_2.n, n = b_2.n;
    public static final modifiers.BoxAlignment g = b_2.g;
    public static final ui.HorizontalAlignment o = b_2.o;
}
