/*
 * Builds the settings screen in Compose and the plain text helpers its rows use. The screen
 * composables keep the open page name and the search text in saveable state. They also read device
 * status into remembered state, such as autofill selection, notification access, screen security
 * and stored flags, and read it again on every resume before handing it all to the page body.
 * Section composables lay out the Account, Passwords, On this phone, Updates, Help and Debug
 * groups, adding a row only when the visibility predicate allows its page. Overloads that take a
 * Composer and a changed word let callers outside the Compose compiler run these composables with
 * their own composer. Back closes an open page first, then clears the search, and only then leaves
 * the screen.
 */
@file:JvmName("SettingsScreenKt")

package app.ui2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.autofill.AutofillManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.alerts3.ReminderReadiness
import app.device.hasNotificationAccess
import app.device.isScreenSecure
import app.device.notificationSettingsIntent
import app.device.setScreenSecure
import app.ui2.VaultComponents
import app.layout.SectionScope
import app.vault2.IdleLock as LockTimeout
import app.scroll.rememberPageScroll
import app.text.describeDevice
import app.theme.LocalTypeSlots as LocalColorScheme
import app.theme.LocalSnackbar
import app.theme.ScreenScaffold
import app.theme.TextLabel
import app.update.UpdateCheckInterval
import app.update.UpdateUiState
import app.util.DeviceLoader
import app.util.readDeviceRecord
import app.util.relativeTimeLabel
import app.ui2.FieldsContent2
import app.widgets.SearchField
import app.widgets.SettingsCard
import app.widgets.saveUsualUsername
import app.widgets.screenTitle
import io.privitra.android.autofill.PriviTraAutofillService
import java.io.File
import java.text.DateFormat
import java.util.Date

/**
 * Used as the icon argument of the Emergency kit row in showSecurityItems, where the other rows
 * pass a VaultComponents icon directly.
 */
@JvmField
val sectionTextStyle = VaultComponents.primaryTint

/**
 * Fixed text shown as the whole Updates section when showSettingsSections gets a null update
 * state.
 */
@JvmField
val versionNote = "PriviTra 0.1.135-poc. Google Play keeps it up to date."

/**
 * Zero or any negative value counts as "no time" and gives "never". Any other value is formatted
 * as a medium date with a short time in the default locale and time zone. It formats the last
 * update check, the device record's save time and the last launch time.
 */
fun formatDateTime(millis: Long): String =
    if (millis <= 0L) "never" else
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(millis))

/** Status line for the update section. */
fun describeUpdateState(state: UpdateUiState): String {
    // The checks run in order: an install in progress wins even when an update is also available,
    // and the installed version with the last check time is the fallback.
    val update = state.availableUpdate
    // When isInstalling is true, availableUpdate is never read for the message.
    if (state.isInstalling) return "Installing an update"
    if (update != null) return "Version ${update.versionName} is ready to install"
    // A lastCheckedAt of 0 reads as "Last check: never" through formatDateTime.
    return "Version ${state.installedVersionName}. Last check: ${formatDateTime(state.lastCheckedAt)}"
}

/** Names each reminder permission that is switched off; `null` when none is. */
fun describeDisabledPermissions(r: ReminderReadiness): String? {
    // The list keeps a fixed order (notifications, exact alarms, waking the screen), so the joined
    // text reads the same whatever combination is off.
    val off = buildList {
        if (!r.notifications) add("notifications")
        if (!r.exactAlarms) add("exact alarms")
        if (!r.wakeScreen) add("waking the screen")
    }
    // Example: only exact alarms off gives "Exact alarms are off". All three off gives
    // "Notifications, exact alarms and waking the screen are off".
    return when (off.size) {
        0 -> null
        // A single entry takes "is" only for "waking the screen", because the other two names are
        // plural. So only the screen gives "Waking the screen is off".
        1 -> "${off[0].replaceFirstChar { it.uppercase() }} ${if (off[0] == "waking the screen") "is" else "are"} off"
        else -> "${off.dropLast(1).joinToString(", ")} and ${off.last()}"
            .replaceFirstChar { it.uppercase() } + " are off"
    }
}

/** A search entry for a settings page, or `null` when that page is not shown. */
fun settingItem(
    visible: (PageKind) -> Boolean,
    kind: PageKind,
    title: String,
    icon: t1.f_2,
    subtitle: String,
    tag: String?,
): MenuItem2? =
    MenuItem2(kind.title, title, icon, subtitle, tag, kind)
        .takeIf { visible(kind) }

/**
 * Shows one caption line. When sync cannot work from this origin, that text wins over the
 * connection state.
 */
@Composable
fun showSyncStatus(syncAvailable: Boolean, connected: Boolean, lastSyncAt: Long) {
    val text = if (!syncAvailable) {
        "This origin cannot carry vault sync"
    } else if (connected) {
        // The current time in seconds from rememberNowSeconds is multiplied by 1000 and passed
        // with lastSyncAt to relativeTimeLabel. When that returns null, the line reads just
        // "Connected".
        relativeTimeLabel(rememberNowSeconds().value * 1000L, lastSyncAt)?.let { "Connected, $it" } ?: "Connected"
    } else {
        "Not connected"
    }
    // Drawn in the muted colour and caption style, the same as the empty search note.
    TextLabel(
        text,
        color = LocalSnackbar.current.mutedText,
        style = LocalColorScheme.current.caption,
    )
}

