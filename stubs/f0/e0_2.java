package f0;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScopeInstance (R8 name): a BoxScope under every BoxScope name, handing on to the real one. */
public class e0_2 implements app.layout.BoxLayout, arrange.BoxLayout, foundation.BoxLayout {
    public final BoxScope s;

    public e0_2() {
        this(BoxScopeInstance.INSTANCE);
    }

    public e0_2(BoxScope s) {
        this.s = s;
    }

    public Modifier align(Modifier m, Alignment alignment) {
        return s.align(m, alignment);
    }

    public Modifier matchParentSize(Modifier m) {
        return s.matchParentSize(m);
    }
}
