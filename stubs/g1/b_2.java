package g1;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion (R8 name): d TopStart, e TopCenter, g CenterStart, h Center (2-D), m Top, n CenterVertically,
 * o Start, p CenterHorizontally; the companion names read these.
 */
public class b_2 {
    public static final modifiers.BoxAlignment d = new AlignmentBox(Alignment.Companion.getTopStart());
    public static final modifiers.BoxAlignment e = new AlignmentBox(Alignment.Companion.getTopCenter());
    public static final modifiers.BoxAlignment g = new AlignmentBox(Alignment.Companion.getCenterStart());
    public static final modifiers.BoxAlignment h = new AlignmentBox(Alignment.Companion.getCenter());
    public static final ui.VerticalAlignment m = new f_2.Box(Alignment.Companion.getTop());
    public static final ui.VerticalAlignment n = new f_2.Box(Alignment.Companion.getCenterVertically());
    public static final ui.HorizontalAlignment o = new e_2.Box(Alignment.Companion.getStart());
    public static final ui.HorizontalAlignment p = new e_2.Box(Alignment.Companion.getCenterHorizontally());
}