/**
 * A card holding only the status line that describeUpdateState builds, with no buttons of its own.
 */
@Composable
fun showUpdateCard(state: UpdateUiState) {
    // Read once from the composition local, so the card follows the current theme's muted colour.
    val colors = LocalSnackbar.current
    SettingsCard {
        TextLabel(describeUpdateState(state), color = colors.mutedText)
    }
}

@Composable
fun showSettingsSections(
    updateState: UpdateUiState?,
    isVisible: (PageKind) -> Boolean,
    onOpen: (PageKind) -> Unit,
    onCheckOnOpen: (Boolean) -> Unit,
    onCheckNow: () -> Unit,
    hasVault: Boolean,
    passwordCount: Int,
    recycleCount: Int,
    emergencyKitShown: Boolean,
    importing: Boolean,
    exportNote: String?,
    onHelp: (() -> Unit)?,
    signedIn: Boolean,
    syncAvailable: Boolean,
    lastSyncAt: Long,
    accountName: String?,
    accountEmail: String?,
    syncConnected: Boolean,
    lockTimeout: LockTimeout,
    breachCheckOn: Boolean,
    readiness: ReminderReadiness,
    remindersOn: Boolean,
    helpNote: String?,
    contactsOn: Boolean,
    onContactsChange: (Boolean) -> Unit,
    fillUsualUsername: Boolean,
    onFillUsualUsernameChange: (Boolean) -> Unit,
    autoSync: Boolean,
    localVaultOn: Boolean,
    holdsVault: Boolean,
    onLocalVaultChange: (Boolean) -> Unit,
) {
    // Sections are emitted in a fixed order. Account, Passwords and On this phone always appear,
    // Updates always appears in one of two forms, and Help and Debug build appear only under their
    // conditions.
    val colors = LocalSnackbar.current
    SettingsSection("Account") {
        AccountRows(onOpen, syncAvailable, autoSync, signedIn, lastSyncAt, syncConnected, colors, accountName, accountEmail)
    }
    SettingsSection("Passwords") {
        // With the on-device vault off, the Passwords section keeps only the vault switch, so the
        // user can turn it on again.
        if (localVaultOn) {
            showSecurityItems(
                isVisible, onOpen, hasVault, passwordCount, recycleCount, emergencyKitShown, importing,
                exportNote, lockTimeout, breachCheckOn, fillUsualUsername, onFillUsualUsernameChange,
            )
        }
        showLocalVaultRow(localVaultOn, holdsVault, onLocalVaultChange)
    }
    SettingsSection("On this phone") {
        OnThisPhoneRows(readiness, onOpen, isVisible, remindersOn, localVaultOn, contactsOn, onContactsChange)
    }
    // A null update state means no update handling is available, so the section shows only the
    // fixed version note instead of the update rows.
    if (updateState == null) {
        SettingsSection("Updates") { TextLabel(versionNote) }
    } else {
        SettingsSection("Updates") { UpdateRows(onOpen, updateState, onCheckOnOpen, onCheckNow) }
    }
    // Help is only offered from a vault, unless the Chrome page is shown anyway.
    val onHelpAction = if (onHelp != null && hasVault) onHelp else null
    // The Help section is skipped entirely when neither its page nor a help action is available.
    if (isVisible(PageKind.Chrome) || onHelpAction != null) {
        SettingsSection("Help") { HelpRows(isVisible, onOpen, helpNote, onHelpAction) }
    }
    // The debug section follows the same visibility predicate as every other page, so it appears
    // only where isVisible allows PageKind.DebugOrigin.
    if (isVisible(PageKind.DebugOrigin)) {
        SettingsSection("Debug build") { DebugRows(onOpen) }
    }
}

/**
 * Rows for the Passwords section, drawn inside a SectionScope. The count row and the four optional
 * page rows depend on hasVault and isVisible, and the other three rows always show.
 */
