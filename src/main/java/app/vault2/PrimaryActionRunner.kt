/*
 * Merges the given login into the view model, against the editingOriginal held by the UiState
 * snapshot given at construction.
 */
package app.vault2

import app.vault.LoginEntry

class PrimaryActionRunner(
    private val viewModel: VaultViewModel,
    private val settings: LoginEntry,
    private val uiState: UiState,
    private val variant: Int,
) {
    suspend fun run() {
        val editingOriginal = uiState.editingOriginal
        viewModel.mergeEntry(settings, editingOriginal)
    }
}
