package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/**
 * The type scale the Kotlin settings screen reads as LocalColorScheme (it imports this under that name, as the Java
 * name app.theme.LocalColorScheme is the material3 Typography local): caption = bodySmall.
 */
object LocalTypeSlots {
    val current: TypeSlots
        @Composable @ReadOnlyComposable
        get() = TypeSlots(MaterialTheme.typography)
}

/** The text styles of the settings screen over a material3 Typography. */
class TypeSlots(val typography: Typography) {
    val caption: TextStyle get() = typography.bodySmall
}
