@file:JvmName("AnimationNames")

package app.contacts

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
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

/**
 * animation-core's internal `Animations` (one FloatAnimationSpec per dimension) as ContactsClient's
 * VectorizedFloatAnimationSpec copy reads it; its companion is the ripple copy's tween(...) name.
 */
interface AnimationSpecs {
    operator fun get(index: Int): DimensionSpec

    companion object {
        /** tween(durationMillis, easing = ...) (R8 name of); the mask marks the defaulted delay. */
        fun of(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<Float> = tween(durationMillis, 0, easing)
    }
}

/**
 * FloatAnimationSpec under the names ContactsClient calls: computeDuration = getDurationNanos, endValue =
 * getEndVelocity, getValue = getValueFromNanos, transformScaled = getVelocityFromNanos.
 */
class DimensionSpec(private val spec: FloatAnimationSpec) {
    fun computeDuration(initialValue: Float, targetValue: Float, initialVelocity: Float): Long =
        spec.getDurationNanos(initialValue, targetValue, initialVelocity)

    fun endValue(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        spec.getEndVelocity(initialValue, targetValue, initialVelocity)

    fun getValue(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun transformScaled(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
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

/** animation-core's internal `Animations` (one FloatAnimationSpec per dimension), under the name MultiDelegate uses. */
interface FloatSpecs {
    operator fun get(index: Int): FloatSpec
}

/**
 * VectorizedFiniteAnimationSpec<AnimationVector> (animation-core) in the shape MultiDelegate implements it
 * (isInfinite as a function).
 */
interface VectorSpec {
    fun isInfinite(): Boolean
    fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

/** The per-dimension springs of VectorizedSpringSpec: FloatSpringSpec(dampingRatio, stiffness, threshold[i]). */
class PerDimensionSprings(dampingRatio: Float, stiffness: Float, threshold: AnimVector) : FloatSpecs {
    private val springs = List(dims(threshold)) { FloatSpringSpec(dampingRatio, stiffness, component(threshold, it)) }

    override fun get(index: Int): FloatSpec = springs[index]
}

/**
 * VectorizedFloatAnimationSpec (animation-core) over a FloatSpecs; its FloatSpecs constructor is internal there,
 * so this applies each dimension's FloatAnimationSpec the same way.
 */
class VectorSpecAdapter(private val anims: FloatSpecs) {
    fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        var max = 0L
        for (i in 0 until dims(initialValue)) {
            max = maxOf(max, anims[i].getDurationNanos(component(initialValue, i), component(targetValue, i), component(initialVelocity, i)))
        }
        return max
    }

    fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        vectorOf(dims(initialVelocity)) { anims[it].getEndVelocity(component(initialValue, it), component(targetValue, it), component(initialVelocity, it)) }

    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        vectorOf(dims(initialValue)) { anims[it].getValueFromNanos(playTimeNanos, component(initialValue, it), component(targetValue, it), component(initialVelocity, it)) }

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        vectorOf(dims(initialVelocity)) { anims[it].getVelocityFromNanos(playTimeNanos, component(initialValue, it), component(targetValue, it), component(initialVelocity, it)) }
}

// AnimationVector's size/get/newInstance are internal to animation-core; these read the public subclasses.
private fun dims(v: AnimVector): Int = when (v) {
    is AnimationVector1D -> 1
    is AnimationVector2D -> 2
    is AnimationVector3D -> 3
    else -> 4
}

private fun component(v: AnimVector, i: Int): Float = when (v) {
    is AnimationVector1D -> v.value
    is AnimationVector2D -> if (i == 0) v.v1 else v.v2
    is AnimationVector3D -> when (i) { 0 -> v.v1; 1 -> v.v2; else -> v.v3 }
    is AnimationVector4D -> when (i) { 0 -> v.v1; 1 -> v.v2; 2 -> v.v3; else -> v.v4 }
    else -> 0f
}

private fun vectorOf(n: Int, value: (Int) -> Float): AnimVector = when (n) {
    1 -> AnimationVector(value(0))
    2 -> AnimationVector(value(0), value(1))
    3 -> AnimationVector(value(0), value(1), value(2))
    else -> AnimationVector(value(0), value(1), value(2), value(3))
}
