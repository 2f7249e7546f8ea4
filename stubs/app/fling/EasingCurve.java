// animation's AndroidFlingSpline.flingPosition(time) (internal; JVM-visible): progress = the velocity coefficient
// at that fraction of the fling.
package app.fling;

import androidx.compose.animation.AndroidFlingSpline;

public final class EasingCurve {
    public final float progress;

    private EasingCurve(float progress) {
        this.progress = progress;
    }

    public static EasingCurve of(float time) {
        return new EasingCurve(AndroidFlingSpline.INSTANCE.flingPosition(time).getVelocityCoefficient());
    }
}
