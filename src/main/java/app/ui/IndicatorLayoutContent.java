/*
 * Callback that takes a Composer and an integer and draws UiComponents.GradientBox from the stored
 * value, modifier, hue and saturation, returning Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLayoutContent implements u6.Function2 {
    public final float value;
    public final Modifier modifier;
    public final float hue;
    public final float saturation;

    /**
     * The trailing int argument is not stored.
     */
    public IndicatorLayoutContent(float f, Modifier modifier, float f2, float f3, int i) {
        this.value = f;
        this.modifier = modifier;
        this.hue = f2;
        this.saturation = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed 385 goes through u0.d_2.U instead of any stored flags, and the integer argument
        // is ignored.
        int changed = u0.d_2.U(385);
        UiComponents.GradientBox(this.value, this.modifier, this.hue, this.saturation, $composer, changed);
        return Unit.INSTANCE;
    }
}
