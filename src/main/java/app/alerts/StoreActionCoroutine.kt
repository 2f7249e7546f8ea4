/*
 * Runs one of three suspend jobs, chosen by kind: an exclusive mutation guarded by a priority
 * check and a mutex, unlocking a database file and importing its entries, or removing a stored
 * file. The three generic fields hold different types depending on which constructor filled them,
 * and invoke casts them back for the chosen job. The import and removal jobs run their heavy work
 * on the view model's ioDispatcher and report back by updating its state flow.
 */
package app.alerts

import app.contacts.MutationCancellation
import android.net.Uri
import app.update.SyncTaskCoroutine
import app.vault.ImportResult
import app.vault.UiTask
import credential.util.CredentialHelpers
import app.vault2.ImportFileTask as UnlockCoroutine
import app.sync.ImportCounts
import app.vault2.ImportFileTask as VaultUnlockCoroutine
import app.vault2.VaultViewModel
import app.vault2.VaultTextKt.quotedName as displayNameOr
import z4.InvalidCredentialsException
import z4.KdbxFormatException
import z4.KeyFileException
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class StoreActionCoroutine : suspend (CoroutineScope) -> Any? {
    /**
     * Kind is 0 from the first constructor. The second constructor takes any value: invoke treats
     * 1 as import and every other value as removal.
     */
    private val kind: Int
    /**
     * Null for kind 0. The import and removal jobs dereference it with !!, so they need the second
     * constructor.
     */
    private val viewModel: VaultViewModel?
    private val first: Any?
    private val second: Comparable<*>?
    private val third: Any?
    private val receiver: Any?

    constructor(
        priority: MutatePriority,
        mutatorMutex: MutatorMutex,
        block: suspend Any?.() -> Any?,
        receiver: Any?,
        continuation: Continuation<*>?
    ) {
        // Priority goes in second, the mutex in first and the block in third. The continuation
        // argument is not stored.
        kind = 0
        second = priority
        first = mutatorMutex
        third = block
        this.receiver = receiver
        viewModel = null
    }

    constructor(
        viewModel: VaultViewModel,
        first: Serializable,
        second: Comparable<*>,
        third: Comparable<*>?,
        continuation: Continuation<*>?,
        kind: Int
    ) {
        // For import, first is the CharArray passphrase, second the database Uri and third the
        // optional key-file Uri. For removal, all three are Strings: file id, location and file
        // name.
        this.kind = kind
        this.viewModel = viewModel
        this.first = first
        this.second = second
        this.third = third
        receiver = null
    }

    /**
     * Each cast must match what the constructor stored, or a ClassCastException is thrown.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> mutate(scope)
        1 -> unlockAndImport(first as CharArray, second as Uri, third as Uri?)
        else -> removeFile(first as String, second as String, third as String)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun mutate(scope: CoroutineScope): Any? {
        val mutatorMutex = first as MutatorMutex
        val block = third as suspend Any?.() -> Any?
        val mutator = Mutator(second as MutatePriority, scope.coroutineContext[Job]!!)
        // Take over the current mutation unless it has a higher priority.
        while (true) {
            // The loop retries when another caller swaps currentMutator between this read and the
            // compareAndSet.
            val oldMutator = mutatorMutex.currentMutator.get()
            // Only a strictly lower priority is refused, so an equal priority replaces the running
            // mutation.
            if (oldMutator != null && mutator.priority < oldMutator.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (mutatorMutex.currentMutator.compareAndSet(oldMutator, mutator)) {
                // The displaced mutation's job is cancelled before this one waits on the mutex, so
                // the older holder is asked to stop and release it.
                oldMutator?.job?.cancel(MutationCancellation("Mutation interrupted", 1))
                break
            }
        }
        return mutatorMutex.mutex.withLock {
            try {
                block(receiver)
            } finally {
                // This clears currentMutator only if it is still this mutator, so a newer mutator
                // that took over is not erased.
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        }
    }

    private suspend fun unlockAndImport(passphrase: CharArray, databaseUri: Uri, keyFileUri: Uri?) {
        val viewModel = viewModel!!
        viewModel.state.update {
            it.copy(isBusy = true, errorMessage = null, isImporting = true, importError = null)
        }
        // The holder lets the IO task hand back the key-file bytes, so the finally block can zero
        // them even when that task throws.
        val keyFileBytes = Ref.ObjectRef<ByteArray?>()
        try {
            val result = withContext(
                viewModel.ioDispatcher,
                SyncTaskCoroutine(viewModel, databaseUri, keyFileBytes, keyFileUri, passphrase, null, 13)
            ) as ImportResult
            // Counts starts empty, so finishImport gets a value when there are no files or storing
            // fails.
            val counts = Ref.ObjectRef<ImportCounts>()
            counts.element = ImportCounts()
            val failure = Ref.ObjectRef<String?>()
            // Storing attached files is a second step. If it fails, the failure becomes a message
            // for finishImport instead of aborting the import.
            if (result.files.isNotEmpty()) {
                try {
                    counts.element = withContext(
                        viewModel.ioDispatcher,
                        UnlockCoroutine(viewModel, result, null, 4)
                    ) as ImportCounts
                } catch (e: Throwable) {
                    failure.element = CredentialHelpers.userErrorMessage(
                        e,
                        "PriviTra cannot add the file.",
                        "This phone's storage could not be written."
                    )
                } finally {
                    // Imported secrets are wiped whether or not they were stored.
                    for (file in result.files) {
                        // Each entry and each attached file is cast, and its bytes are zeroed in
                        // place.
                        for (item in (file as app.vault.VaultItemDraft).files) {
                            (item as app.vault.NamedFile).bytes.fill(0)
                        }
                    }
                }
            }
            // The imported logins (and any files or items added) are in the store: the lists show them now.
            viewModel.reloadEntries()
            // The result goes to finishImport together with the counts and the storing failure
            // message, which is null when storing succeeded or was skipped.
            viewModel.finishImport(UiTask(result, v6.t_2(0).also { it.d = counts.element }, v6.t_2(0).also { it.d = failure.element }))
        } catch (e: Throwable) {
            // Failures in unlocking, reloading or finishing land here. The message is chosen by
            // exception type, and for bad credentials the wording depends on whether a key file
            // was given.
            viewModel.state.update {
                it.copy(
                    isBusy = false,
                    isImporting = false,
                    importError = when (e) {
                        is InvalidCredentialsException ->
                            if (keyFileUri != null) {
                                "This passphrase and key file do not open the KeePass file. Check both: the key file must be the one made for this database."
                            } else {
                                "This passphrase does not open the KeePass file. If the database also uses a key file, add it."
                            }
                        is KeyFileException ->
                            "That key file could not be read. Choose the key file made for this database."
                        is KdbxFormatException -> "That file is not a KeePass database PriviTra can read."
                        else -> CredentialHelpers.userErrorMessage(e, "Import failed.", "The file could not be read.")
                    }
                )
            }
        } finally {
            // The passphrase is zeroed on every exit, so the caller's array is unusable
            // afterwards.
            passphrase.fill('\u0000')
            // This is null when the key file was never read.
            keyFileBytes.element?.fill(0)
        }
    }

    private suspend fun removeFile(fileId: String, location: String, fileName: String) {
        val viewModel = viewModel!!
        try {
            // The id is forgotten only after the IO deletion returns. If that deletion throws,
            // none of the following steps run.
            withContext(viewModel.ioDispatcher, VaultUnlockCoroutine(viewModel, fileId, location, null, 2))
            viewModel.forgetFile(fileId)
            viewModel.state.update {
                // MutableStateFlow.update may rerun this lambda under contention, so listFiles can
                // run more than once.
                val files = viewModel.store.listFiles()
                val name = displayNameOr(fileName, "File")
                it.copy(statusMessage = name + " removed.", files = files)
            }
            // The last-synced time is updated only after a successful removal.
            viewModel.updateLastSynced()
        } catch (e: Throwable) {
            // On failure only errorMessage changes, and the file list is left as it was.
            viewModel.state.update {
                it.copy(
                    errorMessage = CredentialHelpers.userErrorMessage(
                        e,
                        "PriviTra cannot remove the file.",
                        "This phone's storage could not be written."
                    )
                )
            }
        }
    }
}
