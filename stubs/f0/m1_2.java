package f0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope (R8 name; values are f0.n1_2): a = weight(1f, fill); it extends the other RowScope names. */
public interface m1_2 extends RowArea, app.layout.TopBarScope, arrange.ButtonRow, foundation.TopBarScope, layout.ButtonRowScope,
        layout.ButtonScope, layout.RowScope {
    static app.modifiers.Modifier a(Modifier m) {
        return g1.o_2.of(RowScopeInstance.INSTANCE.weight(m, 1f, true));
    }
}
