package modifier;

import g1.b_2;

/** Alignment.Companion: a name of g1.b_2. */
public final class Alignment {
    public static final ui.VerticalAlignment CENTER = b_2.n, centerVertically = b_2.n;
    public static final ui.HorizontalAlignment start = b_2.o;
    public static final modifiers.BoxAlignment topStart = b_2.d;
}
