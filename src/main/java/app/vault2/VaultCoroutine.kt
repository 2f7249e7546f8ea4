package app.vault2

import app.recovery.ErrorKind
import credential.util.CredentialHelpers.userErrorMessage as failureMessage
import app.vault2.VaultTextKt.quotedName as titleOr
import app.vault.LoginEntry
import app.vault.OpenableFile
import app.vault.Refused
import app.vault.JsonPayload
import app.vault.OtpSupport
import app.vault.Openable
import app.sync.SyncStore
import app.sync.Upload
import app.sync.SyncMode
import app.vault.TypedItem
import app.vault.Unreadable
import io.privitra.android.alerts.ExactAlarmGrantReceiver
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.UUID
import java.io.File

/** Loads an item by id. */
private suspend fun VaultViewModel.prefetchItem(itemId: String) =
        vaultField.getItem(itemId)

/** Opens a copy of an item, under a new id, in the item editor. If the
 *  item is gone from the vault, a notice says so instead. Refused for an
 *  item in the recycle bin, which must be restored before it can be
 *  duplicated. */
internal suspend fun VaultViewModel.duplicateItem(itemId: String) {
        val full = try {
          // Any IllegalStateException while loading locks the vault and ends here, with no notice.
          // The filter also drops recycle-bin items, so a deleted item counts as gone.
          withContext(ioDispatcher) { vaultField.collectKeys() }.firstOrNull { it.id == itemId && !it.isDeleted }
        } catch (e: IllegalStateException) {
          lockVault(null, false)
          return
        }
        // Null covers both a missing item and one in the recycle bin.
        if (full == null) {
          // The title comes from the list in state, because the vault no longer has the item. It
          // is empty when the list lacks it too.
          val title = _uiState.value.typedItems.firstOrNull { e -> e.id == itemId }?.displayTitle() ?: ""
          _uiState.update {
            it.copy(message = titleOr(title, "That item") + " is no longer in this vault. It was removed on another device.")
          }
          return
        }
        val newId = UUID.randomUUID().toString()
        require(!full.isDeleted) { "an item in the recycle bin is restored before it is duplicated" }

        // The copy's title is built from the first visible, non-blank field.
        val firstShown = full.kind.fields.firstOrNull { field -> !field.concealed && !full.fieldValue(field.key).isBlank() }
        // With no visible, non-blank field, the hint is empty.
        val hint = firstShown?.let { field -> full.fieldValue(field.key) } ?: ""
        // Mask 8568 keeps notes, folder, flagged, values, position and fields; the id and title are the copy's own.
        val now = System.currentTimeMillis()
        val copy = TypedItem.copy(full, newId, copyTitle(full.title, hint), null, null, false, null, 0, 0, now, now, 0L,
          null, now, 8568)
        // The copy is saved on request, not here.
        _uiState.update {
          // Edit and baseline start as the same copy, so the two compare equal until the user
          // changes something.
          it.copy(
            screen = Screen.ItemEdit,
            error = null,
            editItem = copy,
            editItemBaseline = copy,
            confirmingDiscard = false
          )
        }
      }

/** Loads a login by id. */
private suspend fun VaultViewModel.prefetchLogin(itemId: String) =
        vaultField.getRecord(itemId)

/** Opens a copy of a login, under a new id, in the login editor. If the
 *  login is gone from the vault or is in the recycle bin, a notice says
 *  so instead. */
