package f0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import kotlin.jvm.functions.Function1;

/** RowScopeInstance (R8 name): a RowScope under every RowScope name, handing on to the real one (a = the instance). */
public class n1_2 implements m1_2 {
    public static final n1_2 a = new n1_2(RowScopeInstance.INSTANCE);
    public final RowScope s;

    public n1_2(RowScope s) {
        this.s = s;
    }

    public Modifier weight(Modifier m, float weight, boolean fill) {
        return s.weight(m, weight, fill);
    }

    public Modifier align(Modifier m, Alignment.Vertical alignment) {
        return s.align(m, alignment);
    }

    public Modifier alignBy(Modifier m, HorizontalAlignmentLine line) {
        return s.alignBy(m, line);
    }

    public Modifier alignByBaseline(Modifier m) {
        return s.alignByBaseline(m);
    }

    public Modifier alignBy(Modifier m, Function1 line) {
        return s.alignBy(m, line);
    }
}
