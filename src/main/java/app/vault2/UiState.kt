/*
 * Holds the whole state of the vault screens as one immutable value; a change is always a new
 * instance built by one of the copy paths, which a job passes to `uiState.update` (for example,
 * ImportSuspendLambda2 setting csvImport and busy). Java callers go through the static copy with
 * three keep-masks, and Kotlin callers through the named copy, which folds each chain of
 * alternative names into one slot. Reads go through three layers that all point at the same slots:
 * the body fields, the get/is methods, and the computed properties. A slot can therefore have
 * several names, and some getters return a slot whose name differs from their own, so when you
 * change a slot, check every alias before assuming who sees it.
 */
package app.vault2

import android.net.Uri
import app.vault.EntryHealth
import app.vault.HealthReport
import app.vault.LoginEntry
import app.vault.PasskeyEntry
import app.vault.PasswordOptions
import app.vault.PasswordStrength
import app.vault.TypedItem

/**
 * The immutable state of the vault screens, emitted by [VaultViewModel.uiState]; a fresh state is the
 * Loading screen with nothing unlocked. `vaultmodel.VaultState` is this type under another name.
 *
 * Java reads the fields directly (hence `@JvmField`) and updates the state through the static [copy] /
 * `copy$default` with 90 values and three masks (a set bit keeps the current value, a clear bit takes
 * the value passed), so the order of the constructor's parameters is the order those calls use. The
 * router (`app.autofill.UnlockScreenLambda`) reads the same data through the getters at the end, and a
 * few screens under other names (the body fields at the end of the class).
 */