internal suspend fun VaultViewModel.duplicateLogin(itemId: String) {
        // A missing record becomes null and gets the notice. An IllegalStateException locks the
        // vault instead.
        val decrypted = try {
          withContext(ioDispatcher) { prefetchLogin(itemId) }
        } catch (e: NoSuchElementException) {
          null
        } catch (e: IllegalStateException) {
          lockVault(null, false)
          return
        }
        // A login in the recycle bin gets the same notice as a missing one.
        if (decrypted == null || decrypted.isDeleted) {
          val title = _uiState.value.entries.firstOrNull { e -> e.id == itemId }?.displayTitle() ?: ""
          _uiState.update {
            it.copy(message = titleOr(title, "That login") + " is no longer in this vault. It was removed on another device.")
          }
          return
        }
        val newId = UUID.randomUUID().toString()
        require(!decrypted.isDeleted) { "an item in the recycle bin is restored before it is duplicated" }

        // The copy is saved on request, not here.
        // Mask 722940 keeps username through androidApps, the extras (its files), fields and droppedBySync.
        val now = System.currentTimeMillis()
        val editing = LoginEntry.copy(decrypted, newId,
          copyTitle(decrypted.title, if (decrypted.username.isBlank()) decrypted.url else decrypted.username),
          null, null, null, null, null, null, false, null, null, 0, 0, now, now, 0L, null, null, false, 0L, 722940)
        _uiState.update {
          // The copy is marked new, and the generator state is cleared so nothing from an earlier
          // edit shows.
          it.copy(
            screen = Screen.Edit,
            error = null,
            editLogin = editing,
            editLoginBaseline = editing,
            editLoginIsNew = true,
            confirmingDiscard = false,
            generatorOpen = false,
            passwordShown = false
          )
        }
      }

/** Loads a login by id. */
private suspend fun VaultViewModel.prefetchByName(itemId: String) =
        vaultField.getRecord(itemId)

/** Connects the account for [token] and refreshes the session. Any
 *  failure is shown as an error. */
internal suspend fun VaultViewModel.finishSignIn(token: String) {
        // Any earlier error is cleared and signingIn is set. Both the success and failure paths
        // set signingIn back to false.
        _uiState.update { it.copy(error = null, signingIn = true) }
        try {
          val accountId = withContext(ioDispatcher) { connectAccount(token) }
          resetSession()
          // The previous sync job is stopped before the new session's sync starts.
          syncJob?.cancel()
          syncJob = null
          var ownVault = false
          // The flag is reset first, so an id of zero leaves it false.
          pendingAccountVault = false
          // A non-zero id means the account has a vault of its own on this device.
          if (accountId != 0L) {
            pendingAccountVault = true
            ownVault = openAccountVault(accountId)
          }
          refreshAccount()
          _uiState.update {
            // The notice needs acknowledging only when a separate vault was opened.
            it.copy(
              message = if (ownVault)
                "Ledgerly account connected. This account has its own vault on this phone. The one that was here stays, and comes back when you sign back in."
              else
                "Ledgerly account connected. Vault ciphertext can sync.",
              messageNeedsAck = ownVault,
              signIns = it.signIns + 1, // the Contacts page checks the account again
              signingIn = false
            )
          }
          // Sync and reload run only after the state shows the new account.
          startSync()
          // The account's reminders poll starts its 15-minute chain (RefreshTask, as the exact-alarm grant runs it).
          priviTraApp.scope.launch { ExactAlarmGrantReceiver.stateHolder.refresh(priviTraApp) }
          reloadVault()
        } catch (e: Throwable) {
          // The account is refreshed on failure as well, since the failure may come after
          // connectAccount succeeded.
          refreshAccount()
          _uiState.update {
            it.copy(
              error = failureMessage(e, "Ledgerly sign-in failed.",
                "Ledgerly could not be reached. Check the connection and try again."),
              signingIn = false
            )
          }
        }
      }

