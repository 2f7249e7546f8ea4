@file:JvmName("ListDialog")

package dialogs

import androidx.compose.runtime.Composable
import app.vault.util.ModalPane

/** The vault screen's list dialog (VaultComponents.VaultScreen): a row's menu, its title and groups of MenuItem2 (VaultRows.ModalPane). */
@Composable
fun ItemsDialog(title: String, items: List<*>, onDismiss: () -> Any?) = ModalPane(title, items, onDismiss)
