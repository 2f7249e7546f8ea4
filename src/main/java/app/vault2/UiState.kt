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
    @JvmField val strength: PasswordStrength? = null,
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
    @JvmField val syncConnected: Boolean = false,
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
    @JvmField val unlockPending: Boolean = false,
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
) {
    /** The screen under the names other readers use. */
    @JvmField val destination: Screen = screen
    @JvmField val message: String? = notice
    @JvmField val recoveryKit: String? = emergencyKit
    @JvmField val enabled: Boolean = passwordsOn
    @JvmField val logins: List<LoginEntry> = entries
    @JvmField val editingIsNew: Boolean = isNew
    @JvmField val secretKeyNeeded: Boolean = needsSecretKey
    @JvmField val secretKey: String = secretKeyText
    @JvmField val unlocking: Boolean = busy
    @JvmField val heldDropsRunning: Boolean = syncBusy

    fun isBusy(): Boolean = busy
    fun getError(): String? = error
    fun getSyncUpsell(): String? = recoveryCodeError  // UnlockScreenLambda: RecoveryCodeUi.error
    fun getSyncFailure(): String? = recoveryCodeDraft  // UnlockScreenLambda: RecoveryCodeUi.draft
    fun isSyncBusy(): Boolean = recoveryCodeConfirming  // UnlockScreenLambda: RecoveryCodeUi.confirming
    fun isSyncConnected(): Boolean = recoveryCodeOn  // UnlockScreenLambda: RecoveryCodeUi.on
    fun isSyncDivergent(): Boolean = syncDivergent
    fun isDivergentBusy(): Boolean = syncBusy
    fun getDivergentCount(): Int = divergentCount
    fun getLastSyncAtMs(): Long = lastSyncAtMs
    fun getSignIns(): Int = signIns
    fun getSettingsStartPage(): String? = settingsStartPage
    fun getSettingsVisit(): Any = settingsVisit
    fun getEmergencyKit(): String? = emergencyKit
    fun emergencyKitText(): String? = emergencyKit
    fun isEmergencyKitBusy(): Boolean = busy
    fun isShowEmergencyKit(): Boolean = showEmergencyKit
    fun isSecretKeyVault(): Boolean = secretKeyVault
    fun isNeedsSecretKey(): Boolean = needsSecretKey
    fun isKeePassImporting(): Boolean = busy
    fun getKeePassImportError(): String? = keePassImportError
    fun getKeePassPick(): Uri? = keePassPick
    fun getCsvImport(): CsvImportState? = csvImport
    fun getCsvExportError(): String? = csvExportError
    fun getCsvExportAsking(): String? = csvExportAsking
    fun getExportError(): String? = exportError
    fun getPassphraseChangeError(): String? = changedPassphraseError
    fun isPasswordsOn(): Boolean = passwordsOn
    fun isAdoptAvailable(): Boolean = adoptAvailable
    fun getAdoptWouldDrop(): Int = adoptWouldDrop
    fun getAdoptPassphrase(): String = adoptPassphrase
    fun getAdoptSecretKey(): String = adoptSecretKey
    fun getIdleLock(): Any? = idleLock
    fun getIdleLockAfter(): String? = idleLockAfter
    fun isAutoLockEnabled(): Boolean = autoLockEnabled
    fun isBreachCheckOn(): Boolean = breachCheckOn
    fun getBreachStatus(): String? = breachStatus
    fun getBinnedPasskeys(): List<PasskeyEntry> = binnedPasskeys
    fun getBinnedTypedItems(): List<TypedItem> = binnedTypedItems
    fun getViewingItem(): TypedItem? = viewingItem
    fun getEditingItem(): TypedItem? = editingItem
    fun getEditingItemOriginal(): TypedItem? = editingItemOriginal
    fun getDuplicateItems(): List<TypedItem> = duplicateItems
    fun getEditingPasskey(): PasskeyEntry? = editingPasskey
    fun getEditingPasskeyOriginal(): PasskeyEntry? = editingPasskeyOriginal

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
            syncConnected: Boolean,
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
            unlockPending: Boolean,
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
            if ((keep1 and 4194304) != 0) s.syncConnected else syncConnected,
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
            if ((keep2 and 256) != 0) s.unlockPending else unlockPending,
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
            syncConnected: Boolean,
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
            unlockPending: Boolean,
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
        ): UiState = copy(s, screen, previousScreen, passwordsOn, query, vaultUnlocked, heldDrops, busy, error, notice, messageFlag, undo, entries, passkeys, typedItems, binned, binnedPasskeys, binnedTypedItems, adoptSecretKey, heldDeletes, editing, editingOriginal, editingItem, editingItemOriginal, editingPasskey, editingPasskeyOriginal, viewingPasskey, isNew, viewingItem, filePreview, fileHandoff, askingDiscard, passphrase, passphraseRepeat, strength, revealPassword, generator, editingFiles, showGenerator, emergencyKit, kitSaved, kitConfirming, secretKeyText, startFresh, secretKeyStep, unlockError, restoreMode, showEmergencyKit, adoptPassphrase, health, listFilter, autoLockEnabled, syncBusy, divergentCount, syncConnected, lastSyncAtMs, syncFailure, syncUpsell, duplicateItems, signIns, serverVaultAvailable, serverRecoveryAvailable, keePassPick, keePassImportError, csvImport, exportError, csvExportError, csvExportAsking, kitReplaced, adoptWouldDrop, presenceUnlock, syncStatus, unlockPending, recoveringWithCode, recoveryOffered, breachStatus, changedPassphraseError, settingsVisit, needsSecretKey, recoveryCodeDraft, recoveryCodeConfirming, recoveryCodeError, passphraseChangedElsewhere, serverVaultDiffers, idleLockAfter, syncDivergent, adoptAvailable, secretKeyVault, idleLock, breachCheckOn, searchResults, keep0, keep1, keep2)
    }
}