internal suspend fun VaultViewModel.fileRowsFor(itemId: String): List<LoginFileRow>? {
        val entry = try {
          vaultField.getRecord(itemId) ?: return emptyList()
        } catch (e: NoSuchElementException) {
          // A missing record gives an empty list, and an IllegalStateException gives null, so
          // callers can tell the two apart.
          return emptyList()
        } catch (e: IllegalStateException) {
          return null
        }
        // A file is pending when its id matches a blob id still in the upload queue.
        val pending = app.sync.BlobStore.of(syncManager).state().pendingUploads().mapTo(HashSet()) { (it as Upload).blobId }
        // A file with no id gets a positional id, so the third such file becomes "#2".
        return attachedFiles(entry).mapIndexed { index, file ->
          LoginFileRow(
            /* id = */ file.field("id") ?: "#$index",
            /* name = */ file.field("name") ?: "",
            // Reads the metadata only; the content is not decoded here.
            /* sizeBytes = */ (file.payload as? JSONObject)?.optSize(),
            /* pending = */ file.field("id") in pending,
            /* openError = */ when (val status = file.status) {
              is OpenableFile -> null

              is Refused -> when (status.failure.kind) {

                // Only an unknown encoding gets the update hint. Other refusals get the same text
                // as an unreadable file.
                ErrorKind.UNKNOWN_ENC ->

                  "Ledgerly cannot open this file in this version. Update Ledgerly to open it."

                else ->

                  "Ledgerly cannot open this file. It may be damaged."
              }

              else -> "Ledgerly cannot open this file. It may be damaged."
            }
          )
        }
      }
/**
 * Only integer sizes are kept. A size stored as a string or a fraction gives null.
 */
private fun JSONObject.optSize(): Long? = when (val value = opt("size")) {
  is Long -> value
  is Int -> value.toLong()
  else -> null
}

// ---- what the bodies above call ---------------------------------------------------------

/** The copy's title: the original's, or [hint] (its first shown value) when it has none. */
private fun copyTitle(title: String?, hint: String?): String = if (title.isNullOrBlank()) hint ?: "" else title

/** A typed item in the recycle bin carries its bin time, as [VaultViewModel.partitionEntries] reads it. */
private val TypedItem.isDeleted: Boolean get() = hasPending()

private fun TypedItem.fieldValue(key: String): String = value(key) ?: ""

/** A login's file records, each with the file it opens ([OtpSupport.extractFiles]). */
private fun attachedFiles(entry: LoginEntry): List<JsonPayload> = OtpSupport.extractFiles(entry)

private fun JsonPayload.field(name: String): String? = optString(name)

private val JsonPayload.payload: Any? get() = json

private val JsonPayload.status: Openable get() = source

private val Refused.failure get() = refusal

/** Completes the account sign-in from the OAuth [callbackUrl] ([CompleteOAuthSignIn]); the account's id (0 when none is named). */
private fun VaultViewModel.connectAccount(callbackUrl: String): Long {
    CompleteOAuthSignIn(this, callbackUrl, null, 1).invokeSuspend(Unit)
    return syncManager.load()?.accountId ?: 0L
}

/** The running sync retry, stopped when another account signs in. */
private var VaultViewModel.syncJob: kotlinx.coroutines.Job?
    get() = retryJob
    set(value) {
        retryJob = value
    }

/** Gives the store the vault files of [accountId] ([app.vault.VaultRepository.shouldRotate]); true when they are its own. */
private suspend fun VaultViewModel.openAccountVault(accountId: Long): Boolean = vaultField.shouldRotate(accountId)

/** The account's connection and last sync time into the state. */
private fun VaultViewModel.refreshAccount() = _uiState.update {
    it.copy(syncConnected = isSyncEnabled(), lastSyncAtMs = syncManager.lastSyncedAt())
}

/** The new account's first sync pass, once a vault is open (a new phone has none to sync yet: setup offers the account's). */
private fun VaultViewModel.startSync() {
    if (vaultField.isUnlocked) requestSync(SyncMode.Full)
}

/** The lists again when the store is open, else the screen for the vault now on disk. */
private suspend fun VaultViewModel.reloadVault() {
    if (vaultField.isUnlocked) reloadLists() else initVaultScreen()
    offerAccountVault()
}

/** A phone with no vault yet: setup offers the account's vault when the relay holds its keyring (AuthFlowLambda case 2). */
internal suspend fun VaultViewModel.offerAccountVault() {
    if (hasLocalVault()) return
    val remote = fetchAccountKeyring()
    _uiState.update { it.copy(serverVaultAvailable = remote != null) }
}
