@file:JvmName("ListDialog")

package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A dialog with a title and its items one under the other, closed with OK (VaultComponents.VaultScreen's list dialog). */
@Composable
fun ItemsDialog(title: String, items: List<*>, onDismiss: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text("OK") } },
        title = { Text(title) },
        text = { Column { items.forEach { Text(it.toString()) } } },
    )
}
