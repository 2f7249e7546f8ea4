// androidx.compose.animation.core.VectorizedAnimationSpec under the member names LoopingInterpolator's copy of
// VectorizedInfiniteRepeatableSpec implements (isLooping = isInfinite, getDuration = getDurationNanos,
// getValue = getValueFromNanos, getVelocity = getVelocityFromNanos), over the ValueVector stand-in.
package app.contacts;

public interface VectorAnimation {
    boolean isLooping();

    long getDuration(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector getValue(long playTime, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector getVelocity(long playTime, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);
}
