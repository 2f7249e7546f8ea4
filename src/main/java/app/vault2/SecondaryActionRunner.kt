/*
 * Merges a typed item into the vault field, using the editingItemOriginal from the UiState
 * snapshot given at construction.
 */
package app.vault2

import app.vault.TypedItem
import app.vault2.VaultTextKt.withoutDeletedEntries

class SecondaryActionRunner(
    private val viewModel: VaultViewModel,
    private val config: TypedItem,
    private val uiState: UiState,
    private val variant: Int,
) {
    suspend fun run() {
        val editingItemOriginal = uiState.editingItemOriginal
        // The same original feeds both this call and mergeItem.
        val merged = withoutDeletedEntries(config, editingItemOriginal)
        viewModel.vaultField.mergeItem(merged, editingItemOriginal)
    }
}
