package app.vault2

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.autofill2.VaultManager
import app.sync.AccountSession
import app.sync.SyncException
import app.sync.SyncMode
import app.sync.SyncHelper
import app.sync.SyncKeyring
import app.sync.PushedRev
import app.sync.SetState
import app.sync.SyncCipherItem
import app.sync.SyncPut
import app.sync.SyncResolution
import app.sync.SyncStore
import app.sync.SyncSupport
import app.vault.Clipboards
import app.vault.HealthReport
import app.vault.LoginEntry
import app.vault.OtpSupport
import app.vault.PasskeyEntry
import app.vault.PasswordStrength
import app.vault.SecretKeyCodec
import app.vault.StorageOperation
import app.vault.TypedItem
import app.vault.VaultRepository
import app.vault.util.VaultUtils
import credential.util.CredentialHelpers
import io.privitra.android.PriviTraApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
// The bodies the members below launch (member names shadow them)
import app.vault2.duplicateItem as duplicateItemFromStore
import app.vault2.duplicateLogin as duplicateLoginFromStore
import app.vault2.fileRowsFor as fileRowsFromStore

/**
 * The model of the vault screens: it holds [uiState] (one immutable [UiState]) and the vault store, and runs
 * the screens' actions in [viewModelScope]. The function-reference classes (`CallbackRouter`,
 * `VaultActionHandler`, `app.autofill.VaultAction*`, `ActionReference`) call its members and update
 * [uiState] themselves for the simple cases; the coroutine bodies of `app.vault2` read its fields.
 *
 * The store is one object under the names its callers use: [vaultField] and [vaultStore] (Java reads them as
 * fields) and [vault], [repository], [storage], [credentials], [store].
 */
class VaultViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    /** [uiState] under the names the Kotlin bodies use. */
    val _uiState: MutableStateFlow<UiState> get() = uiState
    val state: MutableStateFlow<UiState> get() = uiState

    /**
     * The vault store: the process-wide one of [VaultManager] (the app's files directory, the Secret Key file
     * wrapped by the AndroidKeyStore AES key, the user-presence RSA key for device-credential unlock,
     * [KDF_ITERATIONS] PBKDF2 rounds), so the screens and the autofill service share one unlocked store.
     */
    @JvmField
    val vaultField: VaultRepository = VaultManager.getVault(application)

    @JvmField
    val vaultStore: VaultRepository = vaultField
    val vault: VaultRepository get() = vaultField
    val repository: VaultRepository get() = vaultField
    val storage: VaultRepository get() = vaultField
    val credentials: VaultRepository get() = vaultField
    val store: VaultRepository get() = vaultField

    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val io: CoroutineDispatcher get() = ioDispatcher

    /** Logins read from the CSV file being inspected, and that file, until the import runs or is closed. */
    @JvmField
    var pendingEntries: List<*>? = null

    @JvmField
    var pendingUri: Uri? = null

    /** The passphrase an export is protected with, held while the user picks where to save. */
    @JvmField
    var passphraseChars: CharArray? = null

    /** The secret of the recovery code being set up; the confirmation is compared with it. */
    @JvmField
    var exportKey: ByteArray? = null

    /** The Secret Key prepared for a new vault, shown in the emergency kit before the vault is created. */
    @JvmField
    var vaultKey: ByteArray? = null

    @JvmField
    var cachedKey: Any? = null

    /** Whether an export question was open when the export began (read by the export result). */
    @JvmField
    var isLocked: Boolean = false

    @JvmField
    var idleMillis: Long = 0L

    @JvmField
    var retryJob: Job? = null

    @JvmField
    var retryPaused: Boolean = false

    /** The running breach check. */
    @JvmField
    var collectJob: Job? = null

    /** Breach counts by the upper-case hex SHA-1 of a password. */
    @JvmField
    val pendingCache: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    val passwordHashes: MutableMap<String, Int> get() = pendingCache

    @JvmField
    val prefsLazy: Lazy<VaultLockPrefs> = lazy { VaultLockPrefs(application) }

    @JvmField
    val syncPrefsLazy: Lazy<BreachCheckPrefs> = lazy { BreachCheckPrefs(application) }

    @JvmField
    val newLoginPrefsLazy: Lazy<NewLoginPrefs> = lazy { NewLoginPrefs(application) }

    /** Applies the passwords on/off switch to the app's components. */
    @JvmField
    val keyProvider: FileOperation = FileOperation(application, 0)

    /** Deletes a document the export created when nothing was written to it (Java invokes it, ExportToUriTask calls [DocumentCleanup.delete]). */
    @JvmField
    val itemRepository: DocumentCleanup = DocumentCleanup(application)

    /** The id of the item saved last. */
    @JvmField
    var lastSavedId: String? = null

    @JvmField
    var sessionChecked: Boolean = false

    @JvmField
    var checksumMismatch: Boolean = false

    @JvmField
    var trustedChecksum: String? = null

    /** The idle-lock timer ([lockAfterIdle]) while one runs. */
    @JvmField
    var idleLockJob: Job? = null

    // ---- set while a signed-in account's own vault is being opened (VaultCoroutine.finishSignIn) --
    @JvmField
    var pendingAccountVault: Boolean = false

    val context: Context get() = getApplication()

    val priviTraApp: PriviTraApplication get() = getApplication()

    fun appContext(): Context = getApplication<Application>().applicationContext

    fun e(): Application = getApplication()

    private fun update(change: (UiState) -> UiState) = uiState.update(change)

    // ---- start, screens -------------------------------------------------------------------------------

    init {
        initVaultScreen()
    }

    fun hasLocalVault(): Boolean = vaultField.storeFile().exists()

    /** The store's header as it is on disk (null without a vault, or when it can't be read). */
    private fun diskHeader() =
        try {
            vaultField.readHeader()
        } catch (e: Exception) {
            null
        }

    /** Whether the vault on this phone is protected by a Secret Key as well as the passphrase. */
    fun isSecretKeyVault(): Boolean = diskHeader()?.secretKeyPresent ?: false

    /** Whether the vault on this phone holds a recovery wrap of its key (a recovery code opens it). */
    fun hasRecoveryWrap(): Boolean = diskHeader()?.wrappedRecovery != null

    /** A new Secret Key for the vault the Create screen makes (its emergency kit shows it), unless one is held. */
    private fun prepareSecretKey() {
        if (vaultKey == null) vaultKey = ByteArray(16).also { vaultField.random.nextBytes(it) }
    }

    /** Shows the first screen for the vault as it is on disk: Create without one, List while unlocked, else Unlock. */
    fun initVaultScreen() {
        val exists = hasLocalVault()
        val unlocked = vaultField.isUnlocked
        val header = if (exists) diskHeader() else null // read once: it parses the whole store file
        val secretKeyVault = header?.secretKeyPresent ?: false
        val lockAfter = prefsLazy.value.lockPrefs.getString("lock_after", null)
        if (!exists) prepareSecretKey()
        update {
            it.copy(
                screen = if (!exists) Screen.Create else if (unlocked) Screen.List else Screen.Unlock,
                vaultUnlocked = unlocked,
                secretKeyVault = secretKeyVault,
                recoveryOffered = header?.wrappedRecovery != null,
                needsSecretKey = secretKeyVault && !vaultField.deviceKeyFile().exists(),
                passwordsOn = true,
                breachCheckOn = syncPrefsLazy.value.prefs.getBoolean("enabled", false),
                idleLockAfter = lockAfter,
                // The settings page marks this choice (CallbackRouter 26 keeps it by name; VaultManager's default).
                idleLock = IdleLock.byName(lockAfter),
            )
        }
        // the Unlock screen's device-credential hint, passkey flag and damaged-file check.
        if (exists && !unlocked) viewModelScope.launch { unlockPrompt(this@VaultViewModel) }
        // The store is already open (the autofill service or the credential provider unlocked it): its lists.
        if (unlocked) viewModelScope.launch { reloadLists() }
    }

    /**
     * The main screen's effect on unlock, changed lists and syncs (MainActivityContent, BackgroundTaskCoroutine
     * kind 1) while passwords are on: the lists' derived state again. The screen shown stays (it ran
     * [initVaultScreen] before, which sent every edit and any place an intent opened back to the first screen).
     */
    fun onEnabled() = maybeRefreshItems()

    /**
     * Leaves Settings with passwords on (CredentialTask 5, the settings screen's close): to the Create screen when there
     * is no vault yet, else back to where Settings was opened from.
     */
    fun ensureCreateMode() {
        if (!hasLocalVault()) update { it.copy(screen = Screen.Create) } else back()
    }

    fun openSettings() = update {
        it.copy(screen = Screen.Settings, previousScreen = it.screen, settingsVisit = it.settingsVisit + 1, error = null)
    }

    fun closeBin() = update { it.copy(screen = Screen.List, error = null) }

    fun openZenveTia() = update { it.copy(screen = Screen.ZenveTia) }

    fun closeZenveTia() = update { it.copy(screen = Screen.List) }

    /** One step back from the screen shown. */
    fun back() {
        when (uiState.value.screen) {
            Screen.Settings -> update { it.copy(screen = it.previousScreen ?: Screen.List, previousScreen = null, error = null) }
            Screen.Bin -> closeBin()
            Screen.Edit -> closeEditor()
            Screen.Item -> closeItem()
            Screen.ItemEdit -> closeItemEditor()
            Screen.Passkey -> closePasskey()
            Screen.PasskeyEdit -> closePasskeyEditor()
            Screen.ZenveTia -> closeZenveTia()
            else -> Unit
        }
    }

    fun onBackPressed() = back()

    fun onQuery(text: String) = update { it.copy(query = text) }

    fun onPassphrase(text: String) = update {
        it.copy(passphrase = text, error = null, unlockError = null, strength = if (it.screen == Screen.Create) strengthOf(text) else it.strength)
    }

    fun onAdoptPassphrase(text: String) = update { it.copy(adoptPassphrase = text, error = null) }

    fun onAdoptSecretKey(text: String) = update { it.copy(adoptSecretKey = text, error = null) }

    fun backFromKit() = update { it.copy(kitConfirming = false, error = null) }

    fun backFromSecretKey() = update { it.copy(secretKeyStep = false, secretKeyText = "", error = null) }

    fun recoveryKitSaved() = update { it.copy(kitSaved = true, error = null) }

    /** On Create, with a vault on the account: whether to start a new vault on this phone instead. */
    fun chooseStartFresh(startOnDevice: Boolean) = update { it.copy(startFresh = startOnDevice, error = null) }

    /** On Create: whether to restore the account's vault, replacing what is on this phone. */
    fun chooseRestore(replaceExisting: Boolean) = update { it.copy(restoreMode = replaceExisting, error = null) }

    fun startRecoveryUnlock() = update { it.copy(recoveringWithCode = true, error = null) }

    fun cancelRecoveryUnlock() = update { it.copy(recoveringWithCode = false, error = null) }

    // ---- logins -----------------------------------------------------------------------------------------

    /**
     * A new, empty login in the editor ([title] and [url] pre-filled when given), with the username the logins use most
     * while "Fill in my usual username" is on (pref new_login/usual_username, on until switched off).
     */
    @JvmOverloads
    fun openNew(title: String = "", url: String = "") {
        val usual = if (!newLoginPrefsLazy.value.prefs.getBoolean("usual_username", true)) "" else
            uiState.value.entries.map { it.username }.filter { it.isNotBlank() }.groupingBy { it }.eachCount()
                .maxByOrNull { it.value }?.key ?: ""
        // Mask 0x1FFFC0 takes the defaults from totpSecret on (rev 1, updated now, nothing else set).
        val blank = LoginEntry(UUID.randomUUID().toString(), title, usual, "", url, "", null, null, false, null,
            null, 0, 0L, 0L, 0L, null, null, false, 0L, 0x1FFFC0)
        update {
            it.copy(screen = Screen.Edit, editing = blank, editingOriginal = blank, isNew = true, askingDiscard = false,
                revealPassword = false, showGenerator = false, editingFiles = emptyList(), error = null)
        }
    }

    fun createNewEntry() = openNew()

    /** A new login pre-filled from an autofill request (MainActivity), opened once the vault is unlocked. */
    fun openNewLogin(title: String, url: String) {
        viewModelScope.launch {
            uiState.first { vaultField.isUnlocked && it.screen != Screen.Unlock && it.screen != Screen.Create }
            reloadLists() // an already open vault shows the list before its lists are loaded (initVaultScreen)
            openNew(title, url)
        }
    }

    /** The passwords list (MainActivity's OPEN_PASSWORDS); while locked the Unlock screen leads there. */
    fun openPasswords() = update { if (vaultField.isUnlocked) it.copy(screen = Screen.List, error = null) else it }

    fun updateEditing(transform: (LoginEntry) -> LoginEntry) = update { state ->
        val editing = state.editing ?: return@update state
        state.copy(editing = transform(editing))
    }

    fun keepEditing() = update { it.copy(askingDiscard = false) }

    fun closeEditor() = update {
        it.copy(screen = Screen.List, editing = null, editingOriginal = null, isNew = false, askingDiscard = false,
            revealPassword = false, showGenerator = false, editingFiles = emptyList(), filePreview = null, error = null)
    }

    fun clearEditState() = update {
        it.copy(editing = null, editingOriginal = null, editingItem = null, editingItemOriginal = null, editingPasskey = null,
            editingPasskeyOriginal = null, viewingItem = null, viewingPasskey = null, isNew = false, askingDiscard = false,
            editingFiles = emptyList(), filePreview = null, fileHandoff = null)
    }

    fun copyPassword(entry: LoginEntry) = copySecret("password", entry.password, "Password copied. Clipboard clears in 20s.")

    fun copyUsername(entry: LoginEntry) = copySecret("username", entry.username, "Username copied. Clipboard clears in 20s.")

    fun copyEmergencyKit() = copyKit()

    fun copyRecoveryKit() = copyKit()

    private fun copyKit() {
        val kit = uiState.value.emergencyKit ?: return
        copySecret("secret key", kit, "Secret Key copied. Clipboard clears in 20s.")
    }

    private fun copySecret(label: String, text: String, notice: String) {
        Clipboards.copy(appContext(), label, text)
        update { it.copy(notice = notice) }
    }

    // ---- a typed item's field row copies the field's value (caller: app/vault/ScopedAction case 8) --

    /** Copies [field]'s value of [item] like the login's secrets (the clipboard clears after 20 s). */
    fun applyItemField(item: app.vault.TypedItem, field: app.vault.ItemField) =
        copySecret(field.label, item.value(field.key) ?: "", "${field.label} copied. Clipboard clears in 20s.")

    /** Saves the login being edited against the one it was opened from (the store merges the two). */
    suspend fun mergeEntry(edited: LoginEntry, original: LoginEntry?): LoginEntry {
        val saved = withContext(ioDispatcher) { vaultField.saveItem(edited, original) }
        reloadLists()
        return saved
    }

    // ---- typed items and passkeys ---------------------------------------------------------------------

    fun openItem(id: String) = update { state ->
        val item = (state.typedItems + state.binnedTypedItems).firstOrNull { it.id == id } ?: return@update state
        state.copy(screen = Screen.Item, viewingItem = item, error = null)
    }

    fun openItemEdit() = update { state ->
        val item = state.viewingItem ?: return@update state
        state.copy(screen = Screen.ItemEdit, editingItem = item, editingItemOriginal = item, askingDiscard = false, error = null)
    }

    fun openItemEditor(id: String) {
        val item = uiState.value.typedItems.firstOrNull { it.id == id } ?: return
        // ItemSyncJob request 0 opens the item as the store holds it now.
        viewModelScope.launch { ItemSyncJob(item, 0) }
    }

    fun closeItem() = update { it.copy(screen = Screen.List, viewingItem = null, error = null) }

    fun closeItemEditor() = update {
        it.copy(screen = if (it.viewingItem != null) Screen.Item else Screen.List, editingItem = null,
            editingItemOriginal = null, askingDiscard = false, error = null)
    }

    fun openPasskey(id: String) = update { state ->
        val passkey = (state.passkeys + state.binnedPasskeys).firstOrNull { it.id == id } ?: return@update state
        state.copy(screen = Screen.Passkey, viewingPasskey = passkey, error = null)
    }

    fun openPasskeyEdit() = update { state ->
        val passkey = state.viewingPasskey ?: return@update state
        state.copy(screen = Screen.PasskeyEdit, editingPasskey = passkey, editingPasskeyOriginal = passkey, askingDiscard = false, error = null)
    }

    fun openPasskeyEditor(id: String) = update { state ->
        val passkey = state.passkeys.firstOrNull { it.id == id } ?: return@update state
        state.copy(screen = Screen.PasskeyEdit, viewingPasskey = passkey, editingPasskey = passkey,
            editingPasskeyOriginal = passkey, askingDiscard = false, error = null)
    }

    fun closePasskey() = update { it.copy(screen = Screen.List, viewingPasskey = null, error = null) }

    fun closePasskeyEditor() = update {
        it.copy(screen = if (it.viewingPasskey != null) Screen.Passkey else Screen.List, editingPasskey = null,
            editingPasskeyOriginal = null, askingDiscard = false, error = null)
    }

    /** The passkeys in use and those in the recycle bin (a binned passkey carries its bin time). */
    suspend fun partitionPasskeys(): Pair<List<PasskeyEntry>, List<PasskeyEntry>> =
        withContext(ioDispatcher) { vaultField.loadAllPages() }.partition { !it.isUsed() }

    /** The typed items in use and those in the recycle bin. */
    suspend fun partitionEntries(): Pair<List<TypedItem>, List<TypedItem>> =
        withContext(ioDispatcher) { vaultField.collectKeys() }.partition { !it.hasPending() }

    // ---- recycle bin -------------------------------------------------------------------------------------

    fun binItem(id: String) {
        val title = uiState.value.typedItems.firstOrNull { it.id == id }?.displayTitle() ?: "Item"
        launchAction(id, "$title moved to the recycle bin.", BinUndo(CredentialType.Item, id, "$title restored.")) {
            storageOperation(id, OP_BIN_ITEM)
        }
        update { it.copy(screen = Screen.List, viewingItem = null, editingItem = null, editingItemOriginal = null) }
    }

    fun deleteItem(id: String) = binItem(id)

    fun binPasskey(id: String) {
        val title = uiState.value.passkeys.firstOrNull { it.id == id }?.title ?: "Passkey"
        launchAction(id, "$title moved to the recycle bin.", BinUndo(CredentialType.Passkey, id, "$title restored.")) {
            storageOperation(id, OP_BIN_PASSKEY)
        }
        update { it.copy(screen = Screen.List, viewingPasskey = null, editingPasskey = null, editingPasskeyOriginal = null) }
    }

    fun restoreLogin(id: String) = launchAction(id, "Login restored.") { storageOperation(id, OP_RESTORE_LOGIN) }

    fun restoreItem(id: String) = launchAction(id, "Item restored.") { storageOperation(id, OP_RESTORE_ITEM) }

    fun restorePasskey(id: String) = launchAction(id, "Passkey restored.") { storageOperation(id, OP_RESTORE_PASSKEY) }

    /**
     * Runs a change of the vault in [viewModelScope] on the I/O dispatcher, reloads the lists, shows [message]
     * (with [undo] offered when given) and asks for a delta sync; a failure is shown as the error instead.
     */
    fun launchAction(path: String?, message: String, undo: BinUndo? = null, block: suspend () -> Unit): Job =
        viewModelScope.launch {
            update { it.copy(busy = true, error = null) }
            try {
                withContext(ioDispatcher) { block() }
                reloadLists()
                update { it.copy(busy = false, notice = message, undo = undo) }
                requestSync(SyncMode.Delta)
            } catch (e: Exception) {
                update {
                    it.copy(busy = false, error = CredentialHelpers.userErrorMessage(e, "Could not update the recycle bin.",
                        "This phone's storage could not be written."))
                }
            }
        }

    /** One recycle-bin operation of the store ([StorageOperation]) under the store's lock. */
    private suspend fun storageOperation(id: String, operation: Int): Any? =
        vaultField.mutex.withLock {
            val key = vaultField.requireKey()
            vaultField.withFileLock(StorageOperation(vaultField, key, id, operation))
        }

    // ---- lists and health --------------------------------------------------------------------------------

    /** Reads logins, typed items and passkeys from the unlocked store into the state. */
    suspend fun reloadLists() {
        val logins = withContext(ioDispatcher) { vaultField.refreshEntries() }
        val binned = withContext(ioDispatcher) { vaultField.deletedEntries() }
        val (items, binnedItems) = partitionEntries()
        val (passkeys, binnedPasskeys) = partitionPasskeys()
        update {
            it.copy(entries = logins, binned = binned, typedItems = items, binnedTypedItems = binnedItems,
                passkeys = passkeys, binnedPasskeys = binnedPasskeys, health = buildSearchResults(logins),
                vaultUnlocked = vaultField.isUnlocked)
        }
    }

    /** Reloads the lists after the account was disconnected (the vault stays unlocked on this phone). */
    fun resetAndRefresh() {
        if (!vaultField.isUnlocked) return
        viewModelScope.launch {
            try {
                reloadLists()
            } catch (e: IllegalStateException) {
                lockVault(null, false)
            }
        }
    }

    /** The password health of [entries]: weak, reused and (from [pendingCache]) breached passwords. */
    fun buildSearchResults(entries: List<LoginEntry>): HealthReport =
        OtpSupport.auditEntries(entries) { password -> pendingCache[sha1Hex(password)] ?: 0 }

    fun healthReport(entries: List<LoginEntry>): HealthReport = buildSearchResults(entries)

    fun healthOf(entries: List<LoginEntry>): HealthReport = buildSearchResults(entries)

    /** Rebuilds the health report and, when breach checks are on, checks the passwords again (switched on, passwords changed). */
    fun maybeRefreshItems() {
        if (!vaultField.isUnlocked) return
        update { it.copy(health = buildSearchResults(it.entries)) }
        launchBreachCheck()
    }

    // ---- opens Settings at a page (caller: app/autofill/VaultActionCallback kinds 1 and 2) ---

    /** Opens Settings at the page titled [page] (a [app.ui2.PageKind] name, e.g. "Import", "Autofill"). */
    fun openSettingsAt(page: String) = update {
        it.copy(screen = Screen.Settings, previousScreen = it.screen, settingsVisit = it.settingsVisit + 1,
            settingsStartPage = page, error = null)
    }

    // ---- the store-edit runner (callers: app/actions/SaveRecoveryAction via ActionReference,
    // ViewModelTask, VaultStateTask, CallbackRouter case 16; vaultscreen.VaultEditLambda via VaultActionHandler id 22) --

    /**
     * Runs the store edit [block] on the vault store in the view model's scope; [message], when given, turns its
     * result into the notice shown afterwards. A failure shows the store's error instead.
     */
    @JvmOverloads
    fun launchVaultEdit(block: suspend (VaultRepository) -> Any?, message: ((Any?) -> Any?)? = null): Job =
        viewModelScope.launch {
            try {
                val result = block(vaultField)
                if (message != null) update { it.copy(notice = message(result) as String?) }
            } catch (e: Exception) {
                update { it.copy(error = CredentialHelpers.userErrorMessage(e, "Could not save that.",
                    "This phone's storage could not be written.")) }
            }
        }

    // ---- members app/autofill/FunctionRefAdapter.kt calls (kinds 0, 1 and 3) -------------

    /** Fetches the attachment [blobId] of the login being edited: a preview when [view], else a hand-off to another app. */
    suspend fun openFile(blobId: String, file: LoginFileRow, view: Boolean) {
        val task = FileImportCoroutine(this, blobId, file)
        if (view) task.preview() else task.run()
    }

    /** Saves the login [itemId] without its file record [blobId] ([name] is the file's name); the row leaves the editor. */
    suspend fun deleteAttachmentFromItem(itemId: String, blobId: String, name: String) {
        val entry = vaultField.getRecord(itemId) ?: return
        val kept = VaultUtils.getFiles(entry).filter { VaultUtils.getItemId(it) != blobId }
        val saved = vaultField.saveItem(VaultUtils.withFiles(entry, kept), entry)
        update { state ->
            state.copy(editing = state.editing?.let { VaultUtils.withFiles(it, kept) }, editingOriginal = state.editingOriginal?.let { saved },
                editingFiles = state.editingFiles.filter { it.blobId != blobId })
        }
    }

    // ---- members the function-reference classes call ------------------------------------------------------

    /** The phone-sync account session: the process's one, its session file sealed by the store's keystore. */
    @JvmField
    val syncManager: AccountSession = SyncHelper.session(application, vaultField.storage)

    init {
        // An account signed in before this start shows as connected (the settings' Account and Contacts pages).
        update { it.copy(syncConnected = isSyncEnabled()) }
        // Signed in on a phone with no vault: setup offers the account's vault (an unreachable relay offers nothing).
        if (isSyncEnabled() && !hasLocalVault()) viewModelScope.launch { runCatching { offerAccountVault() } }
    }

    // ---- the KeePass export's file reader (caller: app/ralvotro/ShadowCoroutine case 3) -------------

    /** Reads a login's files as bytes: from the account's file outbox, else from the server. */
    @JvmField
    val attachmentLoader: app.attachments.AttachmentLoader = app.attachments.AttachmentLoader(syncManager)

    /** The title of the login, item or passkey [id] (in use or binned), or [fallback] when none has it. */
    fun lookupTitle(id: String, fallback: String): String {
        val state = uiState.value
        return (state.entries + state.binned).firstOrNull { it.id == id }?.title
            ?: (state.typedItems + state.binnedTypedItems).firstOrNull { it.id == id }?.displayTitle()
            ?: (state.passkeys + state.binnedPasskeys).firstOrNull { it.id == id }?.title
            ?: fallback
    }

    /** Removes the binned login or item [id] from the store for good. */
    suspend fun purge(id: String): Any? = storageOperation(id, OP_PURGE)

    /** The login [id] in the editor, as it is now. */
    fun loadForEdit(id: String) {
        update { state ->
            val entry = state.entries.firstOrNull { it.id == id } ?: return@update state
            state.copy(screen = Screen.Edit, editing = entry, editingOriginal = entry, isNew = false, askingDiscard = false,
                revealPassword = false, showGenerator = false, error = null)
        }
        // the editor's file rows (VaultCoroutine.fileRowsFor; null while the store is locked).
        viewModelScope.launch { fileRowsFromStore(id)?.let { rows -> update { it.copy(editingFiles = rows) } } }
    }

    /** Applies [transform] to whichever editor is open: the login's, else the typed item's. */
    fun transformSelected(transform: (Any?) -> Any?) = update { state ->
        when {
            state.editing != null -> state.copy(editing = transform(state.editing) as LoginEntry, error = null)
            state.editingItem != null -> state.copy(editingItem = transform(state.editingItem) as TypedItem, error = null)
            else -> state
        }
    }

    /** Runs [block] on the held deletes and shows [label] when it is done; the held list is then empty. */
    fun openPendingSave(label: String, block: suspend () -> Unit): Job =
        launchAction(null, label) {
            block()
            update { it.copy(heldDeletes = emptyList()) }
        }

    /** The login [id] copied under a new id (revisions, sync sequence and bin time reset) in the editor as new. */
    fun duplicateLogin(id: String) {
        // VaultCoroutine.duplicateLogin reads the login from the store.
        viewModelScope.launch { duplicateLoginFromStore(id) }
    }

    /** The typed item [id] copied under a new id (revision reset, not pending) in the item editor. */
    fun duplicateItem(id: String) {
        // VaultCoroutine.duplicateItem reads the item from the store.
        viewModelScope.launch { duplicateItemFromStore(id) }
    }

    /** Closes the pending unlock prompt (device-credential or presence unlock). */
    fun dismissAppLock() = update { it.copy(unlockPending = false, presenceUnlock = null) }

    // ---- lock -----------------------------------------------------------------------------------------

    /**
     * Locks the vault: the store forgets its keys, the view model its held secrets, and the Unlock screen
     * shows [message] when given. [idle] tells that the idle timer locked it.
     */
    fun lockVault(message: String?, idle: Boolean) {
        cancelAutoLock()
        vaultField.requestLock()
        passphraseChars?.fill('\u0000')
        passphraseChars = null
        exportKey?.fill(0)
        exportKey = null
        clearEditState()
        if (!hasLocalVault()) prepareSecretKey()
        update {
            it.copy(screen = if (hasLocalVault()) Screen.Unlock else Screen.Create, vaultUnlocked = false, busy = false,
                recoveryOffered = hasRecoveryWrap(),
                passphrase = "", secretKeyText = "", secretKeyStep = false, entries = emptyList(), binned = emptyList(),
                typedItems = emptyList(), binnedTypedItems = emptyList(), passkeys = emptyList(), binnedPasskeys = emptyList(),
                notice = message, messageFlag = idle)
        }
        // The Unlock screen's device-credential hint, as initVaultScreen asks for it (a session that began unlocked had none).
        if (hasLocalVault()) viewModelScope.launch { unlockPrompt(this@VaultViewModel) }
    }

    fun cancelAutoLock() {
        idleLockJob?.cancel()
        idleLockJob = null
    }

    /**
     * The app was left (MainActivity stopped: another app, or the screen off): an unlocked vault locks after the
     * "Lock after leaving" choice ([IdleLock] by name under vault_lock/lock_after; five minutes when none is stored).
     */
    fun onAppLeft() {
        if (!vaultField.isUnlocked) return
        val choice = IdleLock.byName(prefsLazy.value.lockPrefs.getString("lock_after", null))
        cancelAutoLock()
        idleLockJob = viewModelScope.launch { lockAfterIdle(this@VaultViewModel, choice.millis) }
    }

    // ---- members app/ralvotro/SyncContinuation case 3 (the recovery with the emergency kit's
    // code) calls; resetSession also app/vault2/VaultCoroutine.finishSignIn -----------------------------------

    /** What the last recovery with the recovery code left: its secret, the new passphrase and the new Secret Key. */
    @Volatile
    var keySession: app.crypto.KeyMaterial? = null

    /** Starts a new session: the key material the previous one held is wiped and dropped. */
    fun resetSession() {
        keySession?.wipe()
        keySession = null
    }

    // ---- create ----------------------------------------------------------------------------------------

    fun strengthOf(passphrase: String): PasswordStrength = VaultUtils.checkPassphraseStrength(passphrase)

    // ---- members app/autofill2/VaultUnlockCoroutine2.kt calls (the unlock) ----------------------

    /**
     * The server's keyring after the passphrase was changed on another device, held until this phone takes it: the
     * next unlock may then use the new passphrase (until then the old one still works).
     */
    @Volatile
    var pendingRekey: SyncKeyring? = null

    /** Opens the store with [passphrase] and [secretKey]; a [pending] keyring lets the new passphrase open it too. */
    suspend fun unlockVault(passphrase: String, secretKey: String?, pending: SyncKeyring?): List<LoginEntry> =
        vaultField.unlock(passphrase.toCharArray(), secretKey, pending)

    /** Whether the unlock took [pending] (the store now holds its wrap); once taken it is no longer pending. */
    fun applyPendingRekey(pending: SyncKeyring): Boolean {
        val taken = vaultField.readHeader()?.wrappedVk == pending.wrappedDek
        if (taken) pendingRekey = null
        return taken
    }

    /** The passphrase-changed notice goes once this phone opens with the new passphrase. */
    fun onRekeyed() = update { it.copy(passphraseChangedElsewhere = false) }

    /** After an unlock: the binned lists and passkeys load as well. */
    suspend fun afterUnlock() = reloadLists()

    // ---- members app/autofill/VaultAction (indices 3, 4, 8, 23), PassphraseFormAction
    // (recoverWithCode) and app/vault2/SyncSuspendLambda call ---------------------------------------------------

    /** Brings the binned login [id] back into use (a held delete restored on this phone). */
    suspend fun restoreHeldLogin(id: String): Any? = storageOperation(id, OP_RESTORE_LOGIN)

    /**
     * Replaces the vault on this phone with the account's, opened with the typed [UiState.adoptPassphrase] and
     * [UiState.adoptSecretKey]. Without [dropLocal], logins only this phone has stop it
     * ([app.vault.UnmovableLoginsException]: their count is shown and nothing is replaced).
     */
    fun adoptServerVault(dropLocal: Boolean) {
        val state = uiState.value
        val passphrase = state.adoptPassphrase
        val secretKeyText = state.adoptSecretKey
        viewModelScope.launch {
            update { it.copy(busy = true, error = null, adoptWouldDrop = 0) }
            try {
                val entries = withContext(ioDispatcher) {
                    val remote = fetchAccountKeyring() ?: throw IllegalStateException("the account has no vault yet")
                    val client = syncManager.credentialsFor(app.sync.SyncSupport.validateOrigin(syncManager.getBaseUrl()))
                    vaultField.reopenVault(passphrase.toCharArray(), secretKeyText, remote.toRecord(), client.listEntries(), dropLocal)
                }
                reloadLists()
                update {
                    it.copy(screen = Screen.List, vaultUnlocked = true, busy = false, entries = entries, adoptPassphrase = "",
                        adoptSecretKey = "", secretKeyVault = isSecretKeyVault())
                }
            } catch (e: app.vault.UnmovableLoginsException) {
                update { it.copy(busy = false, error = e.message + " Nothing has been replaced yet.", adoptWouldDrop = e.count) }
            } catch (e: Exception) {
                update {
                    it.copy(busy = false, error = CredentialHelpers.userErrorMessage(e, "Adopt failed. Local vault was not replaced.",
                        "Check the connection and try again."))
                }
            }
        }
    }

    /**
     * Opens the vault with the recovery [code] (the emergency kit's DKRC code) and sets [passphrase] (typed twice,
     * [confirm]) as its new passphrase.
     */
    fun recoverWithCode(code: String, passphrase: String, confirm: String) {
        val problem = when {
            passphrase.length < 10 -> "At least 10 characters"
            passphrase != confirm -> "Those do not match"
            else -> null
        }
        val decoded = app.recovery.RecoveryCode.decode(code)
        val secret = (decoded as? app.recovery.WrappedKey)?.bytes
        val error = problem ?: when {
            secret != null -> null
            decoded == app.recovery.Sentinel.SECOND -> "That code has a typo. Check it against the one you saved."
            else -> "A recovery code is DKRC followed by 28 letters and digits."
        }
        if (error != null) {
            secret?.fill(0)
            update { it.copy(error = error) }
            return
        }
        viewModelScope.launch {
            update { it.copy(busy = true, error = null) }
            try {
                val chars = passphrase.toCharArray()
                val entries = try {
                    withContext(ioDispatcher) { vaultField.unlockWithRecoveryCode(secret!!, chars) }
                } finally {
                    chars.fill('\u0000')
                    secret!!.fill(0)
                }
                reloadLists()
                update {
                    it.copy(screen = Screen.List, vaultUnlocked = true, busy = false, entries = entries, recoveringWithCode = false,
                        passphrase = "", passphraseRepeat = "",
                        notice = "Vault opened with your new passphrase. Your recovery code still works, but it has now been typed: replace it in Settings, Recovery code.")
                }
            } catch (e: Exception) {
                update {
                    it.copy(busy = false, error = CredentialHelpers.userErrorMessage(e, "The vault did not open with that recovery code.",
                        "This phone's storage could not be read."))
                }
            }
        }
    }

    override fun onCleared() {
        cancelAutoLock()
        passphraseChars?.fill('\u0000')
        exportKey?.fill(0)
        vaultKey?.fill(0)
        super.onCleared()
    }

    // ---- members the app.vault2 Kotlin bodies call (BreachCheckJob, LoginSyncCoroutine, SaveLoginAction,
    // SaveItemAction, DraftSaveCoroutine, ChangePassphraseJob, DeleteItemsAction, PasskeySaveCoroutine) ----

    /** Asks for a sync pass with the account ([mode] Delta after a local change); only when one is connected. */
    fun requestSync(mode: SyncMode) {
        if (!isSyncEnabled()) return
        viewModelScope.launch { BreachCheckJob(this@VaultViewModel, uiState.value.entries).runSync() }
    }

    /** [requestSync] under the names LoginSyncCoroutine and BreachCheckJob use. */
    fun scheduleSync(mode: SyncMode) = requestSync(mode)

    fun onEvent(mode: SyncMode) = requestSync(mode)

    /** Whether an account is connected for sync. */
    fun isSyncEnabled(): Boolean = syncManager.hasSession()

    /** What the last sync pass left: changes still to push and the ones it brought (BreachCheckJob). */
    @JvmField
    val syncState: VaultSyncState = VaultSyncState()

    /**
     * One sync pass with the account (the order of `AccountSession.syncDelta`'s frames): the relay's keyring and
     * entries are planned against this phone's ([SyncStore.planSync]); the keyring goes up when the account has none,
     * new and changed entries go up (merged first where both phones changed them) and their stored revs are confirmed,
     * the other phone's come down. The logins in use afterwards.
     */
    /** The account's keyring on the relay, as AuthFlowLambda case 2 fetches it (a 401 renews the token once). */
    suspend fun fetchAccountKeyring(): app.sync.RemoteKeyring? {
        @Suppress("UNCHECKED_CAST")
        val fetch = AuthFlowLambda(2, null, this) as suspend CoroutineScope.() -> Any?
        return withContext(ioDispatcher, fetch) as app.sync.RemoteKeyring?
    }

    suspend fun syncRemote(): List<LoginEntry> {
        // The keyring first (a 401 renews the token once); the client then takes the token in use.
        val remote = fetchAccountKeyring()?.toRecord()
        val client = syncManager.openStore(SyncSupport.validateOrigin(syncManager.getBaseUrl())).first
        val local = vaultField.getPrimary()
        val plan = SyncStore.planSync(local, remote, client.fetchChanges(""), null, emptySet<String>(), false, emptySet<String>())
        if (plan.resolution == SyncResolution.DifferentVault) throw SyncException("the account holds another vault", 0)
        // Another phone changed the passphrase (same vault key, a new wrap): held until this phone takes it.
        if (plan.resolution == SyncResolution.Rewrapped) {
            pendingRekey = remote
            update { it.copy(passphraseChangedElsewhere = true) }
        }
        if (plan.rekey) client.putKeyring(local.keyring, remote?.rev, SetState.KEEP)
        val stored = LinkedHashMap<String, PushedRev>()
        @Suppress("UNCHECKED_CAST")
        client.createBatched(plan.pushes as List<SyncCipherItem>, { mine, theirs -> vaultField.mergeSyncItem(mine, theirs) ?: theirs },
            { item, _, rev -> stored[item.id] = PushedRev(item.rev, rev) })
        // Entries both phones changed are merged here first (a "(conflicting copy)" keeps the losing edit); then the merge goes up.
        @Suppress("UNCHECKED_CAST")
        val puts = plan.puts as List<SyncPut>
        @Suppress("UNCHECKED_CAST")
        val merged = vaultField.reencryptEntries(ArrayList(puts), puts.associate { it.item.id to it.item.rev }).getSent() as Map<String, SyncCipherItem>
        for (put in puts) merged[put.item.id]?.let { stored[it.id] = PushedRev(it.rev, client.update(it, put.expectedRev)) }
        vaultField.replaceEntries(stored)
        @Suppress("UNCHECKED_CAST")
        vaultField.applyChanges(plan.pulls as List<SyncCipherItem>, emptyMap())
        syncManager.markSynced(System.currentTimeMillis())
        return vaultField.activeEntries()
    }

    /** Fetches the breach-check range body (`SUFFIX:COUNT` lines) for a 5-character hash prefix from the account origin. */
    val breachLookup: suspend (String) -> String = { prefix ->
        withContext(ioDispatcher) {
            val connection = java.net.URL(syncManager.getBaseUrl() + "/range/" + prefix).openConnection() as java.net.HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) throw SyncException("breach check failed", connection.responseCode)
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }
    }

    /** Forgets what the last sync pass left (BreachCheckJob, after an unlock). */
    fun resetSyncState(context: Context) {
        syncState.pendingChanges.clear()
        syncState.recentChanges.clear()
    }

    /** Starts the breach check of the logins in the state when it is switched on. */
    fun launchBreachCheck() {
        if (!uiState.value.breachCheckOn) return
        collectJob?.cancel()
        collectJob = viewModelScope.launch { BreachCheckJob(this@VaultViewModel, uiState.value.entries).refreshBreachStatus() }
    }

    /** Rebuilds what the state derives from the logins (the health report). */
    fun refreshDerivedState() = update { it.copy(health = buildSearchResults(it.entries)) }

    /** The device-credential unlock: opens the store with its device-wrapped key; the logins in use. */
    suspend fun quickUnlock(): List<LoginEntry> = vaultField.unlockWithDevice()

    /** After an unlock: reloads the lists from the store. */
    suspend fun restoreSnapshot() = reloadLists()

    /** The password health of [entries] (LoginSyncCoroutine's `watchtower`). */
    fun countPending(entries: List<LoginEntry>): HealthReport = buildSearchResults(entries)

    /** Moves the held (selected) logins to the recycle bin; the logins in use afterwards (DeleteItemsAction). */
    suspend fun deleteSelection(count: Int): List<LoginEntry> {
        for (id in uiState.value.heldDeletes.take(count)) {
            if (id is String) vaultField.deleteCredential(id)
        }
        return vaultField.refreshEntries()
    }

    fun resetSelection() = update { it.copy(heldDeletes = emptyList(), heldDrops = 0, isSelectionMode = false) }

    suspend fun refreshLists() = reloadLists()

    // ---- members the decompiled continuations of app.vault2 and BackgroundTaskCoroutine call ----

    /** The account session under the name BackgroundTaskCoroutine and SyncContinuation read. */
    @JvmField
    val session: AccountSession = syncManager

    /** After a sync pass changed the store: the lists again (RepositoryCollector). */
    suspend fun applyRemoteChanges(): Any? {
        reloadLists()
        return Unit
    }

    suspend fun loadItems(): Any? {
        reloadLists()
        return Unit
    }

    /** The time of the last sync pass as the account session keeps it. */
    suspend fun updateLastSynced(): Any? {
        update { it.copy(lastSyncAtMs = syncManager.lastSyncedAt()) }
        return Unit
    }

    // ---- app.alerts.StoreActionCoroutine (KeePass import, file removal) ----------------------

    /** Reloads the lists after an import stored files on the logins. */
    suspend fun reloadEntries() = reloadLists()

    /** Shows the import's outcome: [task] (UiTask case 10) switches to the list with the import message. */
    fun finishImport(task: app.vault.UiTask) = uiState.update { task.invoke(it) as UiState }

    /** Drops the removed file [fileId] from the account's upload outbox. */
    fun forgetFile(fileId: String) {
        app.sync.BlobStore.of(syncManager).outboxFile(fileId).delete()
    }

    companion object {
        // ---- a failed recovery with the recovery code (caller: app/ralvotro/SyncContinuation
        // case 3) --------------------------------------------------------------------------------------------------

        /** Ends the recovery's busy state and shows why [e] stopped it on the Unlock screen. */
        @JvmStatic
        fun reportFailure(vm: VaultViewModel, e: Throwable) {
            vm.uiState.update {
                it.copy(busy = false, error = CredentialHelpers.userErrorMessage(e,
                    "The vault did not open with that recovery code.", "This phone's storage could not be read."))
            }
        }

        // ---- a fetched file's preview kind (caller: app/input/BackgroundTaskCoroutine case 6, run on
        // the IO dispatcher; FileImportCoroutine.preview reads the same as readFileDetails) ----------------------------

        /**
         * The kind of preview [file] allows, read from its first bytes: the image formats and PDF by their signature,
         * else TEXT when the start is UTF-8 without NUL bytes; null when it is none of these.
         */
        @JvmStatic
        fun processFile(vm: VaultViewModel, file: File): app.vault.FileKind? {
            val head = ByteArray(4096)
            val read = file.inputStream().use { input ->
                var total = 0
                while (total < head.size) {
                    val n = input.read(head, total, head.size - total)
                    if (n < 0) break
                    total += n
                }
                total
            }
            fun startsWith(vararg bytes: Int, at: Int = 0) =
                read >= at + bytes.size && bytes.indices.all { head[at + it] == bytes[it].toByte() }
            return when {
                startsWith(0x89, 0x50, 0x4E, 0x47) -> app.vault.FileKind.PNG
                startsWith(0xFF, 0xD8, 0xFF) -> app.vault.FileKind.JPEG
                startsWith(0x47, 0x49, 0x46, 0x38) -> app.vault.FileKind.GIF
                startsWith(0x52, 0x49, 0x46, 0x46) && startsWith(0x57, 0x45, 0x42, 0x50, at = 8) -> app.vault.FileKind.WEBP
                startsWith(0x42, 0x4D) -> app.vault.FileKind.BMP
                startsWith(0x25, 0x50, 0x44, 0x46) -> app.vault.FileKind.PDF
                (0 until read).none { head[it] == 0.toByte() } && isUtf8(head, read) -> app.vault.FileKind.TEXT
                else -> null
            }
        }

        /** Whether the first [length] bytes decode as UTF-8 (a sequence cut off at the end is no error). */
        private fun isUtf8(bytes: ByteArray, length: Int): Boolean {
            val decoder = Charsets.UTF_8.newDecoder()
                .onMalformedInput(java.nio.charset.CodingErrorAction.REPORT)
                .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPORT)
            return !decoder.decode(java.nio.ByteBuffer.wrap(bytes, 0, length), java.nio.CharBuffer.allocate(length), false).isError
        }

        /** PBKDF2 rounds for new passphrase wraps. */
        const val KDF_ITERATIONS = 600_000

        // StorageOperation's cases.
        private const val OP_BIN_PASSKEY = 0
        private const val OP_BIN_ITEM = 1
        private const val OP_PURGE = 4
        private const val OP_RESTORE_LOGIN = 5
        private const val OP_RESTORE_ITEM = 6
        private const val OP_RESTORE_PASSKEY = 7

        fun sha1Hex(text: String): String =
            MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }

        /** [launchAction] as Java calls it, with Kotlin's default mask (bit 2 leaves [undo] out). */
        @JvmStatic
        fun launchAction(vm: VaultViewModel, path: String?, message: String, undo: BinUndo?, block: suspend () -> Unit, mask: Int): Job =
            vm.launchAction(path, message, if (mask and 4 != 0) null else undo, block)

        /** Waits [millis], then locks the vault as idle. */
        @JvmStatic
        suspend fun lockAfterIdle(vm: VaultViewModel, millis: Long) {
            delay(millis)
            vm.lockVault(null, true)
        }

        @JvmStatic
        suspend fun mergeEntry(vm: VaultViewModel, edited: LoginEntry, original: LoginEntry?): LoginEntry =
            vm.mergeEntry(edited, original)

        /** The decompiled continuations' static forms (VaultSyncContinuation, RowsRefreshContinuation, ...). */
        @JvmStatic
        suspend fun runFullSync(vm: VaultViewModel): Any? {
            BreachCheckJob(vm, vm.uiState.value.entries).runSync()
            return Unit
        }

        @JvmStatic
        suspend fun runSync(vm: VaultViewModel, mode: Any?): Any? = runFullSync(vm)

        @JvmStatic
        suspend fun applyEntries(vm: VaultViewModel, entries: Any?): Any? = vm.loadItems()

        @JvmStatic
        suspend fun replaceEntry(vm: VaultViewModel, entry: Any?): Any? = vm.loadItems()

        @JvmStatic
        suspend fun loadAttachment(vm: VaultViewModel, id: Any?): Any? = vm.loadItems()

        @JvmStatic
        suspend fun updateOrdering(vm: VaultViewModel, first: Any?, second: Any?): Any? = vm.loadItems()

        @JvmStatic
        suspend fun partitionPasskeys(vm: VaultViewModel): Pair<List<PasskeyEntry>, List<PasskeyEntry>> = vm.partitionPasskeys()

        /** The passkeys and the typed items in use (PasskeySaveCoroutine reloads both after a save). */
        @JvmStatic
        suspend fun partitionEntries(vm: VaultViewModel): Pair<List<PasskeyEntry>, List<TypedItem>> =
            Pair(vm.partitionPasskeys().first, vm.partitionEntries().first)
    }
}