data class UiState(
    @JvmField val screen: Screen = Screen.Loading,
    @JvmField val previousScreen: Screen? = null,
    @JvmField val passwordsOn: Boolean = false,
    @JvmField val query: String = "",
    @JvmField val vaultUnlocked: Boolean = false,
    @JvmField val heldDrops: Int = 0,
    @JvmField val busy: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val notice: String? = null,
    @JvmField val messageFlag: Boolean = false,
    @JvmField val undo: BinUndo? = null,
    @JvmField val entries: List<LoginEntry> = emptyList(),
    @JvmField val passkeys: List<PasskeyEntry> = emptyList(),
    @JvmField val typedItems: List<TypedItem> = emptyList(),
    @JvmField val binned: List<LoginEntry> = emptyList(),
    @JvmField val binnedPasskeys: List<PasskeyEntry> = emptyList(),
    @JvmField val binnedTypedItems: List<TypedItem> = emptyList(),
    @JvmField val adoptSecretKey: String = "",
    @JvmField val heldDeletes: List<Any?> = emptyList(),
    @JvmField val editing: LoginEntry? = null,
    @JvmField val editingOriginal: LoginEntry? = null,
    @JvmField val editingItem: TypedItem? = null,
    @JvmField val editingItemOriginal: TypedItem? = null,
    @JvmField val editingPasskey: PasskeyEntry? = null,
    @JvmField val editingPasskeyOriginal: PasskeyEntry? = null,
    @JvmField val viewingPasskey: PasskeyEntry? = null,
    @JvmField val isNew: Boolean = false,
    @JvmField val viewingItem: TypedItem? = null,
    @JvmField val filePreview: FilePreview2? = null,
    @JvmField val fileHandoff: FileHandoff? = null,
    @JvmField val askingDiscard: Boolean = false,
    @JvmField val passphrase: String = "",
    @JvmField val passphraseRepeat: String = "",
    @JvmField val strength: PasswordStrength? = PasswordStrength.TooShort,
    @JvmField val revealPassword: Boolean = false,
    @JvmField val generator: PasswordOptions = PasswordOptions(20),
    @JvmField val editingFiles: List<LoginFileRow> = emptyList(),
    @JvmField val showGenerator: Boolean = false,
    @JvmField val emergencyKit: String? = null,
    @JvmField val kitSaved: Boolean = false,
    @JvmField val kitConfirming: Boolean = false,
    @JvmField val secretKeyText: String = "",
    @JvmField val startFresh: Boolean = false,
    @JvmField val secretKeyStep: Boolean = false,
    @JvmField val unlockError: String? = null,
    @JvmField val restoreMode: Boolean = false,
    @JvmField val showEmergencyKit: Boolean = false,
    @JvmField val adoptPassphrase: String = "",
    @JvmField val health: HealthReport = HealthReport(0,0,emptyMap<String,EntryHealth>(),0),
    @JvmField val listFilter: BreachStatus = BreachStatus.None,
    @JvmField val autoLockEnabled: Boolean = false,
    @JvmField val syncBusy: Boolean = false,
    @JvmField val divergentCount: Int = 0,
    @JvmField val unlockPending: Boolean = false,
    @JvmField val lastSyncAtMs: Long = 0L,
    @JvmField val syncFailure: String? = null,
    @JvmField val syncUpsell: String? = null,
    @JvmField val duplicateItems: List<TypedItem> = emptyList(),
    @JvmField val signIns: Int = 0,
    @JvmField val serverVaultAvailable: Boolean = false,
    @JvmField val serverRecoveryAvailable: Boolean = false,
    @JvmField val keePassPick: Uri? = null,
    @JvmField val keePassImportError: String? = null,
    @JvmField val csvImport: CsvImportState? = null,
    @JvmField val exportError: String? = null,
    @JvmField val csvExportError: String? = null,
    @JvmField val csvExportAsking: String? = null,
    @JvmField val kitReplaced: Boolean = false,
    @JvmField val adoptWouldDrop: Int = 0,
    @JvmField val presenceUnlock: String? = null,
    @JvmField val syncStatus: String? = null,
    @JvmField val syncConnected: Boolean = false,  // the Disconnect (VaultAction 1) clears it: keep2 bit 8
    @JvmField val recoveringWithCode: Boolean = false,
    @JvmField val recoveryOffered: Boolean = false,
    @JvmField val breachStatus: String? = null,
    @JvmField val changedPassphraseError: String? = null,
    @JvmField val settingsVisit: Int = 0,
    @JvmField val needsSecretKey: Boolean = false,
    @JvmField val recoveryCodeDraft: String? = null,
    @JvmField val recoveryCodeConfirming: Boolean = false,
    @JvmField val recoveryCodeError: String? = null,
    @JvmField val passphraseChangedElsewhere: Boolean = false,
    @JvmField val serverVaultDiffers: Boolean = false,
    @JvmField val idleLockAfter: String? = null,
    @JvmField val syncDivergent: Boolean = false,
    @JvmField val adoptAvailable: Boolean = false,
    @JvmField val secretKeyVault: Boolean = false,
    @JvmField val idleLock: Any? = null,
    @JvmField val breachCheckOn: Boolean = false,
    @JvmField val searchResults: Any? = null,
    // Slots the Java copies never pass (copy keeps them): app.vault.ui.VaultActionHandler and
    // app.vault.CallbackRouter put the recovery-code draft, confirming flag and error at 78-80.
    @JvmField val recoveryCodeOn: Boolean = false,
    @JvmField val settingsStartPage: String? = null,
    // slots only the Kotlin bodies use (the Java copies keep them); the comment names the caller.
    @JvmField val syncNeedsSignIn: Boolean = false,  // BreachCheckJob
    @JvmField val hasPendingChanges: Boolean = false,  // BreachCheckJob
    @JvmField val storedEntries: List<LoginEntry> = emptyList(),  // BreachCheckJob
    @JvmField val selectedEntry: LoginEntry? = null,  // BreachCheckJob
    @JvmField val conflictMessage: String? = null,  // BreachCheckJob
    @JvmField val recentChanges: List<String> = emptyList(),  // BreachCheckJob
    @JvmField val syncErrorCode: Int = 0,  // BreachCheckJob
    @JvmField val pendingConflict: Any? = null,  // BreachCheckJob
    @JvmField val destinationBackup: String = "",  // BreachCheckJob
    @JvmField val isSearchActive: Boolean = false,  // BreachCheckJob
    @JvmField val isSelectionMode: Boolean = false,  // BreachCheckJob, VaultViewModel.resetSelection
    @JvmField val isInitialized: Boolean = false,  // BreachCheckJob
    @JvmField val lastDeletedTitle: String? = null,  // LoginSyncCoroutine
    // The bodies' `vaults` (VaultRepository.listVaults) is the recycle bin's logins: [copy] takes it as [binned].
    @JvmField val vaults: List<*> = emptyList<Any?>(),  // LoginSyncCoroutine, SaveLoginAction, DeleteItemsAction
    @JvmField val didRemoveSampleData: Boolean = false,  // SaveLoginAction
    @JvmField val viewingLogin: LoginEntry? = null,  // DraftSaveCoroutine
    @JvmField val passphraseChangeSynced: Boolean = false,  // ChangePassphraseJob
    @JvmField val passphraseChanges: Int = 0,  // ChangePassphraseJob
    @JvmField val pendingOps: Int = 0,  // DeleteItemsAction
    @JvmField val rateLimitedUntil: Int = 0,  // DeleteItemsAction
    @JvmField val localVaultLocked: Boolean = false,  // DeleteItemsAction
    @JvmField val passkeyMenuOpen: Boolean = false,  // PasskeySaveCoroutine
    @JvmField val pendingPasskeyEdit: Any? = null,  // PasskeySaveCoroutine
    @JvmField val fileError: String? = null,  // app.files.FileImportContinuation
    @JvmField val vaultDamaged: Boolean = false,  // app.autofill2.VaultUnlockCoroutine2
    @JvmField val recoveryCodeShown: Boolean = false,  // app.ralvotro.SyncContinuation
    @JvmField val recoveryCodeSynced: Boolean = false,  // app.ralvotro.SyncContinuation
    @JvmField val recoveryCodeNotice: String? = null,  // app.ralvotro.SyncContinuation
    @JvmField val recoveryCodeSaving: Boolean = false,  // app.ralvotro.SyncContinuation
    @JvmField val keyCode: String? = null,  // app.ralvotro.SyncContinuation
    @JvmField val emergencyKitPending: Boolean = false,  // ChangePassphraseJob2
    @JvmField val pendingSecretKey: String? = null,  // ChangePassphraseJob2
    @JvmField val skipDeviceCredential: Boolean = false,  // UnlockPromptCoroutine
    @JvmField val hasPasskeyVault: Boolean = false,  // UnlockPromptCoroutine
    @JvmField val needsCorruptionReset: Boolean = false,  // UnlockPromptCoroutine
    @JvmField val signingIn: Boolean = false,  // VaultCoroutine
    @JvmField val files: List<LoginFileRow> = emptyList(),  // app.alerts.StoreActionCoroutine
) {
    /** The screen under the names other readers use. */
    @JvmField val destination: Screen = screen
    // Set once from notice when the instance is built. Because it is declared in the body and not
    // in the constructor, it takes no part in equals, hashCode, toString or the generated copy.
    // Every copy runs this initializer again, so the field always matches the new instance's
    // notice.
    @JvmField val message: String? = notice
    // Mirrors emergencyKit, which the Java copy sets with keep1 bit 64. The same text is also
    // returned by getEmergencyKit and emergencyKitText.
    @JvmField val recoveryKit: String? = emergencyKit
    // Mirrors passwordsOn, which the Java copy sets with keep0 bit 4. isPasswordsOn returns the
    // same flag.
    @JvmField val enabled: Boolean = passwordsOn
    // Holds the same list reference as entries and not a copy of it. A state built with entries =
    // listOf(a, b) exposes that one list object under both names.
    @JvmField val logins: List<LoginEntry> = entries
    // Mirrors isNew, which the Java copy sets with keep0 bit 67108864. In the named copy, isNew is
    // carried through editLoginIsNew.
    @JvmField val editingIsNew: Boolean = isNew
    // Mirrors needsSecretKey, which the Java copy sets with keep2 bit 16384. isNeedsSecretKey
    // reads the same slot.
    @JvmField val secretKeyNeeded: Boolean = needsSecretKey
    // Mirrors secretKeyText, the text typed on the secret-key step. It is a different slot from
    // adoptSecretKey, which getAdoptSecretKey returns.
    @JvmField val secretKey: String = secretKeyText
    // Mirrors busy. That one flag is also read as isSaving, isImporting, isExporting, restoring
    // and the other busy aliases, so a job that clears busy clears it for every one of those
    // readers at once.
    @JvmField val unlocking: Boolean = busy
    // Mirrors the syncBusy flag and not the heldDrops count. The flag is set by, for example,
    // SignInFlow while the sign-in start runs on the I/O dispatcher.
    @JvmField val heldDropsRunning: Boolean = syncBusy

    /**
     * Entropy bits of the generated password a new login was opened with (caller: EntryEditorScreen, its strength
     * row); this view model opens new logins blank, so there are none.
     */
    fun getGeneratedBits(): Double? = null
    // Returns the single busy slot. For example, ImportSuspendLambda2 kind 2 sets busy = false
    // both after a successful import and in its catch block, so this becomes false on either
    // outcome.
    fun isBusy(): Boolean = busy
    // Returns error, the one message slot that the failure paths of SignInFlow, RecoveryFileSaver
    // and ImportSuspendLambda2 kind 2 all write. A later failure therefore replaces an earlier
    // message rather than stacking on it.
    fun getError(): String? = error
    // Returns the recoveryCodeError slot, which the Java copy sets with keep2 bit 131072. Writing
    // the syncUpsell slot does not change what this getter returns.
    fun getSyncUpsell(): String? = recoveryCodeError  // UnlockScreenLambda: RecoveryCodeUi.error
    // Returns the recoveryCodeDraft slot (keep2 bit 32768), which the named copy also accepts as
    // recoveryCode. The syncFailure slot is not read here.
    fun getSyncFailure(): String? = recoveryCodeDraft  // UnlockScreenLambda: RecoveryCodeUi.draft
    // Returns recoveryCodeConfirming (keep2 bit 65536). Raising syncBusy has no effect on this
    // getter.
    fun isSyncBusy(): Boolean = recoveryCodeConfirming  // UnlockScreenLambda: RecoveryCodeUi.confirming
    // Returns recoveryCodeOn, a slot that lies beyond the 90 values of the Java copy. Only Kotlin
    // copies can change it, and a state built by a Java copy keeps whatever value it already held.
    fun isSyncConnected(): Boolean = recoveryCodeOn  // UnlockScreenLambda: RecoveryCodeUi.on
    // Returns syncConnected, which the named copy also accepts as syncEnabled. The syncDivergent
    // slot is not read by this getter.
    fun isSyncDivergent(): Boolean = syncConnected  // UnlockScreenLambda: the Account page's connected state
    // Returns the same syncBusy flag that SignInFlow raises, so the divergent card reads as busy
    // during a sign-in start as well.
    fun isDivergentBusy(): Boolean = syncBusy
    // Returns divergentCount, set by the Java copy with keep1 bit 2097152. It starts at 0.
    fun getDivergentCount(): Int = divergentCount
    // Returns lastSyncAtMs, set by the Java copy with keep1 bit 8388608. It stays 0 until a copy
    // sets it.
    fun getLastSyncAtMs(): Long = lastSyncAtMs
    // Returns signIns, set by the Java copy with keep1 bit 134217728. It starts at 0.
    fun getSignIns(): Int = signIns
    // Returns settingsStartPage, which the Java copy cannot set. It changes only through a Kotlin
    // copy and is null in a fresh state.
    fun getSettingsStartPage(): String? = settingsStartPage
    // Returns the Int settingsVisit boxed as Any, so a caller must cast it back before doing any
    // arithmetic. The Java copy sets it with keep2 bit 8192.
    fun getSettingsVisit(): Any = settingsVisit
    // Returns emergencyKit, the same slot as the recoveryKit field and emergencyKitText.
    fun getEmergencyKit(): String? = emergencyKit
    // Returns the same emergencyKit slot as getEmergencyKit. Both are null until a copy sets the
    // kit text.
    fun emergencyKitText(): String? = emergencyKit
    // Returns the shared busy flag, so this reads true while any job that raised busy is still
    // running, not only one working on the emergency kit.
    fun isEmergencyKitBusy(): Boolean = busy
    // Returns showEmergencyKit, set by the Java copy with keep1 bit 16384.
    fun isShowEmergencyKit(): Boolean = showEmergencyKit
    // Returns secretKeyVault, set by the Java copy with keep2 bit 8388608.
    fun isSecretKeyVault(): Boolean = secretKeyVault
    // Returns needsSecretKey, the same slot as the secretKeyNeeded field.
    fun isNeedsSecretKey(): Boolean = needsSecretKey
    // Returns the shared busy flag. A KeePass import and any other busy job look the same to this
    // reader.
    fun isKeePassImporting(): Boolean = busy
    // Returns keePassImportError, which the Java copy sets with keep1 at its sign bit
    // (Int.MIN_VALUE). The named copy also accepts it as importError.
    fun getKeePassImportError(): String? = keePassImportError
    // ImportSuspendLambda2's read job sets this to the chosen uri only when the file reader
    // returns null, and sets it to null on every other outcome. A new CSV pick therefore dismisses
    // an open KeePass panel.
    fun getKeePassPick(): Uri? = keePassPick
    // Holds whatever ImportSuspendLambda2 last stored: the preview after a read, a problem message
    // if the read failed, or the imported result with its delete-offer state. It is null after a
    // KeePass hand-off. The Java copy sets it with keep2 bit 1.
    fun getCsvImport(): CsvImportState? = csvImport
    // Returns csvExportError, set by the Java copy with keep2 bit 4.
    fun getCsvExportError(): String? = csvExportError
    // Returns csvExportAsking, set by the Java copy with keep2 bit 8. It is null in a fresh state.
    fun getCsvExportAsking(): String? = csvExportAsking
    // Returns exportError (keep2 bit 2). This slot is separate from csvExportError, so the two
    // export paths report failures independently.
    fun getExportError(): String? = exportError
    // Returns changedPassphraseError, which the named copy takes through securityError and then
    // passphraseError. The Java copy sets it with keep2 bit 4096.
    fun getPassphraseChangeError(): String? = changedPassphraseError
    // Returns the same passwordsOn slot as the enabled field.
    fun isPasswordsOn(): Boolean = passwordsOn
    // Returns adoptAvailable, set by the Java copy with keep2 bit 4194304.
    fun isAdoptAvailable(): Boolean = adoptAvailable
    // Returns adoptWouldDrop, which the named copy also accepts as pendingLossCount. It is 0 in a
    // fresh state.
    fun getAdoptWouldDrop(): Int = adoptWouldDrop
    // Returns adoptPassphrase, set by the Java copy with keep1 bit 32768. It is an empty string in
    // a fresh state, never null.
    fun getAdoptPassphrase(): String = adoptPassphrase
    // Returns adoptSecretKey (keep0 bit 131072). This is a different slot from the secretKeyText
    // behind the secretKey field.
    fun getAdoptSecretKey(): String = adoptSecretKey
    // Returns idleLock, which is typed Any? here, so the reader must cast it to the type it
    // expects.
    fun getIdleLock(): Any? = idleLock
    // Returns the syncStatus slot (keep2 bit 128). This getter does not read the idleLockAfter
    // slot, despite its name.
    fun getIdleLockAfter(): String? = syncStatus  // UnlockScreenLambda: the Account page's sync note
    // Returns autoLockEnabled, set by the Java copy with keep1 bit 524288.
    fun isAutoLockEnabled(): Boolean = autoLockEnabled
    // Returns breachCheckOn, set by the Java copy with keep2 bit 33554432.
    fun isBreachCheckOn(): Boolean = breachCheckOn
    // Returns breachStatus, which the named copy also accepts as status.
    fun getBreachStatus(): String? = breachStatus
    // Returns binnedPasskeys, which the named copy also accepts as otherItems.
    fun getBinnedPasskeys(): List<PasskeyEntry> = binnedPasskeys
    // Returns binnedTypedItems, set by the Java copy with keep0 bit 65536.
    fun getBinnedTypedItems(): List<TypedItem> = binnedTypedItems
    // Returns viewingItem, which the named copy also accepts as viewedItem.
    fun getViewingItem(): TypedItem? = viewingItem
    // Returns editingItem, which the named copy also accepts as editItem.
    fun getEditingItem(): TypedItem? = editingItem
    // Returns editingItemOriginal, which the named copy takes through editingOriginalItem and then
    // editItemBaseline.
    fun getEditingItemOriginal(): TypedItem? = editingItemOriginal
    // Returns typedItems, set by the Java copy with keep0 bit 8192. It is an empty list in a fresh
    // state.
    fun getTypedItems(): List<TypedItem> = typedItems
    // Returns editingPasskey (keep0 bit 8388608). The named copy has no alias for this slot.
    fun getEditingPasskey(): PasskeyEntry? = editingPasskey
    // Returns editingPasskeyOriginal (keep0 bit 16777216), the baseline that the draft in
    // editingPasskey is compared against.
    fun getEditingPasskeyOriginal(): PasskeyEntry? = editingPasskeyOriginal

    // ---- the names the Kotlin bodies (app.vault2 jobs, app.files, app.alerts, app.autofill2,
    // app.ralvotro) give the slots ------------------------------------------------------------------------------

    /**
     * [copy] that also takes the bodies' names for the slots: `errorMessage` is [error], `isSaving`/`isUnlocking`/
     * `deleteInProgress`/`securityBusy` are [busy], `statusMessage`/`settingsStatus` are [notice], `destination` is
     * [screen], and so on. It hands on to the data class's own copy, so slots it does not name keep their values.
     */
    fun copy(
        screen: Screen = this.screen,
        previousScreen: Screen? = this.previousScreen,
        passwordsOn: Boolean = this.passwordsOn,
        query: String = this.query,
        vaultUnlocked: Boolean = this.vaultUnlocked,
        heldDrops: Int = this.heldDrops,
        busy: Boolean = this.busy,
        error: String? = this.error,
        notice: String? = this.notice,
        messageFlag: Boolean = this.messageFlag,
        undo: BinUndo? = this.undo,
        entries: List<LoginEntry> = this.entries,
        passkeys: List<PasskeyEntry> = this.passkeys,
        typedItems: List<TypedItem> = this.typedItems,
        binned: List<LoginEntry> = this.binned,
        binnedPasskeys: List<PasskeyEntry> = this.binnedPasskeys,
        binnedTypedItems: List<TypedItem> = this.binnedTypedItems,
        adoptSecretKey: String = this.adoptSecretKey,
        heldDeletes: List<Any?> = this.heldDeletes,
        editing: LoginEntry? = this.editing,
        editingOriginal: LoginEntry? = this.editingOriginal,
        editingItem: TypedItem? = this.editingItem,
        editingItemOriginal: TypedItem? = this.editingItemOriginal,
        editingPasskey: PasskeyEntry? = this.editingPasskey,
        editingPasskeyOriginal: PasskeyEntry? = this.editingPasskeyOriginal,
        viewingPasskey: PasskeyEntry? = this.viewingPasskey,
        isNew: Boolean = this.isNew,
        viewingItem: TypedItem? = this.viewingItem,
        filePreview: FilePreview2? = this.filePreview,
        fileHandoff: FileHandoff? = this.fileHandoff,
        askingDiscard: Boolean = this.askingDiscard,
        passphrase: String = this.passphrase,
        passphraseRepeat: String = this.passphraseRepeat,
        strength: PasswordStrength? = this.strength,
        revealPassword: Boolean = this.revealPassword,
        generator: PasswordOptions = this.generator,
        editingFiles: List<LoginFileRow> = this.editingFiles,
        showGenerator: Boolean = this.showGenerator,
        emergencyKit: String? = this.emergencyKit,
        kitSaved: Boolean = this.kitSaved,
        kitConfirming: Boolean = this.kitConfirming,
        secretKeyText: String = this.secretKeyText,
        startFresh: Boolean = this.startFresh,
        secretKeyStep: Boolean = this.secretKeyStep,
        unlockError: String? = this.unlockError,
        restoreMode: Boolean = this.restoreMode,
        showEmergencyKit: Boolean = this.showEmergencyKit,
        adoptPassphrase: String = this.adoptPassphrase,
        health: HealthReport = this.health,
        listFilter: BreachStatus = this.listFilter,
        autoLockEnabled: Boolean = this.autoLockEnabled,
        syncBusy: Boolean = this.syncBusy,
        divergentCount: Int = this.divergentCount,
        syncConnected: Boolean = this.syncConnected,
        lastSyncAtMs: Long = this.lastSyncAtMs,
        syncFailure: String? = this.syncFailure,
        syncUpsell: String? = this.syncUpsell,
        duplicateItems: List<TypedItem> = this.duplicateItems,
        signIns: Int = this.signIns,
        serverVaultAvailable: Boolean = this.serverVaultAvailable,
        serverRecoveryAvailable: Boolean = this.serverRecoveryAvailable,
        keePassPick: Uri? = this.keePassPick,
        keePassImportError: String? = this.keePassImportError,
        csvImport: CsvImportState? = this.csvImport,
        exportError: String? = this.exportError,
        csvExportError: String? = this.csvExportError,
        csvExportAsking: String? = this.csvExportAsking,
        kitReplaced: Boolean = this.kitReplaced,
        adoptWouldDrop: Int = this.adoptWouldDrop,
        presenceUnlock: String? = this.presenceUnlock,
        syncStatus: String? = this.syncStatus,
        unlockPending: Boolean = this.unlockPending,
        recoveringWithCode: Boolean = this.recoveringWithCode,
        recoveryOffered: Boolean = this.recoveryOffered,
        breachStatus: String? = this.breachStatus,
        changedPassphraseError: String? = this.changedPassphraseError,
        settingsVisit: Int = this.settingsVisit,
        needsSecretKey: Boolean = this.needsSecretKey,
        recoveryCodeDraft: String? = this.recoveryCodeDraft,
        recoveryCodeConfirming: Boolean = this.recoveryCodeConfirming,
        recoveryCodeError: String? = this.recoveryCodeError,
        passphraseChangedElsewhere: Boolean = this.passphraseChangedElsewhere,
        serverVaultDiffers: Boolean = this.serverVaultDiffers,
        idleLockAfter: String? = this.idleLockAfter,
        syncDivergent: Boolean = this.syncDivergent,
        adoptAvailable: Boolean = this.adoptAvailable,
        secretKeyVault: Boolean = this.secretKeyVault,
        idleLock: Any? = this.idleLock,
        breachCheckOn: Boolean = this.breachCheckOn,
        searchResults: Any? = this.searchResults,
        recoveryCodeOn: Boolean = this.recoveryCodeOn,
        settingsStartPage: String? = this.settingsStartPage,
        syncNeedsSignIn: Boolean = this.syncNeedsSignIn,
        hasPendingChanges: Boolean = this.hasPendingChanges,
        storedEntries: List<LoginEntry> = this.storedEntries,
        selectedEntry: LoginEntry? = this.selectedEntry,
        conflictMessage: String? = this.conflictMessage,
        recentChanges: List<String> = this.recentChanges,
        syncErrorCode: Int = this.syncErrorCode,
        pendingConflict: Any? = this.pendingConflict,
        destinationBackup: String = this.destinationBackup,
        isSearchActive: Boolean = this.isSearchActive,
        isSelectionMode: Boolean = this.isSelectionMode,
        isInitialized: Boolean = this.isInitialized,
        lastDeletedTitle: String? = this.lastDeletedTitle,
        vaults: List<*> = binned,
        didRemoveSampleData: Boolean = this.didRemoveSampleData,
        viewingLogin: LoginEntry? = this.viewingLogin,
        passphraseChangeSynced: Boolean = this.passphraseChangeSynced,
        passphraseChanges: Int = this.passphraseChanges,
        pendingOps: Int = this.pendingOps,
        rateLimitedUntil: Int = this.rateLimitedUntil,
        localVaultLocked: Boolean = this.localVaultLocked,
        passkeyMenuOpen: Boolean = this.passkeyMenuOpen,
        pendingPasskeyEdit: Any? = this.pendingPasskeyEdit,
        fileError: String? = this.fileError,
        vaultDamaged: Boolean = this.vaultDamaged,
        recoveryCodeShown: Boolean = this.recoveryCodeShown,
        recoveryCodeSynced: Boolean = this.recoveryCodeSynced,
        recoveryCodeNotice: String? = this.recoveryCodeNotice,
        recoveryCodeSaving: Boolean = this.recoveryCodeSaving,
        keyCode: String? = this.keyCode,
        emergencyKitPending: Boolean = this.emergencyKitPending,
        pendingSecretKey: String? = this.pendingSecretKey,
        skipDeviceCredential: Boolean = this.skipDeviceCredential,
        hasPasskeyVault: Boolean = this.hasPasskeyVault,
        deviceCredentialHint: String? = presenceUnlock,  // UnlockPromptCoroutine's name of the presence-unlock label
        needsCorruptionReset: Boolean = this.needsCorruptionReset,
        signingIn: Boolean = this.signingIn,
        errorMessage: String? = error,
        isSyncing: Boolean = syncBusy,
        syncing: Boolean = isSyncing,
        healthReport: HealthReport = health,
        watchtower: HealthReport = healthReport,
        status: String? = breachStatus,
        isUnlocking: Boolean = busy,
        isSaving: Boolean = isUnlocking,
        deleteInProgress: Boolean = isSaving,
        securityBusy: Boolean = deleteInProgress,
        searchQuery: String = query,
        unlockPrompt: String? = deviceCredentialHint,
        destination: Screen = screen,
        pendingBinUndo: BinUndo? = undo,
        editingEntry: LoginEntry? = editingOriginal,
        editDraft: LoginEntry? = editing,
        editingLogin: LoginEntry? = editDraft,
        editingOriginalLogin: LoginEntry? = editingEntry,
        confirmDiscard: Boolean = askingDiscard,
        statusMessage: String? = notice,
        settingsStatus: String? = statusMessage,
        otherItems: List<PasskeyEntry> = binnedPasskeys,
        viewedItem: TypedItem? = viewingItem,
        editingOriginalItem: TypedItem? = editingItemOriginal,
        securityError: String? = changedPassphraseError,
        syncEnabled: Boolean = syncConnected,
        isBusy: Boolean = securityBusy,
        isImporting: Boolean = isBusy,
        isExporting: Boolean = isImporting,
        restoring: Boolean = isExporting,
        importError: String? = keePassImportError,
        successMessage: String? = settingsStatus,
        message: String? = successMessage,
        userError: String? = errorMessage,
        pendingLossCount: Int = adoptWouldDrop,
        recoveryCode: String? = recoveryCodeDraft,
        confirmingDiscard: Boolean = confirmDiscard,
        editItem: TypedItem? = editingItem,
        editItemBaseline: TypedItem? = editingOriginalItem,
        editLogin: LoginEntry? = editingLogin,
        editLoginBaseline: LoginEntry? = editingOriginalLogin,
        editLoginIsNew: Boolean = isNew,
        generatorOpen: Boolean = showGenerator,
        messageNeedsAck: Boolean = messageFlag,
        passwordShown: Boolean = revealPassword,
        recycleBinEntries: List<LoginEntry> = vaults.filterIsInstance<LoginEntry>(),
        pendingUndo: BinUndo? = pendingBinUndo,
        openingVault: Boolean = restoring,
        passphraseError: String? = securityError,
        noticeIsWarning: Boolean = messageNeedsAck,
    ): UiState = copy(
        screen = destination,
        previousScreen = previousScreen,
        passwordsOn = passwordsOn,
        query = searchQuery,
        vaultUnlocked = vaultUnlocked,
        heldDrops = heldDrops,
        busy = openingVault,
        error = userError,
        notice = message,
        messageFlag = noticeIsWarning,
        undo = pendingUndo,
        entries = entries,
        passkeys = passkeys,
        typedItems = typedItems,
        binned = recycleBinEntries,
        binnedPasskeys = otherItems,
        binnedTypedItems = binnedTypedItems,
        adoptSecretKey = adoptSecretKey,
        heldDeletes = heldDeletes,
        editing = editLogin,
        editingOriginal = editLoginBaseline,
        editingItem = editItem,
        editingItemOriginal = editItemBaseline,
        editingPasskey = editingPasskey,
        editingPasskeyOriginal = editingPasskeyOriginal,
        viewingPasskey = viewingPasskey,
        isNew = editLoginIsNew,
        viewingItem = viewedItem,
        filePreview = filePreview,
        fileHandoff = fileHandoff,
        askingDiscard = confirmingDiscard,
        passphrase = passphrase,
        passphraseRepeat = passphraseRepeat,
        strength = strength,
        revealPassword = passwordShown,
        generator = generator,
        editingFiles = editingFiles,
        showGenerator = generatorOpen,
        emergencyKit = emergencyKit,
        kitSaved = kitSaved,
        kitConfirming = kitConfirming,
        secretKeyText = secretKeyText,
        startFresh = startFresh,
        secretKeyStep = secretKeyStep,
        unlockError = unlockError,
        restoreMode = restoreMode,
        showEmergencyKit = showEmergencyKit,
        adoptPassphrase = adoptPassphrase,
        health = watchtower,
        listFilter = listFilter,
        autoLockEnabled = autoLockEnabled,
        syncBusy = syncing,
        divergentCount = divergentCount,
        syncConnected = syncEnabled,
        lastSyncAtMs = lastSyncAtMs,
        syncFailure = syncFailure,
        syncUpsell = syncUpsell,
        duplicateItems = duplicateItems,
        signIns = signIns,
        serverVaultAvailable = serverVaultAvailable,
        serverRecoveryAvailable = serverRecoveryAvailable,
        keePassPick = keePassPick,
        keePassImportError = importError,
        csvImport = csvImport,
        exportError = exportError,
        csvExportError = csvExportError,
        csvExportAsking = csvExportAsking,
        kitReplaced = kitReplaced,
        adoptWouldDrop = pendingLossCount,
        presenceUnlock = unlockPrompt,
        syncStatus = syncStatus,
        unlockPending = unlockPending,
        recoveringWithCode = recoveringWithCode,
        recoveryOffered = recoveryOffered,
        breachStatus = status,
        changedPassphraseError = passphraseError,
        settingsVisit = settingsVisit,
        needsSecretKey = needsSecretKey,
        recoveryCodeDraft = recoveryCode,
        recoveryCodeConfirming = recoveryCodeConfirming,
        recoveryCodeError = recoveryCodeError,
        passphraseChangedElsewhere = passphraseChangedElsewhere,
        serverVaultDiffers = serverVaultDiffers,
        idleLockAfter = idleLockAfter,
        syncDivergent = syncDivergent,
        adoptAvailable = adoptAvailable,
        secretKeyVault = secretKeyVault,
        idleLock = idleLock,
        breachCheckOn = breachCheckOn,
        searchResults = searchResults,
        recoveryCodeOn = recoveryCodeOn,
        settingsStartPage = settingsStartPage,
        syncNeedsSignIn = syncNeedsSignIn,
        hasPendingChanges = hasPendingChanges,
        storedEntries = storedEntries,
        selectedEntry = selectedEntry,
        conflictMessage = conflictMessage,
        recentChanges = recentChanges,
        syncErrorCode = syncErrorCode,
        pendingConflict = pendingConflict,
        destinationBackup = destinationBackup,
        isSearchActive = isSearchActive,
        isSelectionMode = isSelectionMode,
        isInitialized = isInitialized,
        lastDeletedTitle = lastDeletedTitle,
        vaults = vaults,
        didRemoveSampleData = didRemoveSampleData,
        viewingLogin = viewingLogin,
        passphraseChangeSynced = passphraseChangeSynced,
        passphraseChanges = passphraseChanges,
        pendingOps = pendingOps,
        rateLimitedUntil = rateLimitedUntil,
        localVaultLocked = localVaultLocked,
        passkeyMenuOpen = passkeyMenuOpen,
        pendingPasskeyEdit = pendingPasskeyEdit,
        fileError = fileError,
        vaultDamaged = vaultDamaged,
        recoveryCodeShown = recoveryCodeShown,
        recoveryCodeSynced = recoveryCodeSynced,
        recoveryCodeNotice = recoveryCodeNotice,
        recoveryCodeSaving = recoveryCodeSaving,
        keyCode = keyCode,
        emergencyKitPending = emergencyKitPending,
        pendingSecretKey = pendingSecretKey,
        skipDeviceCredential = skipDeviceCredential,
        hasPasskeyVault = hasPasskeyVault,
        needsCorruptionReset = needsCorruptionReset,
        signingIn = signingIn,
    )

    // ---- app.alerts.StoreActionCoroutine (file removal) sets the notice and the file list ----
    fun copy(statusMessage: String?, files: List<LoginFileRow>): UiState = copy(notice = statusMessage, files = files)

    /** The slots under the names the Kotlin bodies read. */
    val errorMessage: String? get() = error
    // Reads syncBusy. In the named copy the chain runs syncBusy, then isSyncing, then syncing, and
    // only syncing reaches the slot, so copy(isSyncing = true, syncing = false) leaves syncBusy
    // false.
    val isSyncing: Boolean get() = syncBusy
    // Reads syncBusy. As the last link of its chain in the named copy, syncing overrides both
    // isSyncing and syncBusy when passed.
    val syncing: Boolean get() = syncBusy
    // Reads health. In the named copy, health defaults healthReport, healthReport defaults
    // watchtower, and watchtower is stored, so the value passed under the last of those names
    // wins.
    val healthReport: HealthReport get() = health
    // Reads health. Passing watchtower to the named copy decides the stored report, whatever
    // health or healthReport were given.
    val watchtower: HealthReport get() = health
    // Reads breachStatus. The named copy stores status, which defaults to the breachStatus
    // argument, so status wins when both are passed.
    val status: String? get() = breachStatus
    // Reads busy. The named copy chains busy, isUnlocking, isSaving, deleteInProgress,
    // securityBusy, isBusy, isImporting, isExporting, restoring and openingVault, and stores only
    // openingVault. So copy(busy = true, isSaving = false) stores busy = false, because isSaving's
    // false flows down to openingVault.
    val isUnlocking: Boolean get() = busy
    // Reads busy. When passed to the named copy, isSaving overrides busy and isUnlocking but is
    // itself overridden by any later name in the busy chain.
    val isSaving: Boolean get() = busy
    // Reads busy. In the named copy deleteInProgress defaults to isSaving and feeds securityBusy.
    val deleteInProgress: Boolean get() = busy
    // Reads busy. In the named copy securityBusy feeds isBusy, so passing isBusy overrides it.
    val securityBusy: Boolean get() = busy
    // Reads query. The named copy stores searchQuery, which defaults to the query argument.
    val searchQuery: String get() = query
    // Reads presenceUnlock. The named copy chains presenceUnlock, deviceCredentialHint and
    // unlockPrompt, and stores unlockPrompt.
    val unlockPrompt: String? get() = presenceUnlock
    // Reads undo. In the named copy undo defaults pendingBinUndo, which defaults pendingUndo, the
    // value actually stored.
    val pendingBinUndo: BinUndo? get() = undo
    // Reads editingOriginal, the baseline and not the draft. The named copy chains
    // editingOriginal, editingEntry, editingOriginalLogin and editLoginBaseline, and stores the
    // last of these.
    val editingEntry: LoginEntry? get() = editingOriginal
    // Reads editing, the draft. The named copy chains editing, editDraft, editingLogin and
    // editLogin, and stores editLogin; RecoveryFileSaver passes editing, which flows down that
    // chain.
    val editDraft: LoginEntry? get() = editing
    // Reads editing. Passing editingLogin to the named copy overrides editing and editDraft but
    // not editLogin.
    val editingLogin: LoginEntry? get() = editing
    // Reads editingOriginal. Within the named copy this name sits between editingEntry and
    // editLoginBaseline.
    val editingOriginalLogin: LoginEntry? get() = editingOriginal
    // Reads askingDiscard. The named copy chains askingDiscard, confirmDiscard and
    // confirmingDiscard, and stores confirmingDiscard.
    val confirmDiscard: Boolean get() = askingDiscard
    // Reads notice. The named copy chains notice, statusMessage, settingsStatus, successMessage
    // and message, storing message, so copy(notice = "A", message = "B") keeps "B".
    val statusMessage: String? get() = notice
    // Reads notice. Passing settingsStatus overrides notice and statusMessage but loses to
    // successMessage and message.
    val settingsStatus: String? get() = notice
    // Reads binnedPasskeys. The named copy stores otherItems, which defaults to the binnedPasskeys
    // argument.
    val otherItems: List<PasskeyEntry> get() = binnedPasskeys
    // Reads viewingItem. The named copy stores viewedItem, which defaults to the viewingItem
    // argument.
    val viewedItem: TypedItem? get() = viewingItem
    // Reads editingItemOriginal. In the named copy this name defaults editItemBaseline, which is
    // what gets stored.
    val editingOriginalItem: TypedItem? get() = editingItemOriginal
    // Reads changedPassphraseError. In the named copy this name defaults passphraseError, which is
    // what gets stored.
    val securityError: String? get() = changedPassphraseError
    // Reads syncConnected. The named copy stores syncEnabled, which defaults to the syncConnected
    // argument.
    val syncEnabled: Boolean get() = syncConnected
    // Reads busy. Within the busy chain of the named copy, isImporting defaults to isBusy and
    // feeds isExporting.
    val isImporting: Boolean get() = busy
    // Reads busy. In the named copy isExporting feeds restoring, so passing restoring or
    // openingVault overrides it.
    val isExporting: Boolean get() = busy
    // Reads busy. In the named copy restoring defaults openingVault, the one name that is actually
    // stored into busy.
    val restoring: Boolean get() = busy
    // Reads keePassImportError. The named copy stores importError, which defaults to the
    // keePassImportError argument.
    val importError: String? get() = keePassImportError
    // Reads notice. In the named copy successMessage defaults message, which decides the stored
    // notice.
    val successMessage: String? get() = notice
    // Reads error. The named copy chains error, errorMessage and userError, and stores userError,
    // so userError wins over the other two.
    val userError: String? get() = error
    // Reads adoptWouldDrop. The named copy stores pendingLossCount, which defaults to the
    // adoptWouldDrop argument.
    val pendingLossCount: Int get() = adoptWouldDrop
    // Reads recoveryCodeDraft. The named copy stores recoveryCode, which defaults to the
    // recoveryCodeDraft argument.
    val recoveryCode: String? get() = recoveryCodeDraft
    // Reads askingDiscard. As the last link of its chain in the named copy, confirmingDiscard
    // overrides askingDiscard and confirmDiscard.
    val confirmingDiscard: Boolean get() = askingDiscard
    // Reads editingItem. The named copy stores editItem, which defaults to the editingItem
    // argument.
    val editItem: TypedItem? get() = editingItem
    // Reads editingItemOriginal. As the stored name in the named copy, editItemBaseline overrides
    // editingItemOriginal and editingOriginalItem.
    val editItemBaseline: TypedItem? get() = editingItemOriginal
    // Reads editing. As the stored name in the named copy, editLogin overrides editing, editDraft
    // and editingLogin.
    val editLogin: LoginEntry? get() = editing
    // Reads editingOriginal. As the stored name in the named copy, editLoginBaseline overrides
    // every earlier baseline alias.
    val editLoginBaseline: LoginEntry? get() = editingOriginal
    // Reads isNew. The named copy stores editLoginIsNew, which defaults to the isNew argument.
    val editLoginIsNew: Boolean get() = isNew
    // Reads showGenerator. The named copy stores generatorOpen, which defaults to the
    // showGenerator argument.
    val generatorOpen: Boolean get() = showGenerator
    // Reads messageFlag. In the named copy messageNeedsAck defaults noticeIsWarning, which is the
    // value stored.
    val messageNeedsAck: Boolean get() = messageFlag
    // Reads revealPassword. The named copy stores passwordShown, which defaults to the
    // revealPassword argument.
    val passwordShown: Boolean get() = revealPassword
    // Reads binned. In the named copy, vaults defaults to the binned argument, and binned is then
    // stored as vaults filtered to LoginEntry. Passing vaults = listOf(entry, "x") stores binned =
    // [entry] while the vaults slot keeps both elements. A named copy that passes neither resets
    // the vaults slot to the binned list.
    val recycleBinEntries: List<LoginEntry> get() = binned
    // Reads undo. As the stored name in the named copy, pendingUndo overrides undo and
    // pendingBinUndo.
    val pendingUndo: BinUndo? get() = undo
    // Reads busy. openingVault is the end of the busy chain in the named copy, so a value passed
    // here always decides busy, whatever earlier busy names carry.
    val openingVault: Boolean get() = busy
    // Reads changedPassphraseError. As the stored name in the named copy, passphraseError
    // overrides changedPassphraseError and securityError.
    val passphraseError: String? get() = changedPassphraseError
    // Reads messageFlag. As the stored name in the named copy, noticeIsWarning overrides
    // messageFlag and messageNeedsAck.
    val noticeIsWarning: Boolean get() = messageFlag

    // Maps the keep-masks onto slots: keep0 covers the first 32 slots, from screen at bit 1 to
    // passphrase at the sign bit. keep1 covers the next 31, skipping bit 65536, so health sits at
    // 131072. keep2 covers the last 27, from csvImport at bit 1 to searchResults at 67108864; 32 +
    // 31 + 27 = 90. To change only error, pass keep0 = -129 (every bit but 128) and keep1 = keep2
    // = -1. A null passed for a non-null slot whose bit is clear fails its cast. Slots after
    // searchResults are never touched and keep their values.
    companion object {
        /** The Java form of `copy`: every value in constructor order, then the three keep-masks. */
        @JvmStatic
        fun copy(
            s: UiState,
            screen: Screen?,
            previousScreen: Screen?,
            passwordsOn: Boolean,
            query: String?,
            vaultUnlocked: Boolean,
            heldDrops: Int,
            busy: Boolean,
            error: String?,
            notice: String?,
            messageFlag: Boolean,
            undo: BinUndo?,
            entries: List<LoginEntry>?,
            passkeys: List<PasskeyEntry>?,
            typedItems: List<TypedItem>?,
            binned: List<LoginEntry>?,
            binnedPasskeys: List<PasskeyEntry>?,
            binnedTypedItems: List<TypedItem>?,
            adoptSecretKey: String?,
            heldDeletes: List<Any?>?,
            editing: LoginEntry?,
            editingOriginal: LoginEntry?,
            editingItem: TypedItem?,
            editingItemOriginal: TypedItem?,
            editingPasskey: PasskeyEntry?,
            editingPasskeyOriginal: PasskeyEntry?,
            viewingPasskey: PasskeyEntry?,
            isNew: Boolean,
            viewingItem: TypedItem?,
            filePreview: FilePreview2?,
            fileHandoff: FileHandoff?,
            askingDiscard: Boolean,
            passphrase: String?,
            passphraseRepeat: String?,
            strength: PasswordStrength?,
            revealPassword: Boolean,
            generator: PasswordOptions?,
            editingFiles: List<LoginFileRow>?,
            showGenerator: Boolean,
            emergencyKit: String?,
            kitSaved: Boolean,
            kitConfirming: Boolean,
            secretKeyText: String?,
            startFresh: Boolean,
            secretKeyStep: Boolean,
            unlockError: String?,
            restoreMode: Boolean,
            showEmergencyKit: Boolean,
            adoptPassphrase: String?,
            health: HealthReport?,
            listFilter: BreachStatus?,
            autoLockEnabled: Boolean,
            syncBusy: Boolean,
            divergentCount: Int,
            unlockPending: Boolean,
            lastSyncAtMs: Long,
            syncFailure: String?,
            syncUpsell: String?,
            duplicateItems: List<TypedItem>?,
            signIns: Int,
            serverVaultAvailable: Boolean,
            serverRecoveryAvailable: Boolean,
            keePassPick: Uri?,
            keePassImportError: String?,
            csvImport: CsvImportState?,
            exportError: String?,
            csvExportError: String?,
            csvExportAsking: String?,
            kitReplaced: Boolean,
            adoptWouldDrop: Int,
            presenceUnlock: String?,
            syncStatus: String?,
            syncConnected: Boolean,
            recoveringWithCode: Boolean,
            recoveryOffered: Boolean,
            breachStatus: String?,
            changedPassphraseError: String?,
            settingsVisit: Int,
            needsSecretKey: Boolean,
            recoveryCodeDraft: String?,
            recoveryCodeConfirming: Boolean,
            recoveryCodeError: String?,
            passphraseChangedElsewhere: Boolean,
            serverVaultDiffers: Boolean,
            idleLockAfter: String?,
            syncDivergent: Boolean,
            adoptAvailable: Boolean,
            secretKeyVault: Boolean,
            idleLock: Any?,
            breachCheckOn: Boolean,
            searchResults: Any?,
            keep0: Int,
            keep1: Int,
            keep2: Int,
        ): UiState = s.copy(
            if ((keep0 and 1) != 0) s.screen else screen as Screen,
            if ((keep0 and 2) != 0) s.previousScreen else previousScreen,
            if ((keep0 and 4) != 0) s.passwordsOn else passwordsOn,
            if ((keep0 and 8) != 0) s.query else query as String,
            if ((keep0 and 16) != 0) s.vaultUnlocked else vaultUnlocked,
            if ((keep0 and 32) != 0) s.heldDrops else heldDrops,
            if ((keep0 and 64) != 0) s.busy else busy,
            if ((keep0 and 128) != 0) s.error else error,
            if ((keep0 and 256) != 0) s.notice else notice,
            if ((keep0 and 512) != 0) s.messageFlag else messageFlag,
            if ((keep0 and 1024) != 0) s.undo else undo,
            if ((keep0 and 2048) != 0) s.entries else entries as List<LoginEntry>,
            if ((keep0 and 4096) != 0) s.passkeys else passkeys as List<PasskeyEntry>,
            if ((keep0 and 8192) != 0) s.typedItems else typedItems as List<TypedItem>,
            if ((keep0 and 16384) != 0) s.binned else binned as List<LoginEntry>,
            if ((keep0 and 32768) != 0) s.binnedPasskeys else binnedPasskeys as List<PasskeyEntry>,
            if ((keep0 and 65536) != 0) s.binnedTypedItems else binnedTypedItems as List<TypedItem>,
            if ((keep0 and 131072) != 0) s.adoptSecretKey else adoptSecretKey as String,
            if ((keep0 and 262144) != 0) s.heldDeletes else heldDeletes as List<Any?>,
            if ((keep0 and 524288) != 0) s.editing else editing,
            if ((keep0 and 1048576) != 0) s.editingOriginal else editingOriginal,
            if ((keep0 and 2097152) != 0) s.editingItem else editingItem,
            if ((keep0 and 4194304) != 0) s.editingItemOriginal else editingItemOriginal,
            if ((keep0 and 8388608) != 0) s.editingPasskey else editingPasskey,
            if ((keep0 and 16777216) != 0) s.editingPasskeyOriginal else editingPasskeyOriginal,
            if ((keep0 and 33554432) != 0) s.viewingPasskey else viewingPasskey,
            if ((keep0 and 67108864) != 0) s.isNew else isNew,
            if ((keep0 and 134217728) != 0) s.viewingItem else viewingItem,
            if ((keep0 and 268435456) != 0) s.filePreview else filePreview,
            if ((keep0 and 536870912) != 0) s.fileHandoff else fileHandoff,
            if ((keep0 and 1073741824) != 0) s.askingDiscard else askingDiscard,
            if ((keep0 and Int.MIN_VALUE) != 0) s.passphrase else passphrase as String,
            if ((keep1 and 1) != 0) s.passphraseRepeat else passphraseRepeat as String,
            if ((keep1 and 2) != 0) s.strength else strength,
            if ((keep1 and 4) != 0) s.revealPassword else revealPassword,
            if ((keep1 and 8) != 0) s.generator else generator as PasswordOptions,
            if ((keep1 and 16) != 0) s.editingFiles else editingFiles as List<LoginFileRow>,
            if ((keep1 and 32) != 0) s.showGenerator else showGenerator,
            if ((keep1 and 64) != 0) s.emergencyKit else emergencyKit,
            if ((keep1 and 128) != 0) s.kitSaved else kitSaved,
            if ((keep1 and 256) != 0) s.kitConfirming else kitConfirming,
            if ((keep1 and 512) != 0) s.secretKeyText else secretKeyText as String,
            if ((keep1 and 1024) != 0) s.startFresh else startFresh,
            if ((keep1 and 2048) != 0) s.secretKeyStep else secretKeyStep,
            if ((keep1 and 4096) != 0) s.unlockError else unlockError,
            if ((keep1 and 8192) != 0) s.restoreMode else restoreMode,
            if ((keep1 and 16384) != 0) s.showEmergencyKit else showEmergencyKit,
            if ((keep1 and 32768) != 0) s.adoptPassphrase else adoptPassphrase as String,
            if ((keep1 and 131072) != 0) s.health else health as HealthReport,
            if ((keep1 and 262144) != 0) s.listFilter else listFilter as BreachStatus,
            if ((keep1 and 524288) != 0) s.autoLockEnabled else autoLockEnabled,
            if ((keep1 and 1048576) != 0) s.syncBusy else syncBusy,
            if ((keep1 and 2097152) != 0) s.divergentCount else divergentCount,
            if ((keep1 and 4194304) != 0) s.unlockPending else unlockPending,
            if ((keep1 and 8388608) != 0) s.lastSyncAtMs else lastSyncAtMs,
            if ((keep1 and 16777216) != 0) s.syncFailure else syncFailure,
            if ((keep1 and 33554432) != 0) s.syncUpsell else syncUpsell,
            if ((keep1 and 67108864) != 0) s.duplicateItems else duplicateItems as List<TypedItem>,
            if ((keep1 and 134217728) != 0) s.signIns else signIns,
            if ((keep1 and 268435456) != 0) s.serverVaultAvailable else serverVaultAvailable,
            if ((keep1 and 536870912) != 0) s.serverRecoveryAvailable else serverRecoveryAvailable,
            if ((keep1 and 1073741824) != 0) s.keePassPick else keePassPick,
            if ((keep1 and Int.MIN_VALUE) != 0) s.keePassImportError else keePassImportError,
            if ((keep2 and 1) != 0) s.csvImport else csvImport,
            if ((keep2 and 2) != 0) s.exportError else exportError,
            if ((keep2 and 4) != 0) s.csvExportError else csvExportError,
            if ((keep2 and 8) != 0) s.csvExportAsking else csvExportAsking,
            if ((keep2 and 16) != 0) s.kitReplaced else kitReplaced,
            if ((keep2 and 32) != 0) s.adoptWouldDrop else adoptWouldDrop,
            if ((keep2 and 64) != 0) s.presenceUnlock else presenceUnlock,
            if ((keep2 and 128) != 0) s.syncStatus else syncStatus,
            if ((keep2 and 256) != 0) s.syncConnected else syncConnected,
            if ((keep2 and 512) != 0) s.recoveringWithCode else recoveringWithCode,
            if ((keep2 and 1024) != 0) s.recoveryOffered else recoveryOffered,
            if ((keep2 and 2048) != 0) s.breachStatus else breachStatus,
            if ((keep2 and 4096) != 0) s.changedPassphraseError else changedPassphraseError,
            if ((keep2 and 8192) != 0) s.settingsVisit else settingsVisit,
            if ((keep2 and 16384) != 0) s.needsSecretKey else needsSecretKey,
            if ((keep2 and 32768) != 0) s.recoveryCodeDraft else recoveryCodeDraft,
            if ((keep2 and 65536) != 0) s.recoveryCodeConfirming else recoveryCodeConfirming,
            if ((keep2 and 131072) != 0) s.recoveryCodeError else recoveryCodeError,
            if ((keep2 and 262144) != 0) s.passphraseChangedElsewhere else passphraseChangedElsewhere,
            if ((keep2 and 524288) != 0) s.serverVaultDiffers else serverVaultDiffers,
            if ((keep2 and 1048576) != 0) s.idleLockAfter else idleLockAfter,
            if ((keep2 and 2097152) != 0) s.syncDivergent else syncDivergent,
            if ((keep2 and 4194304) != 0) s.adoptAvailable else adoptAvailable,
            if ((keep2 and 8388608) != 0) s.secretKeyVault else secretKeyVault,
            if ((keep2 and 16777216) != 0) s.idleLock else idleLock,
            if ((keep2 and 33554432) != 0) s.breachCheckOn else breachCheckOn,
            if ((keep2 and 67108864) != 0) s.searchResults else searchResults,
        )

        /** The same as [copy], under the name the decompiled callers use. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            s: UiState,
            screen: Screen?,
            previousScreen: Screen?,
            passwordsOn: Boolean,
            query: String?,
            vaultUnlocked: Boolean,
            heldDrops: Int,
            busy: Boolean,
            error: String?,
            notice: String?,
            messageFlag: Boolean,
            undo: BinUndo?,
            entries: List<LoginEntry>?,
            passkeys: List<PasskeyEntry>?,
            typedItems: List<TypedItem>?,
            binned: List<LoginEntry>?,
            binnedPasskeys: List<PasskeyEntry>?,
            binnedTypedItems: List<TypedItem>?,
            adoptSecretKey: String?,
            heldDeletes: List<Any?>?,
            editing: LoginEntry?,
            editingOriginal: LoginEntry?,
            editingItem: TypedItem?,
            editingItemOriginal: TypedItem?,
            editingPasskey: PasskeyEntry?,
            editingPasskeyOriginal: PasskeyEntry?,
            viewingPasskey: PasskeyEntry?,
            isNew: Boolean,
            viewingItem: TypedItem?,
            filePreview: FilePreview2?,
            fileHandoff: FileHandoff?,
            askingDiscard: Boolean,
            passphrase: String?,
            passphraseRepeat: String?,
            strength: PasswordStrength?,
            revealPassword: Boolean,
            generator: PasswordOptions?,
            editingFiles: List<LoginFileRow>?,
            showGenerator: Boolean,
            emergencyKit: String?,
            kitSaved: Boolean,
            kitConfirming: Boolean,
            secretKeyText: String?,
            startFresh: Boolean,
            secretKeyStep: Boolean,
            unlockError: String?,
            restoreMode: Boolean,
            showEmergencyKit: Boolean,
            adoptPassphrase: String?,
            health: HealthReport?,
            listFilter: BreachStatus?,
            autoLockEnabled: Boolean,
            syncBusy: Boolean,
            divergentCount: Int,
            unlockPending: Boolean,
            lastSyncAtMs: Long,
            syncFailure: String?,
            syncUpsell: String?,
            duplicateItems: List<TypedItem>?,
            signIns: Int,
            serverVaultAvailable: Boolean,
            serverRecoveryAvailable: Boolean,
            keePassPick: Uri?,
            keePassImportError: String?,
            csvImport: CsvImportState?,
            exportError: String?,
            csvExportError: String?,
            csvExportAsking: String?,
            kitReplaced: Boolean,
            adoptWouldDrop: Int,
            presenceUnlock: String?,
            syncStatus: String?,
            syncConnected: Boolean,
            recoveringWithCode: Boolean,
            recoveryOffered: Boolean,
            breachStatus: String?,
            changedPassphraseError: String?,
            settingsVisit: Int,
            needsSecretKey: Boolean,
            recoveryCodeDraft: String?,
            recoveryCodeConfirming: Boolean,
            recoveryCodeError: String?,
            passphraseChangedElsewhere: Boolean,
            serverVaultDiffers: Boolean,
            idleLockAfter: String?,
            syncDivergent: Boolean,
            adoptAvailable: Boolean,
            secretKeyVault: Boolean,
            idleLock: Any?,
            breachCheckOn: Boolean,
            searchResults: Any?,
            keep0: Int,
            keep1: Int,
            keep2: Int,
        ): UiState = copy(s, screen, previousScreen, passwordsOn, query, vaultUnlocked, heldDrops, busy, error, notice, messageFlag, undo, entries, passkeys, typedItems, binned, binnedPasskeys, binnedTypedItems, adoptSecretKey, heldDeletes, editing, editingOriginal, editingItem, editingItemOriginal, editingPasskey, editingPasskeyOriginal, viewingPasskey, isNew, viewingItem, filePreview, fileHandoff, askingDiscard, passphrase, passphraseRepeat, strength, revealPassword, generator, editingFiles, showGenerator, emergencyKit, kitSaved, kitConfirming, secretKeyText, startFresh, secretKeyStep, unlockError, restoreMode, showEmergencyKit, adoptPassphrase, health, listFilter, autoLockEnabled, syncBusy, divergentCount, unlockPending, lastSyncAtMs, syncFailure, syncUpsell, duplicateItems, signIns, serverVaultAvailable, serverRecoveryAvailable, keePassPick, keePassImportError, csvImport, exportError, csvExportError, csvExportAsking, kitReplaced, adoptWouldDrop, presenceUnlock, syncStatus, syncConnected, recoveringWithCode, recoveryOffered, breachStatus, changedPassphraseError, settingsVisit, needsSecretKey, recoveryCodeDraft, recoveryCodeConfirming, recoveryCodeError, passphraseChangedElsewhere, serverVaultDiffers, idleLockAfter, syncDivergent, adoptAvailable, secretKeyVault, idleLock, breachCheckOn, searchResults, keep0, keep1, keep2)
    }
}

/** The vault screens' state under the name `SaveItemAction` and `app.alerts.SuspendTask` use. */
typealias VaultUiState = UiState
