package a0;

import androidx.compose.animation.core.Animatable;

/** Animatable (R8 name): a box of the real (final) Animatable. */
public class d_2 {
    public final Animatable real;

    public d_2(Animatable real) {
        this.real = real;
    }
}
