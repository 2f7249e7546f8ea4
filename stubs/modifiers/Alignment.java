package modifiers;

import g1.b_2;

/** Alignment.Companion: a name of g1.b_2. */
public final class Alignment {
    public static final BoxAlignment startVertical = b_2.g, centerHorizontal = b_2.h;
    public static final ui.HorizontalAlignment horizontalCenter = b_2.p;
    public static final ui.VerticalAlignment centerVertical = b_2.n, centerStart = b_2.n;
}