@Composable
fun SectionScope.showSecurityItems(
    isVisible: (PageKind) -> Boolean,
    onOpen: (PageKind) -> Unit,
    hasVault: Boolean,
    passwordCount: Int,
    recycleCount: Int,
    emergencyKitShown: Boolean,
    importing: Boolean,
    exportNote: String?,
    lockTimeout: LockTimeout,
    breachCheckOn: Boolean,
    fillUsualUsername: Boolean,
    onFillUsualUsernameChange: (Boolean) -> Unit,
) {
    // The count row has a null click action, so it only displays numbers.
    if (hasVault) {
        // "%,d" groups digits by the default locale; for example 1234 becomes "1,234 passwords".
        // Zero gives "0 passwords", and exactly one takes the singular text.
        SettingsRow(
            if (passwordCount == 1) "1 password" else "%,d passwords".format(passwordCount),
            VaultComponents.lock,
            null,
            when {
                // A recycle count of zero or below gives a null subtitle, so the count row shows
                // no second line.
                recycleCount == 1 -> "1 more in the recycle bin"
                recycleCount > 1 -> "%,d more in the recycle bin".format(recycleCount)
                else -> null
            },
        )
    }
    // The subtitle is the label of the current lock timeout. The row opens the LockAfter page
    // instead of changing the timeout in place.
    SettingsRow("Lock after leaving", VaultComponents.timer, { onOpen(PageKind.LockAfter) }, lockTimeout.label)
    // The switch shows the value passed in and reports changes through the callback; this row does
    // not store anything itself.
    SettingsSwitchRow(
        "Fill in my usual username",
        VaultComponents.person,
        fillUsualUsername,
        onFillUsualUsernameChange,
        "A new login starts with the username you use most.",
    )
    // Only shows On or Off; switching the check happens on the BreachCheck page.
    SettingsRow(
        "Breach check",
        VaultComponents.shield,
        { onOpen(PageKind.BreachCheck) },
        if (breachCheckOn) "On" else "Off",
    )
    // The subtitle follows emergencyKitShown, but whether the row exists at all depends only on
    // isVisible.
    if (isVisible(PageKind.EmergencyKit)) {
        SettingsRow(
            "Emergency kit",
            sectionTextStyle,
            { onOpen(PageKind.EmergencyKit) },
            if (emergencyKitShown) "Showing" else "Hidden",
        )
    }
    // Gated by the same predicate as the page itself, so the row and the page appear together.
    if (isVisible(PageKind.ChangePassphrase)) {
        SettingsRow(
            "Change passphrase",
            VaultComponents.lock,
            { onOpen(PageKind.ChangePassphrase) },
            "The Secret Key stays the same",
        )
    }
    // Same pattern as the passphrase row: hidden unless isVisible allows the RecoveryCode page.
    if (isVisible(PageKind.RecoveryCode)) {
        SettingsRow(
            "Recovery code",
            VaultComponents.lock,
            { onOpen(PageKind.RecoveryCode) },
            "For a forgotten passphrase",
        )
    }
    // While an import runs, the subtitle changes to "Importing…" and the row stays clickable.
    if (isVisible(PageKind.Import)) {
        SettingsRow(
            "Import passwords",
            VaultComponents.download,
            { onOpen(PageKind.Import) },
            if (importing) "Importing\u2026" else "KeePass or CSV, nothing is uploaded",
        )
    }
    // The export note is drawn as a trailing label only when it is non-null; otherwise the
    // trailing slot stays empty.
    if (isVisible(PageKind.Export)) {
        SettingsRow(
            "Export passwords",
            VaultComponents.upload,
            { onOpen(PageKind.Export) },
            "KeePass or CSV, saved on this phone",
            trailing = { if (exportNote != null) TextLabel(exportNote) },
        )
    }
}

/** A row toggling the on-device vault. It cannot be switched off while this phone holds a vault. */
@Composable
fun showLocalVaultRow(enabled: Boolean, holdsVault: Boolean, onChange: (Boolean) -> Unit) {
    // The last argument is false only when the vault is on and this phone holds one. In every
    // other case, including "off", the switch can be changed.
    SettingsSwitchRow(
        "Passwords on this phone",
        VaultComponents.lock,
        enabled,
        onChange,
        if (holdsVault) "On while this phone holds a vault." else "An encrypted vault for your logins, with autofill.",
        !enabled || !holdsVault,
    )
}

/** The entries whose text contains every word of the query, or a note that nothing does. */
@Composable
fun showSearchResults(
    query: String,
    entries: ArrayList<MenuItem2>,
    localVaultOn: Boolean,
    onLocalVaultChange: (Boolean) -> Unit,
    fillUsualUsername: Boolean,
    onFillUsualUsernameChange: (Boolean) -> Unit,
    contactsOn: Boolean,
    onContactsChange: (Boolean) -> Unit,
    holdsVault: Boolean,
    remindersOn: Boolean,
    onOpen: (PageKind) -> Unit,
    isVisible: (PageKind) -> Boolean,
    onClearSearch: () -> Unit,
) {
    // Matches keep the order of entries. An entry is added at most once because each is tested
    // once.
    val matches = ArrayList<MenuItem2>()
    for (entry in entries) {
        // The label, subtitle, route and tag are searched together; a null tag counts as an empty
        // field.
        val fields = arrayOf(entry.label, entry.subtitle, entry.route, entry.tag ?: "")
        // The query is lowercased and split on runs of whitespace, and blank pieces are dropped.
        // The words are rebuilt for each entry but are the same every time.
        val words = query.lowercase().split(Regex("\\s+")).filter { !it.isBlank() }
        // A blank or empty query leaves no words, so every entry is skipped and the "No settings
        // match" note appears with empty quotes.
        if (words.isEmpty()) continue
        val haystack = fields.joinToString(" ").lowercase()
        // Each word has to appear somewhere in the joined text as a substring, in any order.
        // Example: "after lock" matches "Lock after leaving".
        if (words.all { haystack.contains(it) }) matches.add(entry)
    }
    // With no matches, only the note is drawn and the Results section is not created.
    if (matches.isEmpty()) {
        TextLabel(
            "No settings match \u201c${query.trim()}\u201d.",
            modifier = Modifier.padding(4.dp),
            color = LocalSnackbar.current.mutedText,
            style = LocalColorScheme.current.caption,
        )
        // Returns early so the Results section is never drawn when there are no matches.
        return
    }
    // The result rows get the same switch values and callbacks as the sections, so a switch found
    // by search acts like its section twin.
    SettingsSection("Results") {
        SearchResultRows(
            matches, localVaultOn, onLocalVaultChange, contactsOn, onContactsChange, holdsVault, onOpen,
            remindersOn, fillUsualUsername, onFillUsualUsernameChange, isVisible, onClearSearch,
        )
    }
}

/**
 * A settings screen that keeps the open page and the search text itself and reads the device
 * status it shows. It passes everything, with many callbacks, to SettingsPageContent inside a
 * scaffold with a top bar.
 */
