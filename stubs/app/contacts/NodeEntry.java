// animation-core's VectorizedKeyframeSpecElementInfo (internal): a keyframe's vector and the easing from it.
package app.contacts;

import androidx.compose.animation.core.Easing;

public final class NodeEntry {
    public final ValueVector vector;
    public final Easing easing;

    public NodeEntry(ValueVector vector, Easing easing) {
        this.vector = vector;
        this.easing = easing;
    }
}
