package d2;

import androidx.compose.ui.layout.Placeable;

/** Placeable.PlacementScope (R8 name; d = place); of() wraps the real scope under every name (layout.LayoutScope). */
public class o0_2 {
    public final Placeable.PlacementScope s;

    public o0_2(Placeable.PlacementScope s) {
        this.s = s;
    }

    public static layout.LayoutScope of(Placeable.PlacementScope s) {
        return new layout.LayoutScope(s);
    }

    public static void d(o0_2 scope, layout.Placeable placeable, int x, int y) {
        scope.s.place(placeable.p, x, y, 0f);
    }
}
