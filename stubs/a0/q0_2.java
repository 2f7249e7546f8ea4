/*
 * Ignores kind and builds a new real state on each a() call. value is mapped by constant name, so
 * valueOf throws IllegalArgumentException if r0.y4 has a name SwipeToDismissBoxValue lacks.
 */
package a0;

import androidx.compose.material3.SwipeToDismissBoxValue;

/** The init lambda of rememberSwipeToDismissBoxState (R8-merged lambda class, kind 5): a new state. */
public final class q0_2 implements u6.a_2 {
    private final Object value, density, confirm, threshold;

    public q0_2(r0.y4 value, Object density, Object confirm, Object threshold, int kind) {
        this.value = SwipeToDismissBoxValue.valueOf(value.name());
        this.density = density;
        this.confirm = confirm;
        this.threshold = threshold;
    }

    public Object a() {
        return r0.x4_2.make((SwipeToDismissBoxValue) value, density, confirm, threshold);
    }
}
