package d0;

import androidx.compose.material3.SwipeToDismissBoxValue;

/**
 * R8-merged lambda class: kind 13 is the restore lambda of SwipeToDismissBoxState.Saver (a new state at the saved value);
 * the one-argument form is the onEditCommand callback that startInput hands to the platform input service (u2.v_2),
 * handing the edit commands on to the real callback.
 */
public final class j_2 implements u6.c_2 {
    private final Object density, confirm, threshold;
    private final kotlin.jvm.functions.Function1 onEditCommand;

    public j_2(Object density, Object confirm, Object threshold, int kind) {
        this.density = density;
        this.confirm = confirm;
        this.threshold = threshold;
        this.onEditCommand = null;
    }

    public j_2(kotlin.jvm.functions.Function1 onEditCommand) {
        this.density = null;
        this.confirm = null;
        this.threshold = null;
        this.onEditCommand = onEditCommand;
    }

    public Object h(Object value) {
        if (onEditCommand != null) {
            return onEditCommand.invoke(value);
        }
        return r0.x4_2.make((SwipeToDismissBoxValue) value, density, confirm, threshold);
    }
}
