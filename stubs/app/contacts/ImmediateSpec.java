package app.contacts;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/** SnapSpec (animation-core; the real one is final): new ImmediateSpec(delayMillis). */
public final class ImmediateSpec implements AnimationSpec<Object> {
    /**
     * Equality here is by identity, unlike SnapSpec, which compares delays.
     */
    private final SnapSpec<Object> spec;

    public ImmediateSpec(int delayMillis) {
        spec = new SnapSpec<>(delayMillis);
    }

    public <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return spec.vectorize(converter);
    }
}