@Composable
fun showSettingsScreen(
    updateState: UpdateUiState?,
    onClose: () -> Unit,
    onCheckNow: () -> Unit,
    onCheckOnOpen: (Boolean) -> Unit,
    onInterval: (Int) -> Unit,
    onInstall: () -> Unit,
    onRefreshDevice: () -> Unit,
    hasVault: Boolean,
    passwordCount: Int,
    recycleCount: Int,
    signedIn: Boolean,
    importing: Boolean,
    accountEmail: String?,
    onSignIn: () -> Unit,
    onSignOut: () -> Unit,
    onSyncNow: () -> Unit,
    syncing: Boolean,
    syncError: String?,
    deviceCount: Int,
    onDeviceAction: (String, String, Boolean) -> Unit,
    syncStatus: SyncStatus,
    features: FeatureGate?,
    isPageAllowed: (PageKind) -> Boolean,
    onImportFile: (Boolean) -> Unit,
    importNote: String?,
    onExportFile: (Boolean) -> Unit,
    onPickExport: () -> Unit,
    exportNote: String?,
    helpNote: String?,
    onOpenHelp: () -> Unit,
    onSendLog: () -> Unit,
    remindersOn: Boolean,
    autoSync: Boolean,
    autoLockMinutes: Int,
    breachCheckOn: Boolean,
    lastSyncAt: Long,
    accountName: String?,
    deviceName: String?,
    syncConnected: Boolean,
    contactCount: Int,
    contactsNote: String?,
    remindersNote: String?,
    onAddContact: () -> Unit,
    onOpenReminders: () -> Unit,
    onTestReminder: () -> Unit,
    onRemindersChange: (Boolean) -> Unit,
    onContactsChange: (Boolean) -> Unit,
    onExportContacts: () -> Unit,
    onImportContacts: () -> Unit,
    lockTimeout: LockTimeout,
    onLockTimeoutChange: (LockTimeout) -> Unit,
    contactsOn: Boolean,
    iconPackName: String?,
    onIconPackChange: (String) -> Unit,
    readNotificationAccess: (Context) -> Boolean = ::hasNotificationAccess,
    loadVaultStats: (Context) -> String? = DeviceLoader::vaultStats,
    readScreenSecurity: (Context) -> Boolean = ::isScreenSecure,
    writeScreenSecurity: (Context, Boolean) -> Unit = ::setScreenSecure,
    emergencyKitShown: Boolean,
    localVaultOn: Boolean,
    onLocalVaultChange: (Boolean) -> Unit,
    initialPage: String?,
    holdsVault: Boolean,
    platform: PlatformHooks = PlatformHooks.Default,
    readBatteryExemption: (Context) -> Boolean = ::isIgnoringBatteryOptimizations,
) {
    // Every system read below uses this context, and the resume observer and result callback
    // capture it too.
    val context = LocalContext.current
    // Read once when the screen enters composition. It is read again on each resume, after the
    // user may have changed the autofill service in system settings.
    val autofillSelected = remember { mutableStateOf(isPriviTraAutofillSelected(context)) }
    // The feature counts as on while the marker file is absent from the app's files directory. It
    // is read once when the screen enters composition.
    val totpCopyOn = remember {
        mutableStateOf(!File(context.applicationContext.filesDir, "autofill-totp-copy-off").exists())
    }
    // Keyed on the reader, so passing a different reader function makes the screen read the state
    // again.
    val screenSecure = remember(readScreenSecurity) { mutableStateOf(readScreenSecurity(context)) }
    // After writing, the value is read back instead of copying `on`, so the switch shows what the
    // system actually holds even if the write did not take effect.
    val onScreenSecureChange: (Boolean) -> Unit = { on ->
        writeScreenSecurity(context, on)
        screenSecure.value = readScreenSecurity(context)
    }
    // Defaults to true when the "new_login" preferences have never stored "usual_username".
    val usualUsername = remember {
        mutableStateOf(context.getSharedPreferences("new_login", 0).getBoolean("usual_username", true))
    }
    // The same state object that seeds the switch is passed to saveUsualUsername together with the
    // new value.
    val onUsualUsernameChange: (Boolean) -> Unit = { on -> saveUsualUsername(context, usualUsername, on) }
    // Refreshed both on resume and when the notification settings activity returns.
    val notificationAccess = remember { mutableStateOf(readNotificationAccess(context)) }
    val batteryExemption = remember { mutableStateOf(readBatteryExemption(context)) }
    // Null until the first load finishes, so the body has to handle missing stats.
    val vaultStats = remember { mutableStateOf<String?>(null) }
    // Bumped on every resume so the vault stats are loaded again.
    val refreshCount = remember { mutableIntStateOf(0) }
    // Keyed on the resume counter. It runs once when the screen enters composition (key 0) and
    // again each time a resume bumps the counter.
    LaunchedEffect(refreshCount.intValue) {
        vaultStats.value = loadVaultStats(context)
    }
    // The callback ignores the result code: returning from system settings in any way refreshes
    // the device and notification access.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onRefreshDevice()
        notificationAccess.value = readNotificationAccess(context)
    }
    // Launches through the result launcher instead of startActivity, so that coming back runs the
    // refresh callback above.
    val openSystemSettings = { launcher.launch(notificationSettingsIntent(context)) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Read once here and replaced on each resume. deviceSummaryText is rebuilt from it on every
    // composition.
    val deviceRecord = remember { mutableStateOf(readDeviceRecord(context)) }
    // Keyed on the lifecycle owner. A new owner removes the old observer in onDispose and adds a
    // fresh one, so only one observer is active at a time.
    DisposableEffect(lifecycleOwner) {
        // Adding an observer to an owner that is already resumed delivers ON_RESUME straight away.
        // So the first pass re-reads everything and moves refreshCount from 0 to 1, which loads
        // the vault stats a second time.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onRefreshDevice()
                autofillSelected.value = isPriviTraAutofillSelected(context)
                notificationAccess.value = readNotificationAccess(context)
                batteryExemption.value = readBatteryExemption(context)
                deviceRecord.value = readDeviceRecord(context)
                // The counter is bumped last, after the other states are set; its only job is to
                // restart the stats effect.
                refreshCount.intValue++
            }
        }
        // Added inside the effect so that removal in onDispose is paired with exactly this
        // observer instance.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // With no device record, the date text passed in is empty; otherwise it is the record's save
    // time run through formatDateTime.
    val deviceSummaryText = describeDevice(
        deviceRecord.value,
        deviceRecord.value?.let { formatDateTime(it.savedAt) } ?: "",
    )
    // Rebuilt on every composition, so it always tests pages against the current vault, sign-in,
    // feature and update values.
    val isVisible: (PageKind) -> Boolean = { page ->
        isPageVisible(page, hasVault, signedIn, features, isPageAllowed, emergencyKitShown, updateState)
    }
    // initialPage seeds the saved name only the first time. Later changes to the argument are
    // ignored because the saveable has no keys.
    val openPageName = rememberSaveable { mutableStateOf(initialPage) }
    val query = rememberSaveable { mutableStateOf("") }
    // A saved page name only counts while that page exists and is shown.
    val openPage = openPageName.value?.let { name ->
        PageKind.entries.firstOrNull { it.name == name }?.takeIf { isVisible(it) }
    }
    // Clears a saved name that no longer resolves. Example: if the page named "Export" becomes
    // hidden, the name is dropped, so the page does not reopen by itself when it becomes visible
    // again.
    LaunchedEffect(openPage, openPageName.value) {
        if (openPage == null && openPageName.value != null) openPageName.value = null
    }
    // Undoes one level per call: the open page, then the search text, then the screen itself.
    val goBack: () -> Unit = {
        if (openPage != null) {
            // Clearing the name returns to the section list and keeps the search text.
            openPageName.value = null
        } else if (query.value.isNotEmpty()) {
            query.value = ""
        } else {
            // Reached only when neither a page nor a search is open, for example from the top
            // bar's back button.
            onClose()
        }
    }
    // With no page and no search, the handler is disabled, so system back is not caught here and
    // onClose is not called through it.
    BackHandler(enabled = openPage != null || query.value.isNotEmpty(), onBack = goBack)
    // Stores the enum's name instead of the enum, which keeps it saveable as a plain String.
    val openPageAction: (PageKind) -> Unit = { page -> openPageName.value = page.name }
    // An open page's title replaces "Settings" in both the top bar and the screen title modifier.
    val title = openPage?.title ?: "Settings"
    val colors = LocalSnackbar.current
    // One scroll state is passed whichever page is open.
    val scroll = rememberPageScroll()
    // The content lambda receives the scaffold's inner padding and passes it first to
    // SettingsPageContent, with the saved states and readers built above.
    ScreenScaffold(
        modifier = Modifier.screenTitle(title),
        topBar = { SettingsTopBar(title, goBack) },
        containerColor = colors.background,
        content = { padding ->
            SettingsPageContent(
                padding, scroll, openPage, updateState, query, isVisible, hasVault, null, lockTimeout,
                contactsOn, autoSync, emergencyKitShown, openPageAction, onCheckOnOpen, onInstall,
                passwordCount, recycleCount, importing, features, importNote, exportNote, remindersOn,
                lastSyncAt, accountName, deviceName, syncConnected, deviceSummaryText, onScreenSecureChange,
                onUsualUsernameChange, localVaultOn, onLocalVaultChange, breachCheckOn, contactCount,
                contactsNote, remindersNote, onAddContact, onOpenReminders, onTestReminder, onRemindersChange,
                onContactsChange, onExportContacts, onImportContacts, platform, readBatteryExemption, context,
                autoLockMinutes, holdsVault, onLockTimeoutChange, iconPackName, onIconPackChange, accountEmail,
                onSignIn, onSignOut, onSyncNow, syncing, syncError, deviceCount, onDeviceAction, syncStatus,
                isPageAllowed, openSystemSettings, notificationAccess, autofillSelected, screenSecure,
                usualUsername, batteryExemption, refreshCount, onImportFile, onExportFile, onPickExport,
                helpNote, onOpenHelp, onSendLog, vaultStats, totpCopyOn, onCheckNow, onInterval, deviceRecord,
            )
        },
    )
}

