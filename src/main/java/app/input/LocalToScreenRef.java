/*
 * A function object that takes an e0_2 and applies the owner's current layout coordinates to its
 * float matrix in place through P, then returns unit.
 */
package app.input;

import n1.e0_2;

public final class LocalToScreenRef extends v6.g_2 implements u6.c_2 {
    public final SyncPolicy owner;

    public LocalToScreenRef(SyncPolicy owner) {
        super(1, v6.h_2.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V",
                0);
        this.owner = owner;
    }

    @Override
    public final Object h(Object arg) {
        e0_2 transform = (e0_2) arg;

        float[] matrix = transform.a;
        d2.p_2 coordinates = d2.p_2.of(owner.layoutCoordinates.getValue());
        if (coordinates != null) {
            // Coordinates for which J() is false are dropped, leaving the matrix unchanged, as
            // happens when owner holds none.
            if (!coordinates.J()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.P(matrix);
            }
        }
        return f6.p_2.a;
    }
}
