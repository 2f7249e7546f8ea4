package z;

/** androidx.compose.animation SplineBasedFloatDecayAnimationSpec_androidKt (R8 name): a = platformFlingScrollFriction. */
public final class k_2 {
    public static final float a = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.getPlatformFlingScrollFriction();
}
