@file:JvmName("Shapes")
package a0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShape as an a0.v_2. */
val rectangle: v_2 = object : v_2, Shape by RectangleShape {}
