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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import app.ui.MenuItem2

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

/** A text button (VaultUtils.TextButton). */
@Composable
fun TextAction(label: String, enabled: Boolean, onClick: () -> Any?) {
    TextButton(onClick = { onClick() }, enabled = enabled) { Text(label) }
}

/** A tappable two-line row: the name small above the text (VaultUtils.CredentialItem). */
@Composable
fun CredentialItem(name: String, text: String, enabled: Boolean, onClick: () -> Any?, modifier: Modifier) {
    Column(modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(vertical = 8.dp)) {
        Text(name, style = MaterialTheme.typography.labelMedium)
        Text(text)
    }
}

/** A switch that only shows a state (VaultUtils.ToggleIndicator). */
@Composable
fun ToggleIndicator(checked: Boolean, modifier: Modifier) {
    Switch(checked = checked, onCheckedChange = null, modifier = modifier)
}

/** Column content in a card (VaultUtils.contentCard) or an outlined card (VaultUtils.contentPanel). */
@Composable
fun ContentCard(modifier: Modifier, outlined: Boolean, content: Function3<Any?, Any?, Any?, Any?>) {
    if (outlined) {
        OutlinedCard(modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp)) { content.invoke(this, currentComposer, 0) } }
    } else {
        Card(modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp)) { content.invoke(this, currentComposer, 0) } }
    }
}

/** A column of single-choice rows, one selectable group (VaultUtils.CredentialIconRow). */
@Composable
fun ChoiceColumn(modifier: Modifier, content: Function3<Any?, Any?, Any?, Any?>) {
    Column(modifier.selectableGroup()) { content.invoke(this, currentComposer, 0) }
}

/**
 * A modal bottom sheet of actions (VaultUtils.ModalPane): the title, then the groups of menu items with a divider
 * between groups; choosing an item closes the sheet and runs it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalPane(label: String, groups: List<*>, onDismiss: () -> Any?) {
    ModalBottomSheet(onDismissRequest = { onDismiss() }) {
        Text(label, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
        groups.forEachIndexed { index, group ->
            if (index > 0) HorizontalDivider()
            for (item in group as List<*>) {
                val menuItem = item as MenuItem2
                Row(
                    Modifier.fillMaxWidth().heightIn(min = 48.dp)
                        .clickable(enabled = menuItem.enabled, role = Role.Button) {
                            onDismiss()
                            menuItem.onClick.invoke()
                        }
                        .padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val color = if (menuItem.destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
                    val icon = menuItem.icon
                    if (icon != null) {
                        Icon(icon.v, contentDescription = null, tint = color, modifier = Modifier.size(24.dp))
                        Spacer(Modifier.width(16.dp))
                    }
                    Text(menuItem.label, color = color)
                }
            }
        }
    }
}

/**
 * How many of the labels are chosen, with buttons choosing all or none (VaultUtils.labelSelectionRow, the contacts
 * copy preview; its restart lambda calls it SelectionBar). The wording is a guess: the code gives none.
 */
@Composable
fun LabelSelectionRow(selected: Int, count: Int, onIncludeAll: () -> Any?, onExcludeAll: () -> Any?, modifier: Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("$selected of $count", modifier = Modifier.weight(1f))
        TextButton(onClick = { onIncludeAll() }, enabled = selected < count) { Text("All") }
        TextButton(onClick = { onExcludeAll() }, enabled = selected > 0) { Text("None") }
    }
}

/** A choice card: title and subtitle, outlined in the primary colour when selected (VaultUtils.choiceCard). */
@Composable
fun ChoiceCard(title: String, subtitle: String, selected: Boolean, onClick: () -> Any?, modifier: Modifier) {
    OutlinedCard(
        modifier.fillMaxWidth().padding(vertical = 4.dp).selectable(selected = selected, role = Role.RadioButton, onClick = { onClick() }),
        border = androidx.compose.foundation.BorderStroke(if (selected) 2.dp else 1.dp,
            if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant),
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * A label with its content slot after it (VaultComponents.EditableRow; its one caller is app.ui.SwitchWrapper mode 4,
 * a restart that nothing in the tree builds); the label is dimmed while not enabled.
 */
@Composable
fun LabelledRow(enabled: Boolean, label: String, content: u6.e_2) {
    Row(Modifier.fillMaxWidth().heightIn(min = 48.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (enabled) 1f else 0.38f))
        content.f(u0.o_2.of(currentComposer), 0)
    }
}
