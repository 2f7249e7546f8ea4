/*
 * Runs one of three vault jobs as a suspending coroutine body and publishes each outcome into
 * viewModel.uiState. invoke picks the job by variant: a remote sync, an unlock that rebuilds the
 * list screen, or a breach check that SHA-1 hashes passwords, asks the repository about hashes not
 * seen before and writes a status summary. Every state change is a compare-and-set retry loop, so
 * updates that other coroutines make between the read and the write are not lost. I/O work runs on
 * viewModel.ioDispatcher, cancellation is always rethrown, and other failures become fields or
 * messages in the state.
 */
package app.vault2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import credential.util.CredentialHelpers
import credential.util.CredentialHelpers.userErrorMessage as errorMessageFor
import app.sync.SyncMessageException as SyncAuthException
import app.sync.SyncConflictError as SyncConflictException
import app.sync.SyncException
import app.sync.ErrorCodeException as SyncHttpException
import app.sync.SyncMode as UiEvent
import app.vault.LoginEntry
import app.vault.VaultRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import java.security.MessageDigest

/**
 * The scope passed to invoke is not used. Built through this primary constructor, variant stays 0,
 * so invoke runs the breach check over the given logins.
 */
internal class BreachCheckJob(
    private val viewModel: VaultViewModel,
    private val passwords: List<LoginEntry>
) : suspend (CoroutineScope) -> Unit {
    /** The variant the Java launch form picked: 3 a sync pass, 4 the unlock after a presence check. */
    private var variant = 0

    /** The launch form Java uses, `(variant, null, viewModel)`, checking the logins the state holds. */
    constructor(variant: Int, completion: Continuation<*>?, viewModel: VaultViewModel) :
        this(viewModel, viewModel.uiState.value.entries) {
        // Runs after the primary constructor has taken the current entries from the state. Any
        // value other than 3 or 4 falls through to the breach check.
        this.variant = variant
    }

    /**
     * For example, variant 3 runs runSync, 4 runs syncCycle, and 0 runs refreshBreachStatus.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            3 -> runSync()
            4 -> syncCycle()
            else -> refreshBreachStatus()
        }
    }

    /**
     * Each non-empty password becomes the SHA-1 of its UTF-8 bytes, printed as 40 uppercase hex
     * characters, two per byte. Duplicate passwords are not merged, so two logins that share a
     * password send the same hash twice.
     */
    private suspend fun checkPasswords(passwords: List<LoginEntry>) {
        // Only hashes that have not been looked up yet are sent to the breach check.
        val hashes = passwords.map { entry -> entry.password }
            .filter { passwordValue -> passwordValue.isNotEmpty() }
            .map { passwordValue ->
                MessageDigest.getInstance("SHA-1").digest(passwordValue.toByteArray())
                    .joinToString("") { value -> "%02X".format(value) }
            }
            .filter { hash ->
                hash !in viewModel.passwordHashes
            }
        // With no new hashes, the repository is not called. Otherwise its results are merged into
        // the passwordHashes cache, and the callback's second argument is ignored.
        if (hashes.isNotEmpty()) {
            VaultRepository.checkPasswordHashes(hashes, viewModel.breachLookup) { results, _ ->
                viewModel.passwordHashes.putAll(results)
            }
        }
    }

    /**
     * Marks the state as syncing, fetches remote entries on the I/O dispatcher and then reads
     * local storage. The result is published in one state change, and only after that are the
     * derived state and the breach check started.
     */
    suspend fun runSync() {
        val uiState = viewModel.uiState
        while (true) {
            val currentUiState = uiState.value
            // compareAndSet fails if another writer replaced the value after it was read. The loop
            // then re-reads the state and tries again.
            if (uiState.compareAndSet(
                    expectedValue = currentUiState,
                    newValue = currentUiState.copy(
                        errorMessage = null,
                        isSyncing = true,
                        syncNeedsSignIn = false
                    )
                )
            ) {
                break
            }
        }
        try {
            val entries = withContext(viewModel.ioDispatcher) {
                viewModel.syncRemote()
            }
            val storedEntries = viewModel.storage.readEntries()
            val syncEnabled = viewModel.isSyncEnabled()
            while (true) {
                val currentUiState = uiState.value
                // syncStatus falls back to "Vault synced." when pendingChangesSummary returns
                // null. The selection, conflict message and error code are cleared together with
                // the new entries.
                val nextUiState = currentUiState.copy(
                    syncStatus = pendingChangesSummary(viewModel.syncState.pendingChanges) ?: "Vault synced.",
                    hasPendingChanges = viewModel.syncState.pendingChanges.isNotEmpty(),
                    entries = entries,
                    storedEntries = storedEntries,
                    selectedEntry = null,
                    healthReport = viewModel.healthReport(entries),
                    isSyncing = false,
                    conflictMessage = null,
                    recentChanges = viewModel.syncState.recentChanges,
                    syncErrorCode = 0,
                    syncEnabled = syncEnabled
                )
                if (uiState.compareAndSet(
                        expectedValue = currentUiState,
                        newValue = nextUiState
                    )
                ) {
                    break
                }
            }
            // Placed after the state change, so both calls see the freshly synced entries.
            viewModel.refreshDerivedState()
            viewModel.launchBreachCheck()
        } catch (exception: SyncHttpException) {
            // Only isSyncing and the HTTP code change. errorMessage stays as the first loop
            // cleared it.
            while (true) {
                val currentUiState = uiState.value
                if (uiState.compareAndSet(
                        expectedValue = currentUiState,
                        newValue = currentUiState.copy(
                            isSyncing = false,
                            syncErrorCode = exception.code
                        )
                    )
                ) {
                    break
                }
            }
        } catch (exception: SyncConflictException) {
            // The pending conflict is dropped and the exception message is shown. That message may
            // be null.
            while (true) {
                val currentUiState = uiState.value
                if (uiState.compareAndSet(
                        expectedValue = currentUiState,
                        newValue = currentUiState.copy(
                            isSyncing = false,
                            pendingConflict = null,
                            conflictMessage = exception.message
                        )
                    )
                ) {
                    break
                }
            }
        } catch (exception: SyncException) {
            // Sign-in is flagged only for SyncAuthException. Every other SyncException leaves it
            // false.
            val needsSignIn = exception is SyncAuthException
            while (true) {
                val currentUiState = uiState.value
                val message = errorMessageFor(
                    exception,
                    "Sync failed.",
                    "Larkbox could not be reached. Check the connection and try again."
                )
                if (uiState.compareAndSet(
                        expectedValue = currentUiState,
                        newValue = currentUiState.copy(
                            errorMessage = message,
                            isSyncing = false,
                            syncNeedsSignIn = needsSignIn
                        )
                    )
                ) {
                    break
                }
            }
        } catch (cancellationException: CancellationException) {
            // Rethrown so that the Throwable clause below does not turn a cancelled job into a
            // sync error.
            throw cancellationException
        } catch (exception: Throwable) {
            // syncNeedsSignIn is not touched here, so it keeps the false set at the start.
            while (true) {
                val currentUiState = uiState.value
                if (uiState.compareAndSet(
                        expectedValue = currentUiState,
                        newValue = currentUiState.copy(
                            errorMessage = errorMessageFor(
                                exception,
                                "Sync failed.",
                                "Larkbox could not be reached. Check the connection and try again."
                            ),
                            isSyncing = false
                        )
                    )
                ) {
                    break
                }
            }
        }
    }

    /**
     * A failed lookup is not rethrown. It replaces the breach summary with a retry notice. Only
     * Exception is caught, so an Error still propagates.
     */
    suspend fun refreshBreachStatus() {
        var plaintextFallback: String? = null
        try {
            withContext(viewModel.ioDispatcher) {
                checkPasswords(passwords)
            }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            plaintextFallback =
                "Could not reach the breach check. Larkbox will try again when your passwords change or you unlock."
        }

        val uiState = viewModel.uiState
        while (true) {
            val currentUiState = uiState.value
            // The health report is recomputed from the entries in the state on each retry, not
            // from the list passed to the constructor.
            val healthReport = viewModel.healthReport(currentUiState.entries)
            val nextUiState = currentUiState.copy(
                healthReport = healthReport,
                status = plaintextFallback ?: run {
                    // The count picks the wording. For example, 0 gives the "None" text, 1 the
                    // singular sentence, and 1234 prints as "1,234" through the locale grouping of
                    // %,d.
                    val breachedCount = healthReport.breached
                    when {
                        breachedCount == 0 -> "None of your passwords appear in known data breaches."
                        breachedCount == 1 -> "1 of your passwords appears in known data breaches. The Breached filter in Passwords shows it."
                        else -> "%,d of your passwords appear in known data breaches. The Breached filter in Passwords shows them.".format(
                            breachedCount
                        )
                    }
                }
            )
            // Returning here ends the retry loop once this state is published.
            if (uiState.compareAndSet(
                    expectedValue = currentUiState,
                    newValue = nextUiState
                )
            ) {
                return
            }
        }
    }

    suspend fun saveEntries(): Any? {
        // The entries are stored with the current time in epoch milliseconds, and whatever
        // writeEntries returns is handed back.
        return viewModel.storage.writeEntries(passwords, System.currentTimeMillis())
    }

    /**
     * Marks the state as unlocking, runs quickUnlock on the I/O dispatcher, reads storage and
     * resets the sync state, all before the list screen is published.
     */
    suspend fun syncCycle() {
        val uiState = viewModel.uiState
        while (true) {
            val currentUiState = uiState.value
            if (uiState.compareAndSet(
                    expectedValue = currentUiState,
                    newValue = currentUiState.copy(
                        isUnlocking = true,
                        errorMessage = null
                    )
                )
            ) {
                break
            }
        }
        try {
            val entries = withContext(viewModel.ioDispatcher) {
                viewModel.quickUnlock()
            }
            val storedEntries = viewModel.storage.readEntries()
            viewModel.resetSyncState(viewModel.context)

            while (true) {
                val currentUiState = uiState.value
                // Search, selection mode and destinationBackup are reset so the list opens without
                // filters. isInitialized is read again on each retry.
                val nextUiState = currentUiState.copy(
                    screen = Screen.List,
                    isUnlocking = false,
                    entries = entries,
                    storedEntries = storedEntries,
                    destinationBackup = "",
                    searchQuery = "",
                    isSearchActive = false,
                    isSelectionMode = false,
                    isInitialized = viewModel.storage.isInitialized(),
                    selectedEntry = null,
                    healthReport = viewModel.healthReport(entries)
                )
                if (uiState.compareAndSet(
                        expectedValue = currentUiState,
                        newValue = nextUiState
                    )
                ) {
                    break
                }
            }

            // Runs only after the list screen is in the state.
            viewModel.restoreSnapshot()
            viewModel.onEvent(UiEvent.Delta)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Throwable) {
            // Any failure that is not cancellation ends unlocking, shows the passphrase message
            // and clears unlockPrompt.
            while (true) {
                val currentUiState = uiState.value
                if (uiState.compareAndSet(
                        expectedValue = currentUiState,
                        newValue = currentUiState.copy(
                            isUnlocking = false,
                            errorMessage = "That did not unlock the vault. Use your passphrase this time.",
                            unlockPrompt = null
                        )
                    )
                ) {
                    break
                }
            }
        }
    }
}
