package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimedFractionUpdater implements u6.Function1 {
    public final u0.v0_2 state;
    public final long value;

    public TimedFractionUpdater(long j, u0.v0_2 state) {
        this.value = j;
        this.state = state;
    }

    /**
     * Integer division drops sub-millisecond time before the modulo. For example, 2,250,000,000 ns
     * elapsed is 750 ms, stored as 0.5. A frame time before value yields a negative fraction.
     */
    @Override
    public final Object invoke(Object obj) {
        // nanoseconds since start, as a fraction of a repeating 1500 ms cycle
        this.state.h((((Long) obj).longValue() - this.value) / 1000000L % 1500L / 1500.0f);
        return Unit.INSTANCE;
    }
}
