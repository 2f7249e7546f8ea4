// androidx.compose.animation.core KeyframesSpec.KeyframeEntity<Float> (R8 name): a keyframe's value and the easing
// from it, as LongSet.putEntry makes it and SetCopier reads it.
package app.contacts;

import androidx.compose.animation.core.Easing;

public final class BatchTooLarge {
    public final Object value;
    public Easing easing;

    public BatchTooLarge(Object value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
