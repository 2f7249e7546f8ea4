package r0;

import androidx.compose.ui.unit.Density;
import g1.UiBridge;

/** SwipeToDismissBoxDefaults.positionalThreshold (R8-merged lambda class, kind 1): 56 dp in px, whatever the distance. */
public final class q3 implements u6.c_2 {
    private final Density density;

    public q3(Density density, int kind) {
        this.density = density;
    }

    public Object h(Object totalDistance) {
        return UiBridge.toPx(density, 56f);
    }
}
