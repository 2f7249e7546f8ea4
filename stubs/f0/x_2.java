package f0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

/** ColumnScope (R8 name; extends the other names): a = the instance (an I: every ColumnScope name, handing on to the real scope); a(m) = weight(1f). */
public interface x_2 extends ColumnArea, layout.ColumnScope, layout.BoxLayout {
    x_2 a = new I(ColumnScopeInstance.INSTANCE);

    static app.modifiers.Modifier a(Modifier m) {
        return g1.o_2.of(ColumnScopeInstance.INSTANCE.weight(m, 1f, true));
    }

    final class I implements x_2 {
        public final ColumnScope s;

        public I(ColumnScope s) {
            this.s = s;
        }

        public Modifier weight(Modifier m, float weight, boolean fill) {
            return s.weight(m, weight, fill);
        }

        public Modifier align(Modifier m, Alignment.Horizontal alignment) {
            return s.align(m, alignment);
        }

        public Modifier alignBy(Modifier m, VerticalAlignmentLine line) {
            return s.alignBy(m, line);
        }

        public Modifier alignBy(Modifier m, Function1 line) {
            return s.alignBy(m, line);
        }
    }
}
