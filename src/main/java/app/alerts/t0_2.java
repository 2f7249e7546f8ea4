package app.alerts;

import java.util.List;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;

/** Measure policy of VaultUtilsKt.image: no children, the smallest size the constraints allow. */
public final class t0_2 implements MeasurePolicy {
    public static final t0_2 a = new t0_2();

    private t0_2() {
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return scope.layout(a3.a_2.j(constraints), a3.a_2.i(constraints), kotlin.collections.MapsKt.emptyMap(),
                placement -> kotlin.Unit.INSTANCE);
    }
}