/** What the last sync pass left (BreachCheckJob): [pendingChanges] still to push, [recentChanges] it brought. */
class VaultSyncState {
    @JvmField val pendingChanges: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    @JvmField val recentChanges: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
}

/** The sync status line for changes still waiting to be pushed, or null when there are none (BreachCheckJob). */
fun pendingChangesSummary(pending: List<String>): String? = when (pending.size) {
    0 -> null
    1 -> "1 change is waiting to sync."
    else -> "${pending.size} changes are waiting to sync."
}

/** Changes the passphrase: the store wraps the vault key under [newPassphrase]; the account and the store keep the wrap (ChangePassphraseJob). */
suspend fun AccountSession.unlockSaveCommitted(
    vault: VaultRepository,
    oldPassphrase: CharArray,
    newPassphrase: CharArray,
): app.sync.SyncKeyring = try {
    val keyring = vault.changePassphrase(oldPassphrase, newPassphrase)
    // Signed in: the account's keyring takes the new wrap first, guarded by its rev
    // (app.sync.QueryTask; a 409 when it changed meanwhile, and nothing changes here).
    if (hasSession()) {
        val client = credentialsFor(app.sync.SyncSupport.validateOrigin(getBaseUrl()))
        val remote = client.fetchKeyring()
        if (remote != null) app.sync.QueryTask(client, keyring, remote, 0).invoke()
    }
    // changePassphrase only makes the new wrap; storeKeyset writes it to the store file.
    keyring.also { vault.storeKeyset(it) }
} finally {
    oldPassphrase.fill('\u0000')
    newPassphrase.fill('\u0000')
}

