@file:JvmName("e_2")

package k0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt (R8 name): a = CircleShape, a(dp) = RoundedCornerShape(dp). */
@JvmField
val a = CornerSize(50).let { d_2(it, it, it, it) }

fun a(r: Float) = CornerSize(r.dp).let { d_2(it, it, it, it) }
