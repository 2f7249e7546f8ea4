package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The list screens' top bar (components.TopBars.PriviTraTopBar, for app.ui2.PasskeyTopBarContent): the title slot
 * and the action buttons in a Material top app bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriviTraTopBarLayout(title: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(title = title, actions = actions)
}

/**
 * The top bar's title (components.TitleContent): the app logo at size dp and, when showTitle, "Passwords"
 * beside it, spacing dp apart.
 */
@Composable
fun TopBarTitle(logo: ImageVector, size: Float, showTitle: Boolean, spacing: Float) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        Image(logo, contentDescription = null, modifier = Modifier.size(size.dp))
        if (showTitle) {
            Text("Passwords", style = MaterialTheme.typography.titleLarge)
        }
    }
}
