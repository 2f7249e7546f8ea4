package app.widgets

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** A full-width card holding a column of settings content. */
@Composable
fun SettingsCard(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp), content = content)
    }
}

/** Names the screen for accessibility: the pane title is the screen's title. */
fun Modifier.screenTitle(title: String): Modifier = semantics { paneTitle = title }

/** Saves the "fill in my usual username" choice (pref new_login/usual_username, the key the screen reads) and shows it. */
fun saveUsualUsername(context: Context, state: MutableState<Boolean>, on: Boolean) {
    context.getSharedPreferences("new_login", 0).edit().putBoolean("usual_username", on).apply()
    state.value = on
}
