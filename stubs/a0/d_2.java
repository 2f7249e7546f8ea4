package a0;

import androidx.compose.animation.core.Animatable;

/** Animatable (R8 name): a box of the real (final) Animatable<Float>; value() = getValue(). */
public class d_2 implements app.runtime.AnimatedFloat {
    public final Animatable real;

    public d_2(Animatable real) {
        this.real = real;
    }

    public Float value() {
        return (Float) real.getValue();
    }
}
