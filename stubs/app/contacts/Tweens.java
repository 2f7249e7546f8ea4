package app.contacts;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** AnimationSpecKt.tween(durationMillis, easing); the middle argument is the mask of the defaulted delay. */
public final class Tweens {
    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
