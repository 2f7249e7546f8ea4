package a0;

import androidx.compose.animation.core.AnimatableKt;

/** AnimatableKt (R8 name): a = Animatable(initialValue) with the default visibility threshold. */
public final class e_2 {
    public static d_2 a(float initialValue) {
        return new d_2(AnimatableKt.Animatable(initialValue, 0.01f));
    }
}
