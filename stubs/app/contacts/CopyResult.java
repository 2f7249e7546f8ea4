// animation-core's VectorizedKeyframesSpec as SetCopier builds it: the sorted timestamps (0 and the duration
// included), the keyframes by time (NodeEntry), the duration in ms and the default easing.
package app.contacts;

import androidx.compose.animation.core.Easing;

import util.IntList;
import util.IntMap;

public final class CopyResult {
    public final IntList keys;
    public final IntMap vectors;
    public final int durationMillis;
    public final Easing easing;

    public CopyResult(IntList keys, IntMap vectors, int durationMillis, Easing easing) {
        this.keys = keys;
        this.vectors = vectors;
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
