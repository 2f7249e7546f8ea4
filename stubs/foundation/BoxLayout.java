package foundation;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

/** BoxScope: a name of f0.e0_2 (INSTANCE = BoxScopeInstance, matchParent = matchParentSize). */
public interface BoxLayout extends androidx.compose.foundation.layout.BoxScope {
    f0.e0_2 INSTANCE = arrange.BoxLayout.INSTANCE;

    static app.modifiers.Modifier matchParent(Modifier m) {
        return g1.o_2.of(BoxScopeInstance.INSTANCE.matchParentSize(m));
    }
}