/** The passphrase change as ChangePassphraseJob.submitCredentials hands it on. */
val AccountSession.accountLink: PassphraseLink get() = PassphraseLink(this)

class PassphraseLink(private val session: AccountSession) {
    suspend fun submit(vault: VaultRepository, current: String, next: String) {
        session.unlockSaveCommitted(vault, current.toCharArray(), next.toCharArray())
    }
}

/** Operations waiting for the next sync pass; none are queued outside a pass (DeleteItemsAction). */
val AccountSession.pendingOps: Int get() = 0

/** The login with its ignored health findings replaced (DraftSaveCoroutine; [LoginEntry] is Java). */
fun LoginEntry.copy(healthIgnored: Set<*>): LoginEntry =
    LoginEntry.copy(this, null, null, null, null, null, null, null, null, false, healthIgnored, null, 0, 0, 0L, 0L, 0L,
        null, null, false, 0L, 0x1FFFFF and 512.inv())

/** The finding's name as a login's `healthIgnored` holds it (DraftSaveCoroutine). */
val app.vault.PasswordIssue.kind: String get() = label

/** The other ExportPrefetchRunner variant: reloads the lists and asks for a full sync pass. */
suspend fun collectSyncCandidates(vm: VaultViewModel) {
    vm.reloadLists()
    vm.requestSync(SyncMode.Full)
}

/** [MutableStateFlow.compareAndSet] with the argument names BreachCheckJob passes. */
fun <T> MutableStateFlow<T>.compareAndSet(expectedValue: T, newValue: T): Boolean = compareAndSet(expectedValue, newValue)

/** Deletes a document the app created through the storage access framework (FileOperation case 1). */
class DocumentCleanup(private val application: Application) : functions.Action1 {
    override fun invoke(p1: Any?): Any? = FileOperation(application, 1).invoke(p1)

    fun delete(uri: Uri) {
        invoke(uri)
    }
}
