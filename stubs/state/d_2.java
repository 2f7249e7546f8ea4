package state;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Runtime statics of u0.d_2 (second copy); H = mutableFloatStateOf. */
public final class d_2 extends ComposerFunctions {
    public static v0_2 H(float value) {
        return u0.v0_2.of(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }
}
