package d2;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

/** MeasurePolicy (R8 name; e = measure with wrapped scope and measurables); Box carries a real policy under every name. */
public interface f0_2 extends ItemState {
    g0_2 e(h0_2 scope, List measurables, long constraints);

    static MeasureResult measure(Object policy, MeasureScope scope, List<Measurable> measurables, long constraints) {
        return ((f0_2) policy).e(h0_2.of(scope), e0_2.wrap(measurables), constraints);
    }

    static measure.ItemState of(MeasurePolicy p) {
        return new Box(p);
    }

    final class Box implements measure.ItemState {
        final MeasurePolicy p;

        Box(MeasurePolicy p) {
            this.p = p;
        }

        public measure.MeasureResult measure(measure.MeasureScope scope, List measurables, long constraints) {
            return g0_2.of(g1.UiBridge.measure(p, scope.s, measurables, constraints));
        }

        public boolean equals(Object o) {
            return o instanceof Box && ((Box) o).p.equals(p);
        }

        public int hashCode() {
            return p.hashCode();
        }
    }
}
