package r0;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;

/** SwipeToDismissBoxState (final): holds the real state; make builds one as rememberSwipeToDismissBoxState does. */
public final class x4_2 {
    public final SwipeToDismissBoxState real;

    x4_2(SwipeToDismissBoxState real) {
        this.real = real;
    }

    /** confirm sees the value as y4; threshold maps the total distance to the positional threshold. */
    public static x4_2 make(SwipeToDismissBoxValue value, Object density, Object confirm, Object threshold) {
        Function1<SwipeToDismissBoxValue, Boolean> c = v -> (Boolean) ((Function1) confirm).invoke(y4.of(v));
        return new x4_2(new SwipeToDismissBoxState(value, (Density) density, c, (Function1) threshold));
    }
}
