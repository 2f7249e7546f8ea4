package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * BoxWithConstraintsScope under its invented names (f0.u_2 is the last of the chain): the real scope s with its
 * constraints (packed) and density as fields; getMaxWidth in dp.
 */
public class BoxWithConstraintsScope implements androidx.compose.foundation.layout.BoxScope {
    public final androidx.compose.foundation.layout.BoxWithConstraintsScope s;
    public final long constraints, b;
    public final units.Density density;

    public BoxWithConstraintsScope(androidx.compose.foundation.layout.BoxWithConstraintsScope s, androidx.compose.ui.unit.Density density) {
        this.s = s;
        this.density = a3.b_2.of(density);
        constraints = b = (Long) get("getConstraints-msEJaDk");
    }

    private Object get(String getter) {
        try {
            return androidx.compose.foundation.layout.BoxWithConstraintsScope.class.getMethod(getter).invoke(s);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public float getMaxWidth() {
        return (Float) get("getMaxWidth-D9Ej5fM");
    }

    public Modifier align(Modifier m, Alignment alignment) {
        return s.align(m, alignment);
    }

    public Modifier matchParentSize(Modifier m) {
        return s.matchParentSize(m);
    }
}
