package app.vault2

import app.vault.TypedItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun VaultViewModel.ItemSyncJob(item: TypedItem, requestId: Int): Any? {
    val repo = vaultField
    // requestId 0 reopens the item from a fresh load; any other value toggles its flagged flag and
    // merges it.
    if (requestId == 0) {
        val fresh = try {
            val all = withContext(ioDispatcher, SignInFlow(8, null, this)) as Iterable<TypedItem>
            all.firstOrNull { it.id == item.id }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the load is handled as a locked vault, and the editor
            // is not opened.
            handleVaultLocked(null, false)
            return Unit
        }
        // Matched by id only, so the draft starts from the stored copy.
        if (fresh != null) {
            uiState.update {
                it.copy(
                    destination = Screen.ItemEdit,
                    error = null,
                    selectedItem = fresh,
                    draft = fresh,
                    showPassphrase = false,
                )
            }
        } else {
            showPasswordsList()
            uiState.update {
                it.copy(
                    notice = "${quotedName(item.displayTitle, "That item")} is no longer in this vault. It was removed on another device.",
                )
            }
        }
        return Unit
    } else {
        val old = item
        val updated = old.copy(flagged = !old.flagged)
        return repo.mergeItem(updated, old)
    }
}
