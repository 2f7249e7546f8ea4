/*
 * Repeats a DurationSpec without end. The play time is shifted by a fixed offset and wrapped into
 * one period of delay plus duration, and value and velocity are read from the curve at that
 * wrapped time. Past the first period, the curve starts from the velocity it reports at a fixed
 * point instead of the caller's initial velocity.
 */
package app.contacts;

public final class LoopingInterpolator
        implements VectorAnimation {
    public final DurationSpec curve;
    public final long periodNanos;
    public final long offsetNanos;

    public LoopingInterpolator(DurationSpec curve, long offsetMillis) {
        this.curve = curve;
        int duration = curve.getDurationMillis();
        int delay = curve.getDelayMillis();
        // Both values are kept in nanoseconds. For example, a delay of 100 ms and a duration of
        // 300 ms give a period of 400,000,000.
        periodNanos = (long) (delay + duration) * 1000000L;
        offsetNanos = offsetMillis * 1000000L;
    }

    @Override
    public final boolean isLooping() {
        return true;
    }

    @Override
    public final long getDuration(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        // Long.MAX_VALUE stands for an unbounded duration, consistent with isLooping.
        return Long.MAX_VALUE;
    }

    // Maps the shifted play time into a single period.
    public final long wrapTime(long playTime) {
        long time = playTime + offsetNanos;
        long period;
        // A shifted time at or before zero clamps to the start. Otherwise the remainder after
        // whole periods is used, so 900 ms with a 400 ms period gives 100 ms.
        if (time <= 0L) {
            return 0L;
        }
        period = periodNanos;
        return time - time / period * period;
    }

    // Once the first period has passed, iterations start from the velocity at the period's end.
    public final ValueVector computeSegment(long playTime, ValueVector initialValue, ValueVector initialVelocity, ValueVector targetValue) {
        long offset = offsetNanos;
        long period = periodNanos;
        // Reads the curve velocity at period minus offset; for example, with a 400 ms period and a
        // 100 ms offset it is read at 300 ms.
        return (playTime + offset > period) ? curve.getVelocity(period - offset, initialValue, targetValue, initialVelocity) : initialVelocity;
    }

    @Override
    public final ValueVector getValue(long playTime, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        long time = wrapTime(playTime);
        ValueVector startVelocity = computeSegment(playTime, initialValue, initialVelocity, targetValue);
        return curve.getValue(time, initialValue, targetValue, startVelocity);
    }

    @Override
    public final ValueVector getVelocity(long playTime, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        long time = wrapTime(playTime);
        ValueVector startVelocity = computeSegment(playTime, initialValue, initialVelocity, targetValue);
        return curve.getVelocity(time, initialValue, targetValue, startVelocity);
    }
}
