@file:JvmName("VaultRows")

package app.vault.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** A tick box with its text in one row; tapping anywhere on the row toggles it (VaultUtils.TickboxRow). */
@Composable
fun TickboxRow(text: String, checked: Boolean, onToggle: (Any?) -> Any?, modifier: Modifier) {
    Row(
        modifier.toggleable(value = checked, role = Role.Checkbox, onValueChange = { onToggle(it) }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = null)
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}

/**
 * One choice of a single-choice list in one row: a radio button and the text; tapping anywhere on the row
 * chooses it (VaultUtils.CheckableRow: login picker, alert sound, chip lists). At least 48 high.
 */
@Composable
fun ChoiceRow(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Any?, modifier: Modifier) {
    Row(
        modifier.heightIn(min = 48.dp)
            .selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null, enabled = enabled)
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}

/** The choices of a settings section one under the other (VaultUtils.CredentialIconRow / IconButtonRow). */
@Composable
fun ChoiceList(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier, content = content)
}
