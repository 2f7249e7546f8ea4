package d2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MultiContentMeasurePolicyKt;

/**
 * MeasurePolicy: the root of the MeasurePolicy names (d2.f0_2, layout.MeasurePolicy, measure.MeasurePolicy,
 * measure.LayoutPolicy, measure.ItemState); real() gives the real MeasurePolicy for any of them.
 */
public interface ItemState {
    static MeasurePolicy real(Object p) {
        if (p instanceof f0_2.Box) return ((f0_2.Box) p).p;
        if (p instanceof MeasurePolicy) return (MeasurePolicy) p;
        if (p instanceof j0_2) return MultiContentMeasurePolicyKt.createMeasurePolicy(new g1.JavaMultiContentMeasurePolicy(((j0_2) p).policy));
        return new g1.JavaMeasurePolicy(p);
    }
}
