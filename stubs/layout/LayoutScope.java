package layout;



/** Placeable.PlacementScope: the last name of d2.o0_2. */
public class LayoutScope extends d2.o0_2 {
    public LayoutScope(androidx.compose.ui.layout.Placeable.PlacementScope s) {
        super(s);
    }

    public static void place(d2.o0_2 scope, Placeable placeable, int x, int y) {
        d(scope, placeable, x, y);
    }

    public static void placeRelative(d2.o0_2 scope, Placeable placeable, int x, int y) {
        scope.s.placeRelative(placeable.p, x, y, 0f);
    }

    public static void placeAtOffset(d2.o0_2 scope, Placeable placeable, long offset) {
        d(scope, placeable, (int) (offset >> 32), (int) offset);
    }

    public static void placeAtPosition(d2.o0_2 scope, Placeable placeable, int x, int y) {
        d(scope, placeable, x, y);
    }
}
