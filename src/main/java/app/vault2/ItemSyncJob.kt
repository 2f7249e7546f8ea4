package app.vault2

import app.vault.TypedItem
import app.vault2.VaultTextKt.quotedName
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
            lockVault(null, false)
            return Unit
        }
        // Matched by id only, so the draft starts from the stored copy.
        if (fresh != null) {
            uiState.update {
                it.copy(
                    destination = Screen.ItemEdit,
                    error = null,
                    editItemBaseline = fresh,
                    editItem = fresh,
                    passwordShown = false,
                )
            }
        } else {
            closeItem()
            uiState.update {
                it.copy(
                    notice = "${quotedName(item.displayTitle(), "That item")} is no longer in this vault. It was removed on another device.",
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

// ---- what ItemSyncJob and SecondaryActionRunner call on the Java TypedItem and the store ----

/** The item with only [flagged] changed ([TypedItem] is Java: its copy takes every slot and a keep-mask). */
fun TypedItem.copy(flagged: Boolean): TypedItem =
    TypedItem.copy(this, null, null, null, null, flagged, null, 0, 0, 0L, 0L, 0L, null, 0L, 0xFFFF and 0x20.inv())

/**
 * Saves the typed item [updated] edited from [original] (ItemTask mode 1 merges the two; a new item is its own
 * base); the item as stored.
 */
suspend fun app.vault.VaultRepository.mergeItem(updated: TypedItem, original: TypedItem?): TypedItem =
    updateTypedItem(original ?: updated, updated) ?: updated
