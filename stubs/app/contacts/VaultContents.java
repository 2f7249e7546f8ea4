// androidx.compose.animation.core.VectorizedFiniteAnimationSpec under the member names ContactsClient's copy of
// VectorizedFloatAnimationSpec implements (getDuration = getDurationNanos, updateEndVelocity = getEndVelocity,
// getValue = getValueFromNanos, getVelocity = getVelocityFromNanos).
package app.contacts;

public interface VaultContents {
    long getDuration(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector updateEndVelocity(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector getValue(long playTime, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector getVelocity(long playTime, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);
}
