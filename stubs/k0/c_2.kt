package k0

import androidx.compose.foundation.shape.CornerSize

/** PercentCornerSize (R8 name): CornerSize(percent). */
class c_2(percent: Float) : CornerSize by CornerSize(percent)
