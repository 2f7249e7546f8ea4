package d0;

import androidx.compose.material3.SwipeToDismissBoxValue;

/** The restore lambda of SwipeToDismissBoxState.Saver (R8-merged lambda class, kind 13): a new state at the saved value. */
public final class j_2 implements u6.c_2 {
    private final Object density, confirm, threshold;

    public j_2(Object density, Object confirm, Object threshold, int kind) {
        this.density = density;
        this.confirm = confirm;
        this.threshold = threshold;
    }

    public Object h(Object value) {
        return r0.x4_2.make((SwipeToDismissBoxValue) value, density, confirm, threshold);
    }
}
