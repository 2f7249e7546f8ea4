package measure;

import java.util.List;

/** MeasurePolicy: a name of d2.f0_2. */
public interface MeasurePolicy extends layout.MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default layout.MeasureResult measure(layout.MeasureScope scope, List measurables, long constraints) {
        return measure((MeasureScope) scope, measurables, constraints);
    }
}
