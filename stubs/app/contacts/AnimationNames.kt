@file:JvmName("AnimationNames")

package app.contacts

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Animatable<Float> (animation-core) under the name the ripple copy uses, and its Animatable(initialValue). */
typealias Animatable = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>

fun Animatable(initialValue: Float): Animatable = androidx.compose.animation.core.Animatable(initialValue)

/** tween(durationMillis, easing = ...) (R8 name of); the mask marks the defaulted delay. */
object AnimationSpecs {
    fun of(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<Float> = tween(durationMillis, 0, easing)
}

/** The easings the ripple copy uses: a FastOutSlowInEasing, c LinearEasing; DEFAULT the keyframes' LinearEasing. */
object Easings {
    val a: Easing = FastOutSlowInEasing
    val c: Easing = LinearEasing

    @JvmField
    val DEFAULT: Easing = LinearEasing
}

/** AnimationVector, FloatAnimationSpec and FloatSpringSpec under the names the spring copy (MultiDelegate) uses. */
typealias AnimVector = AnimationVector
typealias FloatSpec = FloatAnimationSpec
typealias SpringFloatSpec = FloatSpringSpec
