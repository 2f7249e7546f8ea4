/*
 * Builds the alert as one column that fills the screen inside 24 dp of padding and centres its
 * children both ways. Both texts are centre-aligned, and the three buttons below them each span
 * the full width, each click calling a on its own callback.
 */
package app.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.alerts3.AlertButtonSlots

/**
 * The full-screen alert (AlertFullScreenActivity through app.alerts3.AlertContent, as AlertScheduler.AlertScreen):
 * the alert's title and body, then Dismiss, Snooze and Open, whose labels are AlertButtonSlots' contents.
 */
@Composable
fun AlertScreenContent(title: String, body: String, onDismiss: u6.a_2, onSnooze: u6.a_2, onOpen: u6.a_2) {
    // Arrangement.Center holds the whole group in the vertical middle, so a short body leaves
    // equal space above and below it.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.headlineMedium, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(body, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        // The 32 dp gap parts the texts from the buttons, which sit 8 dp apart.
        Spacer(Modifier.height(32.dp))
        // Dismiss is the only filled Button; Snooze and Open are outlined.
        Button(onClick = { onDismiss.a() }, modifier = Modifier.fillMaxWidth()) {
            // The slot is called with the button's row scope as receiver, the current composer and
            // 0 as its changed flags.
            AlertButtonSlots.DISMISS_SLOT.e(this, currentComposer, 0)
        }
        Spacer(Modifier.height(8.dp))
        OutlinedButton(onClick = { onSnooze.a() }, modifier = Modifier.fillMaxWidth()) {
            AlertButtonSlots.SNOOZE_SLOT.e(this, currentComposer, 0)
        }
        Spacer(Modifier.height(8.dp))
        OutlinedButton(onClick = { onOpen.a() }, modifier = Modifier.fillMaxWidth()) {
            AlertButtonSlots.OPEN_SLOT.e(this, currentComposer, 0)
        }
    }
}