/**
 * The settings screen as the router calls it (SettingsScreenKt.SettingsScreen from UnlockScreenLambda's settings case):
 * the router's 65 values in the router's order, then the composer and its changed flags. It keeps the open page and
 * the search text, reads what the body shows from the system (again on every resume, through AutofillStatusObserver),
 * and draws the settings body, [SettingsScreen] (SettingsScreen.java), under a top bar. The router's
 * nulls take the readers named below.
 */
fun SettingsScreen(
    updateState: UpdateUiState?,
    onClose: () -> Unit,
    onCheckNow: () -> Unit,
    onCheckOnOpen: (Boolean) -> Unit,
    onSetInterval: (UpdateCheckInterval) -> Unit,
    onResumeInstall: () -> Unit,
    onRefreshUpdate: () -> Unit,
    vaultUnlocked: Boolean,
    loginCount: Int,
    binnedCount: Int,
    secretKeyVault: Boolean,
    showEmergencyKit: Boolean,
    emergencyKitText: String?,
    onShowKit: () -> Unit,
    onHideKit: () -> Unit,
    onCopyKit: () -> Unit,
    busy: Boolean,
    startPage: String?,
    signIns: Int,
    onChangePassphrase: (String, String, String) -> Unit,
    recoveryCode: RecoveryCodeUi,
    importState: ImportUiState?,
    binaryExport: ((String) -> Unit)?,
    onBeginExport: (CharArray) -> Unit,
    csvExportError: String?,
    csvExport: ((String) -> Unit)?,
    onBeginCsvExport: () -> Unit,
    csvExportAsking: String?,
    passphraseChangeError: String?,
    onAskCsvExport: () -> Unit,
    onDismissCsvExport: () -> Unit,
    passwordsOn: Boolean,
    syncConnected: Boolean,
    @Suppress("UNUSED_PARAMETER") divergentCount: Int,
    syncBusy: Boolean,
    lastSyncAtMs: Long,
    shownError: String?,
    syncStatus: String?,
    adoptAvailable: Boolean,
    adoptWouldDrop: Int,
    adoptPassphrase: String,
    adoptSecretKey: String,
    onSignIn: () -> Unit,
    onSignOut: () -> Unit,
    onSyncNow: () -> Unit,
    onAdoptPassphrase: (String) -> Unit,
    onAdoptSecretKey: (String) -> Unit,
    onAdoptServer: () -> Unit,
    onAdoptServerDroppingLocal: () -> Unit,
    idleLock: LockTimeout,
    onIdleLockChange: (LockTimeout) -> Unit,
    breachCheckOn: Boolean,
    breachStatus: String?,
    onBreachCheck: (Boolean) -> Unit,
    readReadiness: ((Context) -> Any?)?,
    readLauncherShown: ((Context) -> Any?)?,
    readChromeAutofill: ((Context) -> Any?)?,
    writeLauncherIcon: ((Context, Boolean) -> Any?)?,
    @Suppress("UNUSED_PARAMETER") autoLockEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") vaultIsSecretKey: Boolean,
    onPasswordsOnChange: (Boolean) -> Unit,
    emergencyKit: String?,
    @Suppress("UNUSED_PARAMETER") emergencyKitBusy: Boolean,
    gate: Singleton?,
    readAutofillService: ((Context) -> Any?)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The body is built as a composable lambda because this function is not itself composable.
    // Everything in it runs under the composer passed in.
    val content: @Composable () -> Unit = {
        val context = LocalContext.current
        // FunctionRefAdapter's one-argument kinds: 24 ReminderReadiness.read, 26 LauncherState.isShown, 23 whether this
        // app is the autofill service, 25 ChromeAutofill.state; the contacts switch reads as SystemSettingsAction 3 does.
        val readiness = remember { readReadiness ?: app.autofill.FunctionRefAdapter(24) }
        val launcherShown = remember { readLauncherShown ?: app.autofill.FunctionRefAdapter(26) }
        val autofillService = readAutofillService ?: app.autofill.FunctionRefAdapter(23)
        val chromeAutofill = readChromeAutofill ?: app.autofill.FunctionRefAdapter(25)
        val launcherIcon = writeLauncherIcon ?: ::setLauncherIcon
        val contactsOn: (Context) -> Any? = { ctx -> app.zenvetia.SystemSettingsAction(ctx, 3).a() }
        val contactsGranted = app.contacts2.SyncAccounts.PERMISSIONS.all {
            // Computed again on every composition, not remembered. It is true only when every
            // listed permission is granted, and true when the list is empty.
            context.checkSelfPermission(it as String) == PackageManager.PERMISSION_GRANTED
        }
        // The states the body reads each time it draws.
        val readinessState = remember { u0.d_2.K(readiness(context)) }
        val autofillActive = remember { u0.d_2.K(autofillService(context)) }
        val launcherIconShown = remember { u0.d_2.K(launcherShown(context)) }
        val prefillUsername = remember { u0.d_2.K(context.getSharedPreferences("new_login", 0).getBoolean("usual_username", true)) }
        val contactsSyncOn = remember { u0.d_2.K(contactsOn(context)) }
        val resumes = remember { u0.d_2.I(0) }
        val autofillInstall = remember { u0.d_2.K(app.autofill2.InstallState.valueOf((chromeAutofill(context) as Enum<*>).name)) }
        // The marker file turns copying one-time codes off (SettingsEffects kind 2 keeps it).
        val totpCopyOn = remember { u0.d_2.K(!File(context.applicationContext.filesDir, "autofill-totp-copy-off").exists()) }
        val lastLaunch = remember { u0.d_2.K(app.autofill2.AppUtils.getLaunchInfo(context)) }
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            // Hands the observer the same state objects the body reads, so values it sets on
            // resume redraw the body. Each callback is cast to the type the observer takes, and a
            // value of another type fails the cast at this point.
            val observer = AutofillStatusObserver(onRefreshUpdate as u6.Function0, context, readiness as u6.Function1,
                launcherShown as u6.Function1, lastLaunch, autofillActive, readinessState, launcherIconShown, resumes)
            // Observed only while the content is composed. onDispose removes this same observer
            // when the owner changes or the content leaves.
            lifecycleOwner.lifecycle.addObserver(observer)
            // Without this removal, a replaced observer would keep writing to states of content
            // that has left the composition.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        // The open page by name (the router's start page seeds it) and the search text.
        val openPageName = rememberSaveable { mutableStateOf(startPage) }
        val page = openPageName.value?.let { name -> PageKind.entries.firstOrNull { it.name == name } }
        val queryText = rememberSaveable { mutableStateOf("") }
        val query = remember(queryText) { u0.s0_2.of(queryText) }
        // Back closes an open page first, then clears the search, and only then leaves the screen.
        val goBack: () -> Unit = {
            if (page != null) openPageName.value = null else if (queryText.value.isNotEmpty()) queryText.value = "" else onClose()
        }
        BackHandler(enabled = page != null || queryText.value.isNotEmpty(), onBack = goBack)
        val title = page?.title ?: "Settings"
        val launch = lastLaunch.value as app.launch.LastLaunch?
        val launchText = credential.util.CredentialHelpers.describeLaunchState(launch, launch?.let { formatDateTime(it.atMs) } ?: "")
        ScreenScaffold(
            modifier = Modifier.screenTitle(title),
            topBar = { SettingsTopBar(title, goBack) },
            containerColor = LocalSnackbar.current.background,
            content = { padding ->
                // Each value goes where the body's readers take it (its field names are guesses): the sixth is "a vault
                // is open" (the count row, the alert lab, Sync now, the screen-lock gates), the tenth the account's
                // connection, the account block's strings the sync note and the error, then the adopt step's values.
                SettingsScreen(
                    f0.e1_2(padding), updateState, page, query as u0.s0_2,
                    PageVisibilityPredicate(vaultUnlocked, secretKeyVault, importState, binaryExport as functions.Action1?, passwordsOn, updateState),
                    vaultUnlocked, javaFn0 { (context as? io.privitra.android.MainActivity)?.viewModel?.openZenveTia() },
                    idleLock, breachCheckOn, syncConnected, passwordsOn,
                    javaFn<PageKind> { openPageName.value = it.name }, onCheckOnOpen as u6.c_2, onCheckNow as u6.a_2,
                    loginCount, binnedCount, showEmergencyKit, importState, null, csvExportError,
                    // This build's origin carries vault sync (the debug origin page is not shown).
                    true, lastSyncAtMs, syncStatus, shownError, adoptAvailable, launchText,
                    javaFn<Boolean> { on ->
                        launcherIcon(context, on)
                        // Reads the launcher state back after writing, so the switch shows the
                        // component state the package manager reports.
                        launcherIconShown.value = launcherShown(context)
                    },
                    app.ui.SettingsEffects(context, prefillUsername, 1),
                    vaultUnlocked, onPasswordsOnChange as u6.c_2, syncBusy, adoptWouldDrop, adoptPassphrase, adoptSecretKey,
                    onSignIn as u6.a_2, onSignOut as u6.a_2, onSyncNow as u6.a_2, onAdoptPassphrase as u6.c_2,
                    onAdoptSecretKey as u6.c_2, onAdoptServer as u6.a_2, onAdoptServerDroppingLocal as u6.a_2, gate ?: Singleton.instance,
                    javaFn(contactsOn), context, signIns, contactsGranted,
                    onIdleLockChange as u6.c_2, breachStatus, onBreachCheck as u6.c_2, emergencyKitText ?: emergencyKit,
                    onShowKit as u6.a_2, onHideKit as u6.a_2, onCopyKit as u6.a_2, busy, passphraseChangeError, signIns,
                    onChangePassphrase as u6.f_2, recoveryCode, binaryExport as u6.c_2?,
                    javaFn0 { VaultScreens.startActivitySafely(context, notificationSettingsIntent(context)) },
                    readinessState, autofillActive, launcherIconShown, prefillUsername, contactsSyncOn, resumes,
                    onBeginExport as u6.c_2, csvExport as u6.c_2?, onBeginCsvExport as u6.a_2, csvExportAsking,
                    onAskCsvExport as u6.a_2, onDismissCsvExport as u6.a_2, autofillInstall, totpCopyOn,
                    onResumeInstall as u6.a_2, onSetInterval as u6.c_2, lastLaunch,
                ).f(u0.o_2.of(currentComposer), 0)
            },
        )
    }
    // A composable lambda is a (Composer, Int) -> Unit underneath: run it with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}

/** The "Passwords icon" switch: the launcher alias in the app list (LauncherState reads it back). */
private fun setLauncherIcon(context: Context, on: Boolean) = context.packageManager.setComponentEnabledSetting(
    ComponentName(context.packageName, "io.privitra.android.PasswordsLauncher"),
    if (on) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
    PackageManager.DONT_KILL_APP,
)

/**
 * showSecurityItems as the Java section bodies (SettingsGroupContent2, ProgressCardHost) call it: their layout scope,
 * the values, the composer and one changed word.
 */
fun showSecurityItems(
    scope: Any?,
    isVisible: (PageKind) -> Boolean,
    onOpen: (PageKind) -> Unit,
    hasVault: Boolean,
    passwordCount: Int,
    recycleCount: Int,
    emergencyKitShown: Boolean,
    importing: Boolean,
    exportNote: String?,
    lockTimeout: LockTimeout,
    breachCheckOn: Boolean,
    fillUsualUsername: Boolean,
    onFillUsualUsernameChange: (Boolean) -> Unit,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // The untyped scope goes through sectionScopeOf to get the SectionScope receiver that the
    // extension needs. The values pass on in the same order.
    val content: @Composable () -> Unit = {
        sectionScopeOf(scope).showSecurityItems(
            isVisible, onOpen, hasVault, passwordCount, recycleCount, emergencyKitShown, importing, exportNote,
            lockTimeout, breachCheckOn, fillUsualUsername, onFillUsualUsernameChange,
        )
    }
    @Suppress("UNCHECKED_CAST")  // the values are the lambda's captures: no changed bits of its own, so it never skips
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * showSettingsSections as the Java settings body (SettingsScreen) calls it: the values, then the composer and
 * one changed word (the composable itself takes one changed word per ten values).
 */
fun showSettingsSections(
    updateState: UpdateUiState?,
    isVisible: (PageKind) -> Boolean,
    onOpen: (PageKind) -> Unit,
    onCheckOnOpen: (Boolean) -> Unit,
    onCheckNow: () -> Unit,
    hasVault: Boolean,
    passwordCount: Int,
    recycleCount: Int,
    emergencyKitShown: Boolean,
    importing: Boolean,
    exportNote: String?,
    onHelp: (() -> Unit)?,
    signedIn: Boolean,
    syncAvailable: Boolean,
    lastSyncAt: Long,
    accountName: String?,
    accountEmail: String?,
    syncConnected: Boolean,
    lockTimeout: LockTimeout,
    breachCheckOn: Boolean,
    readiness: ReminderReadiness,
    remindersOn: Boolean,
    helpNote: String?,
    contactsOn: Boolean,
    onContactsChange: (Boolean) -> Unit,
    fillUsualUsername: Boolean,
    onFillUsualUsernameChange: (Boolean) -> Unit,
    autoSync: Boolean,
    localVaultOn: Boolean,
    holdsVault: Boolean,
    onLocalVaultChange: (Boolean) -> Unit,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // Forwards every value unchanged to the composable overload. The incoming changed word is
    // ignored, and 0 is passed to the lambda below.
    val content: @Composable () -> Unit = {
        showSettingsSections(
            updateState, isVisible, onOpen, onCheckOnOpen, onCheckNow, hasVault, passwordCount, recycleCount,
            emergencyKitShown, importing, exportNote, onHelp, signedIn, syncAvailable, lastSyncAt, accountName,
            accountEmail, syncConnected, lockTimeout, breachCheckOn, readiness, remindersOn, helpNote, contactsOn,
            onContactsChange, fillUsualUsername, onFillUsualUsernameChange, autoSync, localVaultOn, holdsVault,
            onLocalVaultChange,
        )
    }
    @Suppress("UNCHECKED_CAST")  // the values are the lambda's captures: no changed bits of its own, so it never skips
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * showSearchResults as the Java callers (SettingsScreen, FieldsContent2) call it: the values, the composer and one
 * changed word.
 */
fun showSearchResults(
    query: String,
    entries: ArrayList<MenuItem2>,
    localVaultOn: Boolean,
    onLocalVaultChange: (Boolean) -> Unit,
    fillUsualUsername: Boolean,
    onFillUsualUsernameChange: (Boolean) -> Unit,
    contactsOn: Boolean,
    onContactsChange: (Boolean) -> Unit,
    holdsVault: Boolean,
    remindersOn: Boolean,
    onOpen: (PageKind) -> Unit,
    isVisible: (PageKind) -> Boolean,
    onClearSearch: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // Forwards the query and entries unchanged. Matching happens entirely in the composable
    // overload on every call.
    val content: @Composable () -> Unit = {
        showSearchResults(
            query, entries, localVaultOn, onLocalVaultChange, fillUsualUsername, onFillUsualUsernameChange,
            contactsOn, onContactsChange, holdsVault, remindersOn, onOpen, isVisible, onClearSearch,
        )
    }
    @Suppress("UNCHECKED_CAST")  // the values are the lambda's captures: no changed bits of its own, so it never skips
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A single search field with "Search settings" as its hint. The query is owned by the caller, and
 * every edit goes back through onQueryChange.
 */
@Composable
fun showSearchBar(query: String, onQueryChange: (String) -> Unit) {
    // Fills the width, with 4 dp below to separate it from the content underneath.
    SearchField(
        query,
        onQueryChange,
        "Search settings",
        Modifier.fillMaxWidth().padding(bottom = 4.dp),
    )
}

/** Whether the system autofill slot holds this app's autofill service. */
private fun isPriviTraAutofillSelected(context: Context): Boolean {
    // getSystemService can return null here; the next line treats that the same as a device
    // without autofill.
    val manager = context.getSystemService(AutofillManager::class.java)
    // On a device that does not support autofill, the answer is false before the secure setting is
    // read.
    if (manager == null || !manager.isAutofillSupported) return false
    // A null setting means no autofill service is selected, which also gives false.
    val selected = Settings.Secure.getString(context.contentResolver, "autofill_service") ?: return false
    // Built from this context's package and the service class, so it names this app's own service.
    val component = ComponentName(context, PriviTraAutofillService::class.java)
    // The setting may hold either the full or the short flattened form, so both are compared.
    // Example: "com.example/com.example.FooService" versus "com.example/.FooService".
    return selected == component.flattenToString() || selected == component.flattenToShortString()
}
