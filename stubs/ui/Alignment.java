package ui;

import g1.b_2;

/** Alignment.Companion: a name of g1.b_2. */
public final class Alignment {
    public static final HorizontalAlignment start = b_2.o, Start = b_2.o, centerHorizontally = b_2.p;
    public static final VerticalAlignment centerVertically = b_2.n, top = b_2.m;
    public static final modifiers.BoxAlignment CenterStart = b_2.g,
            BottomStart = new g1.AlignmentBox(androidx.compose.ui.Alignment.Companion.getBottomStart());
}
