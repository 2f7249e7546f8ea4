/*
 * Animates one of a RippleController's three Animatables to a fixed target, with the variant
 * number choosing both the animatable and its spec.
 */
package app.ripple

import app.contacts.AnimationSpecs
import app.contacts.Easings

class RippleAnimator(
    private val controller: RippleController,
    private val variant: Int
) {
    suspend fun animate() {
        // Each variant drives one of the controller's animations.
        when (variant) {
            0 -> {
                controller.sizeAnim.animateTo(1f, AnimationSpecs.of(75, 2, Easings.c))
            }
            1 -> {
                controller.glowAnim.animateTo(1f, AnimationSpecs.of(225, 2, Easings.a))
            }
            2 -> {
                controller.ringAnim.animateTo(1f, AnimationSpecs.of(225, 2, Easings.c))
            }
            else -> {
                controller.sizeAnim.animateTo(0f, AnimationSpecs.of(150, 2, Easings.c))
            }
        }
    }
}
