// androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec as LoopingInterpolator's copy of
// VectorizedInfiniteRepeatableSpec reads it: durationMillis, delayMillis, getValue = getValueFromNanos,
// getVelocity = getVelocityFromNanos, over the ValueVector stand-in.
package app.contacts;

public interface DurationSpec {
    int getDurationMillis();

    int getDelayMillis();

    ValueVector getValue(long playTime, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector getVelocity(long playTime, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);
}
