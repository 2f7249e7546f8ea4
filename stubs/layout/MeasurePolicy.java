package layout;

import java.util.List;

/** MeasurePolicy: a name of d2.f0_2. */
public interface MeasurePolicy extends d2.f0_2 {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default d2.g0_2 e(d2.h0_2 scope, List measurables, long constraints) {
        return measure((MeasureScope) scope, measurables, constraints);
    }
}
