package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** androidx.compose.animation.core.Animatable of Float. */
typealias Animator = Animatable<Float, AnimationVector1D>

/** androidx.compose.animation.core.AnimationSpec of Float. */
typealias MotionSpec = AnimationSpec<Float>
