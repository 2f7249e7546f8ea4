package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** material3 LocalColorScheme as the Kotlin code reads it: current = the scheme's colours by the app's names. */
object LocalSnackbar {
    val current: Colors
        @Composable @ReadOnlyComposable get() = Colors(MaterialTheme.colorScheme)

    class Colors(s: ColorScheme) {
        val background = s.background
        val mutedText = s.onSurfaceVariant
    }
}

/** material3 Scaffold with the arguments the Kotlin code names. */
@Composable
fun ScreenScaffold(modifier: Modifier, topBar: @Composable () -> Unit, containerColor: Color, content: @Composable (PaddingValues) -> Unit) =
    Scaffold(modifier, topBar = topBar, containerColor = containerColor, content = content)

/** material3 Text with the arguments the Kotlin code names. */
@Composable
fun TextLabel(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, color, style = style)
