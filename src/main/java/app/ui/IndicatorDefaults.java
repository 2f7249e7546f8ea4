/*
 * Shared indicator constants: a cubic Bézier easing, and a 12-unit icon size published under two
 * names that hold the same value.
 */
package app.ui;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class IndicatorDefaults {

    public static final CubicBezierEasing EaseInOutEasing = new CubicBezierEasing(0.32f, 0.72f, 0.0f, 1.0f);
    public static final float DefaultIconSize = 12;
    public static final float defaultIconSize = DefaultIconSize;
}
