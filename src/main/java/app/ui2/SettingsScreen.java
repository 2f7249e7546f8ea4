/*
 * Draws the settings screen as a composable function object: f(composer, changedFlags) either
 * skips or emits one column whose content depends on page. The column shows the update card while
 * an update installs, then maps page through SettingsScreenWhenMappings to a branch. A null page
 * gives the settings list, built as MenuItem2 entries from the captured flags and state holders
 * and shown as sections for a blank query or as search results otherwise. Each mapped page value
 * draws one dedicated page. Fields are set once by the constructor, while the u0 holders are read
 * again on each composition.
 */
package app.ui2;

import android.content.Context;

import app.alerts3.ReminderReadiness;
import app.autofill2.InstallState;
import app.export.ExportActions;
import app.icons.IconBuilder;
import app.launch.LastLaunch;
import app.ui.SettingsEffects;
import app.ui.StateCallback;
import app.update.UpdateUiState;
import app.vault.CredentialTask;
import app.vault2.IdleLock;
import app.vault2.CsvImportState;
import app.importer.ReadingState;
import app.importer.ImportingMarker;

import java.util.ArrayList;

/**
 * Implements u6.e_2 through f; both Object arguments are cast inside f, so passing anything other
 * than a u0.o_2 and a Number fails with a ClassCastException.
 */
public final class SettingsScreen implements u6.e_2 {
    /**
     * Passed with androidx.compose.foundation.layout.c_2.b into b_2.d when the column modifier is
     * built.
     */
    public final f0.e1_2 contentPadding;
    /**
     * Nullable; when null the update card, the Updates, Check on open and background-check items
     * are all left out, and the two update pages draw nothing.
     */
    public final UpdateUiState updateState;
    /**
     * Null selects the settings list; any other value is looked up in the when-mapping table by
     * its ordinal.
     */
    public final PageKind page;
    /**
     * Holds the search text as a String; a blank value shows sections, anything else shows search
     * results, and this holder is handed to the StateCallback given to the search bar.
     */
    public final u0.s0_2 query;
    public final u6.c_2 onNavigate;
    /**
     * Besides the Alert lab test it is passed to the sections and to the account and contacts
     * pages.
     */
    public final boolean debugBuild;
    /**
     * Nullable; only when it is non-null and debugBuild is true does the list gain the Alert lab
     * item. It is also passed on to the sections and search results as is, null included.
     */
    public final u6.a_2 onZenveTia;
    public final IdleLock idleLock;
    public final boolean breachCheckEnabled;
    public final boolean signedIn;
    public final boolean passwordsEnabled;
    public final u6.c_2 onEntryClick;
    public final u6.c_2 onOpenUpdate;
    public final u6.a_2 onCheckForUpdates;
    public final int versionCode;
    public final int buildNumber;
    public final boolean emergencyKitSaved;
    /**
     * Nullable; null means import is never reported busy and the import page draws nothing.
     */
    public final ImportUiState importState;
    /**
     * Used as the export name when non-null; otherwise suggestedExportName is shown in the
     * sections.
     */
    public final String lastExportName;
    public final String suggestedExportName;
    public final boolean syncing;
    public final long lastSyncAt;
    public final String accountName;
    public final String serverUrl;
    public final boolean syncEnabled;
    public final String deviceName;
    public final u6.c_2 onLauncherIconChange;
    public final u6.c_2 onPrefillUsernameChange;
    /**
     * This plain field is what the sections and search results show as the toggle value;
     * updateState.checkOnOpen only feeds the updateDetail flag for search results.
     */
    public final boolean checkOnOpen;
    public final u6.c_2 onCheckOnOpenChange;
    public final boolean signingIn;
    public final int pendingChanges;
    public final String statusMessage;
    public final String errorMessage;
    public final u6.a_2 onSignIn;
    public final u6.a_2 onSignOut;
    public final u6.a_2 onSyncNow;
    public final u6.c_2 onServerChange;
    public final u6.c_2 onCodeChange;
    public final u6.a_2 onAdopt;
    public final u6.a_2 onRestore;
    public final Singleton singleton;
    public final u6.c_2 onContactsSyncChange;
    public final Context context;
    public final int contactCount;
    public final boolean contactsPermissionGranted;
    public final u6.c_2 onLockAfterChange;
    public final String breachLastChecked;
    public final u6.c_2 onBreachCheckChange;
    public final String secretKeyText;
    public final u6.a_2 onSaveKit;
    public final u6.a_2 onShareKit;
    public final u6.a_2 onPrintKit;
    public final boolean busy;
    public final String passphraseError;
    public final int passphraseStrength;
    public final u6.f_2 onChangePassphrase;
    /**
     * Read without a null test on its page; each of its callbacks is bound there by method
     * reference.
     */
    public final RecoveryCodeUi recoveryCode;
    /**
     * Null leaves the export page empty even when onShareExport is set.
     */
    public final u6.c_2 onExport;
    public final u6.a_2 onOpenSystemSettings;
    /**
     * This and the other u0.s0_2 fields are state holders whose getValue is called during
     * composition, so their current values are drawn rather than values from construction time.
     */
    public final u0.s0_2 reminderReadiness;
    public final u0.s0_2 autofillActive;
    public final u0.s0_2 launcherIconShown;
    public final u0.s0_2 prefillUsername;
    public final u0.s0_2 contactsSyncOn;
    /**
     * Read with g() as an int for the contacts page's saved count.
     */
    public final u0.w0_2 savedContactCount;
    public final u6.c_2 onExportFormat;
    public final u6.c_2 onShareExport;
    public final u6.a_2 onShareDismiss;
    public final String shareTarget;
    public final u6.a_2 onShareConfirm;
    public final u6.a_2 onShareCancel;
    public final u0.s0_2 autofillInstall;
    public final u0.s0_2 autofillBusy;
    public final u6.a_2 onInstallUpdate;
    public final u6.c_2 onIntervalChange;
    public final u0.s0_2 lastLaunch;

    /**
     * Stores every argument unchanged, with no checks. Some may be null because f tests for it:
     * updateState, page, importState, onZenveTia, onExport, onShareExport and lastExportName.
     * recoveryCode is read without a test, so it must be non-null whenever the RecoveryCode page
     * is open.
     */
    public SettingsScreen(f0.e1_2 contentPadding, UpdateUiState updateState, PageKind page, u0.s0_2 query,
            u6.c_2 onNavigate, boolean debugBuild, u6.a_2 onZenveTia, IdleLock idleLock, boolean breachCheckEnabled,
            boolean signedIn, boolean passwordsEnabled, u6.c_2 onEntryClick, u6.c_2 onOpenUpdate,
            u6.a_2 onCheckForUpdates, int versionCode, int buildNumber, boolean emergencyKitSaved,
            ImportUiState importState, String lastExportName, String suggestedExportName, boolean syncing,
            long lastSyncAt, String accountName, String serverUrl, boolean syncEnabled, String deviceName,
            u6.c_2 onLauncherIconChange, u6.c_2 onPrefillUsernameChange, boolean checkOnOpen,
            u6.c_2 onCheckOnOpenChange, boolean signingIn, int pendingChanges, String statusMessage,
            String errorMessage, u6.a_2 onSignIn, u6.a_2 onSignOut, u6.a_2 onSyncNow, u6.c_2 onServerChange,
            u6.c_2 onCodeChange, u6.a_2 onAdopt, u6.a_2 onRestore, Singleton singleton,
            u6.c_2 onContactsSyncChange, Context context, int contactCount, boolean contactsPermissionGranted,
            u6.c_2 onLockAfterChange, String breachLastChecked, u6.c_2 onBreachCheckChange, String secretKeyText,
            u6.a_2 onSaveKit, u6.a_2 onShareKit, u6.a_2 onPrintKit, boolean busy, String passphraseError,
            int passphraseStrength, u6.f_2 onChangePassphrase, RecoveryCodeUi recoveryCode, u6.c_2 onExport,
            u6.a_2 onOpenSystemSettings, u0.s0_2 reminderReadiness, u0.s0_2 autofillActive,
            u0.s0_2 launcherIconShown, u0.s0_2 prefillUsername, u0.s0_2 contactsSyncOn,
            u0.w0_2 savedContactCount, u6.c_2 onExportFormat, u6.c_2 onShareExport, u6.a_2 onShareDismiss,
            String shareTarget, u6.a_2 onShareConfirm, u6.a_2 onShareCancel, u0.s0_2 autofillInstall,
            u0.s0_2 autofillBusy, u6.a_2 onInstallUpdate, u6.c_2 onIntervalChange, u0.s0_2 lastLaunch) {
        this.contentPadding = contentPadding;
        this.updateState = updateState;
        this.page = page;
        this.query = query;
        this.onNavigate = onNavigate;
        this.debugBuild = debugBuild;
        this.onZenveTia = onZenveTia;
        this.idleLock = idleLock;
        this.breachCheckEnabled = breachCheckEnabled;
        this.signedIn = signedIn;
        this.passwordsEnabled = passwordsEnabled;
        this.onEntryClick = onEntryClick;
        this.onOpenUpdate = onOpenUpdate;
        this.onCheckForUpdates = onCheckForUpdates;
        this.versionCode = versionCode;
        this.buildNumber = buildNumber;
        this.emergencyKitSaved = emergencyKitSaved;
        this.importState = importState;
        this.lastExportName = lastExportName;
        this.suggestedExportName = suggestedExportName;
        this.syncing = syncing;
        this.lastSyncAt = lastSyncAt;
        this.accountName = accountName;
        this.serverUrl = serverUrl;
        this.syncEnabled = syncEnabled;
        this.deviceName = deviceName;
        this.onLauncherIconChange = onLauncherIconChange;
        this.onPrefillUsernameChange = onPrefillUsernameChange;
        this.checkOnOpen = checkOnOpen;
        this.onCheckOnOpenChange = onCheckOnOpenChange;
        this.signingIn = signingIn;
        this.pendingChanges = pendingChanges;
        this.statusMessage = statusMessage;
        this.errorMessage = errorMessage;
        this.onSignIn = onSignIn;
        this.onSignOut = onSignOut;
        this.onSyncNow = onSyncNow;
        this.onServerChange = onServerChange;
        this.onCodeChange = onCodeChange;
        this.onAdopt = onAdopt;
        this.onRestore = onRestore;
        this.singleton = singleton;
        this.onContactsSyncChange = onContactsSyncChange;
        this.context = context;
        this.contactCount = contactCount;
        this.contactsPermissionGranted = contactsPermissionGranted;
        this.onLockAfterChange = onLockAfterChange;
        this.breachLastChecked = breachLastChecked;
        this.onBreachCheckChange = onBreachCheckChange;
        this.secretKeyText = secretKeyText;
        this.onSaveKit = onSaveKit;
        this.onShareKit = onShareKit;
        this.onPrintKit = onPrintKit;
        this.busy = busy;
        this.passphraseError = passphraseError;
        this.passphraseStrength = passphraseStrength;
        this.onChangePassphrase = onChangePassphrase;
        this.recoveryCode = recoveryCode;
        this.onExport = onExport;
        this.onOpenSystemSettings = onOpenSystemSettings;
        this.reminderReadiness = reminderReadiness;
        this.autofillActive = autofillActive;
        this.launcherIconShown = launcherIconShown;
        this.prefillUsername = prefillUsername;
        this.contactsSyncOn = contactsSyncOn;
        this.savedContactCount = savedContactCount;
        this.onExportFormat = onExportFormat;
        this.onShareExport = onShareExport;
        this.onShareDismiss = onShareDismiss;
        this.shareTarget = shareTarget;
        this.onShareConfirm = onShareConfirm;
        this.onShareCancel = onShareCancel;
        this.autofillInstall = autofillInstall;
        this.autofillBusy = autofillBusy;
        this.onInstallUpdate = onInstallUpdate;
        this.onIntervalChange = onIntervalChange;
        this.lastLaunch = lastLaunch;
    }

    /**
     * Returns the Unit value on every path that does not throw. changedFlags must be a Number;
     * only its low two bits are tested.
     */
    @Override
    public final Object f(Object composerArg, Object changedFlags) {
        u0.o_2 composer = (u0.o_2) composerArg;
        // With changedFlags 6, 6 & 3 is 2, so if composer.z() is also true only composer.N() runs
        // and nothing is emitted; with 7, 7 & 3 is 3 and the column is always drawn.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            g1.o_2 modifier = androidx.compose.foundation.layout.b_2.e(a.a_2.f0(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b,
                    this.contentPadding), a.a_2.S(composer), 14), 16);
            // columnPolicy, the local map and the materialized modifier are all computed before
            // composer.W() opens the node, since the setters that follow only write them onto it.
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.g(4), g1.b_2.o, composer, 6);
            // Read before the node starts; the hash is compared further down to decide whether it
            // must be written again.
            int compositeKeyHash = composer.P;
            u0.d1_2 localMap = composer.m();
            g1.o_2 materialized = g1.a_2.c(modifier, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.W();
            // composer.O is true while inserting: only then is a new node made from nodeFactory;
            // otherwise f0 reuses the existing node and the setters below update it in place.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            // Setters run in a fixed order after the node exists: measure policy, local map, key
            // hash when needed, then the modifier.
            u0.d_2.R(columnPolicy, composer, f2.j_2.f);
            u0.d_2.R(localMap, composer, f2.j_2.e);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            // The hash is written when inserting or when the value from composer.I() does not
            // match compositeKeyHash per v6.i_2.a; for a reused node with the same hash the write
            // is skipped.
            if (composer.O || !v6.i_2.a(composer.I(), compositeKeyHash)) {
                b0.p_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            // Each composer.S(key) opens a group that a later composer.p(false) closes; the pairs
            // nest, and the final composer.p(true) matches composer.W().
            composer.S(-253436358);
            UpdateUiState updateState = this.updateState;
            // A non-null state that is not installing adds no card here, though the update items
            // in the list still appear.
            if (updateState != null && updateState.installing) {
                SettingsScreenKt.showUpdateCard(updateState, composer, 0);
            }
            composer.p(false);
            PageKind page = this.page;
            // -1 shows the settings list, other values open a single page
            int branch = page == null ? -1 : SettingsScreenWhenMappings.$SwitchMap$app$ui2$PageKind[page.ordinal()];
            // Used below as the marker meaning a remembered slot holds nothing yet, compared
            // against composer.I() by every remember step.
            u0.n0_2 empty = u0.l.a;
            boolean debugBuild = this.debugBuild;
            IdleLock idleLock = this.idleLock;
            boolean breachCheckEnabled = this.breachCheckEnabled;
            boolean signedIn = this.signedIn;
            u6.a_2 onCheckForUpdates = this.onCheckForUpdates;
            boolean emergencyKitSaved = this.emergencyKitSaved;
            ImportUiState importState = this.importState;
            String lastExportName = this.lastExportName;
            String suggestedExportName = this.suggestedExportName;
            boolean syncing = this.syncing;
            long lastSyncAt = this.lastSyncAt;
            String accountName = this.accountName;
            String serverUrl = this.serverUrl;
            boolean syncEnabled = this.syncEnabled;
            u6.a_2 onSignIn = this.onSignIn;
            Singleton singleton = this.singleton;
            Context context = this.context;
            boolean busy = this.busy;
            u6.a_2 onOpenSystemSettings = this.onOpenSystemSettings;
            u0.b2_2 reminderReadiness = this.reminderReadiness;
            u0.b2_2 autofillActive = this.autofillActive;
            u0.b2_2 contactsSyncOn = this.contactsSyncOn;
            // The case numbers are the values stored in the mapping table, not PageKind ordinals;
            // a table value not listed below lands in default.
            switch (branch) {
                case -1:
                    {
                        composer.S(733679366);
                        t1.f_2 kitIcon = SettingsScreenKt.sectionTextStyle;
                        u0.s0_2 query = this.query;
                        String value = (String) query.getValue();
                        composer.S(-253429177);
                        // When the query holder differs from the one remembered last time, or the
                        // slot still holds the empty marker on first composition, a new
                        // StateCallback for this holder replaces the stored one. Otherwise the
                        // stored callback is reused, so the search bar receives the same function
                        // object across recompositions.
                        boolean queryChanged = composer.f(query);
                        Object remembered = composer.I();
                        if (queryChanged || remembered == empty) {
                            remembered = new StateCallback(26, query);
                            composer.c0(remembered);
                        }
                        kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) remembered;
                        composer.p(false);
                        SettingsScreenKt.showSearchBar(value, onQueryChange, composer, 0);
                        kotlin.jvm.functions.Function0 onZenveTia = this.onZenveTia;
                        int hasZenveTia = onZenveTia != null ? 1 : 0;
                        ReminderReadiness readiness = (ReminderReadiness) reminderReadiness.getValue();
                        boolean isAutofillService = (Boolean) autofillActive.getValue();
                        u0.b2_2 queryState = query;
                        u0.b2_2 launcherIconShown = this.launcherIconShown;
                        boolean iconShown = (Boolean) launcherIconShown.getValue();
                        u0.b2_2 prefillUsername = this.prefillUsername;
                        boolean prefillOn = (Boolean) prefillUsername.getValue();
                        boolean contactsOn = (Boolean) contactsSyncOn.getValue();
                        kotlin.Lazy accountIconLazy = IconBuilder.accountIcon;
                        t1.f_2 accountIcon = (t1.f_2) IconBuilder.accountIcon.getValue();
                        String accountSummary = signedIn ? "Connected" : "Not connected";
                        kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                        MenuItem2 accountItem = SettingsScreenKt.settingItem(onNavigate, PageKind.Account, "Account", accountIcon,
                                "sign in sign out log in connect disconnect sync now adopt restore server vault", accountSummary);
                        t1.f_2 contactsIcon = (t1.f_2) IconBuilder.contactsIcon.getValue();
                        // Not being signed in takes precedence: with signedIn false and contactsOn
                        // true the summary is the account-needed text, not On.
                        String contactsSummary = !signedIn ? "Needs your PriviTra account" : contactsOn ? "On" : "Off";
                        MenuItem2 contactsItem = SettingsScreenKt.settingItem(onNavigate, PageKind.Contacts, "Account", contactsIcon,
                                "contacts address book people phone numbers sync save contact to", contactsSummary);
                        boolean passwordsEnabled;
                        // Built directly with MenuItem2 rather than settingItem, so no onNavigate
                        // or PageKind is attached. passwordsEnabled is assigned inside the
                        // argument list; the same local later decides whether the app icon and
                        // username items are dropped and is passed to the sections and search
                        // results.
                        MenuItem2 passwordsItem = new MenuItem2("Passwords on this phone", "Passwords", IconBuilder.passwordIcon(),
                                "passwords vault logins password manager autofill passkeys turn on off",
                                (passwordsEnabled = this.passwordsEnabled) ? "On" : "Off", 32);
                        t1.f_2 lockAfterIcon = (t1.f_2) IconBuilder.lockAfterIcon.getValue();
                        // idleLock is dereferenced for its label, so it must be non-null on the
                        // list branch.
                        String lockLabel = idleLock.label;
                        MenuItem2 lockAfterItem = SettingsScreenKt.settingItem(onNavigate, PageKind.LockAfter, "Passwords", lockAfterIcon,
                                "lock timeout auto-lock idle security", lockLabel);
                        t1.f_2 breachIcon = (t1.f_2) IconBuilder.breachIcon.getValue();
                        String breachSummary = breachCheckEnabled ? "On" : "Off";
                        MenuItem2 breachItem = SettingsScreenKt.settingItem(onNavigate, PageKind.BreachCheck, "Passwords", breachIcon,
                                "breach breached pwned have i been pwned hibp leak leaked compromised security", breachSummary);
                        t1.f_2 emergencyKitIcon = SettingsScreenKt.sectionTextStyle;
                        MenuItem2 emergencyKitItem = SettingsScreenKt.settingItem(onNavigate, PageKind.EmergencyKit, "Passwords", emergencyKitIcon, "secret key recovery", null);
                        t1.f_2 changePassphraseIcon = IconBuilder.passwordIcon();
                        MenuItem2 changePassphraseItem = SettingsScreenKt.settingItem(onNavigate, PageKind.ChangePassphrase, "Passwords", changePassphraseIcon,
                                "change passphrase vault password master password new passphrase", null);
                        t1.f_2 recoveryCodeIcon = IconBuilder.passwordIcon();
                        MenuItem2 recoveryCodeItem = SettingsScreenKt.settingItem(onNavigate, PageKind.RecoveryCode, "Passwords", recoveryCodeIcon,
                                "recovery code forgot passphrase lost passphrase reset dkrc", null);
                        t1.f_2 importIcon = (t1.f_2) IconBuilder.importIcon.getValue();
                        MenuItem2 importItem = SettingsScreenKt.settingItem(onNavigate, PageKind.Import, "Passwords", importIcon,
                                "import keepass kdbx database csv google password manager chrome bitwarden", null);
                        t1.f_2 exportIcon = (t1.f_2) IconBuilder.exportIcon.getValue();
                        MenuItem2 exportItem = SettingsScreenKt.settingItem(onNavigate, PageKind.Export, "Passwords", exportIcon,
                                "export backup keepass kdbx csv bitwarden chrome 1password leave move", null);
                        t1.f_2 remindersIcon = (t1.f_2) IconBuilder.remindersIcon.getValue();
                        // A null from describeDisabledPermissions is shown as All allowed; any
                        // other string is used as the summary unchanged.
                        String disabledPermissions = SettingsScreenKt.describeDisabledPermissions(readiness);
                        String remindersSummary = disabledPermissions == null ? "All allowed" : disabledPermissions;
                        MenuItem2 remindersItem = SettingsScreenKt.settingItem(onNavigate, PageKind.Reminders, "On this phone", remindersIcon,
                                "notifications alarms exact alarms wake the screen permissions", remindersSummary);
                        t1.f_2 autofillIcon = (t1.f_2) IconBuilder.autofillIcon.getValue();
                        String autofillSummary = isAutofillService ? "PriviTra is the autofill service"
                                : "PriviTra is not the autofill service";
                        MenuItem2 autofillItem = SettingsScreenKt.settingItem(onNavigate, PageKind.Autofill, "On this phone", autofillIcon,
                                "autofill fill passwords logins service google password manager one-time code totp 2fa copy",
                                autofillSummary);
                        // Like the passwords item, built with MenuItem2 directly, so it carries no
                        // onNavigate or PageKind.
                        MenuItem2 appIconItem = new MenuItem2("Passwords icon", "On this phone", (t1.f_2) IconBuilder.appIcon.getValue(),
                                "app icon launcher home screen app list app drawer shortcut long press",
                                iconShown ? "On" : "Off", 32);
                        // Dropping an item means storing null in its slot; the array below keeps
                        // every slot, nulls included, and is handed to g6.m_2.p0 whole.
                        if (!passwordsEnabled) {
                            appIconItem = null;
                        }
                        MenuItem2 updatesItem;
                        if (updateState != null) {
                            t1.f_2 updatesIcon = (t1.f_2) IconBuilder.updatesIcon.getValue();
                            String updateSummary = SettingsScreenKt.describeUpdateState(updateState);
                            updatesItem = SettingsScreenKt.settingItem(onNavigate, PageKind.Updates, "Updates", updatesIcon, "update version install apk check now",
                                    updateSummary);
                        } else {
                            updatesItem = null;
                        }
                        MenuItem2 usernameItem = new MenuItem2("Fill in my usual username", "Passwords", (t1.f_2) IconBuilder.usernameIcon.getValue(),
                                "new login username prefill email account generated password",
                                prefillOn ? "On" : "Off", 32);
                        if (!passwordsEnabled) {
                            usernameItem = null;
                        }
                        // Unlike the other update items this one is built first and then cleared
                        // when updateState is null.
                        MenuItem2 checkOnOpenItem = new MenuItem2("Check on open", "Updates", (t1.f_2) IconBuilder.checkUpdateIcon.getValue(),
                                "update check open start", null, 48);
                        if (updateState == null) {
                            checkOnOpenItem = null;
                        }
                        MenuItem2 backgroundChecksItem;
                        if (updateState != null) {
                            t1.f_2 backgroundIcon = (t1.f_2) IconBuilder.backgroundIcon.getValue();
                            // interval is dereferenced, so a non-null updateState must carry a
                            // non-null interval.
                            String intervalLabel = updateState.interval.label;
                            backgroundChecksItem = SettingsScreenKt.settingItem(onNavigate, PageKind.BackgroundChecks, "Updates", backgroundIcon,
                                    "background update interval schedule update notifications", intervalLabel);
                        } else {
                            backgroundChecksItem = null;
                        }
                        t1.f_2 chromeIcon = (t1.f_2) IconBuilder.chromeIcon.getValue();
                        MenuItem2 chromeItem = SettingsScreenKt.settingItem(onNavigate, PageKind.Chrome, "Help", chromeIcon,
                                "chrome twa web app digital asset links signing sha-256 certificate package", null);
                        // Both conditions are needed: a non-null onZenveTia in a non-debug build
                        // adds no item.
                        MenuItem2 zenveTiaItem = hasZenveTia != 0 && debugBuild
                                ? new MenuItem2("Alert lab", "Help", (t1.f_2) IconBuilder.labIcon.getValue(),
                                "test reminder alert sound alarm", null, 48) : null;
                        // Twenty slots, filled in the fixed order below; the debug origin slot is
                        // filled whatever debugBuild is.
                        MenuItem2[] items = new MenuItem2[20];
                        t1.f_2 debugIcon = (t1.f_2) IconBuilder.debugIcon.getValue();
                        MenuItem2 debugOriginItem = SettingsScreenKt.settingItem(onNavigate, PageKind.DebugOrigin, "Debug build", debugIcon, "origin staging production",
                                null);
                        items[0] = accountItem;
                        items[1] = contactsItem;
                        items[2] = passwordsItem;
                        items[3] = lockAfterItem;
                        items[4] = breachItem;
                        items[5] = emergencyKitItem;
                        items[6] = changePassphraseItem;
                        items[7] = recoveryCodeItem;
                        items[8] = importItem;
                        items[9] = exportItem;
                        items[10] = remindersItem;
                        items[11] = autofillItem;
                        items[12] = appIconItem;
                        items[13] = updatesItem;
                        items[14] = usernameItem;
                        items[15] = checkOnOpenItem;
                        items[16] = backgroundChecksItem;
                        items[17] = chromeItem;
                        items[18] = zenveTiaItem;
                        items[19] = debugOriginItem;
                        // list is used only by the search-results branch; the sections branch
                        // builds its content from the individual values instead.
                        ArrayList list = g6.m_2.p0(items);
                        // The query is read again from its holder; queryBlank chooses between the
                        // sections and the search results.
                        boolean queryBlank = d7.f_2.O0((String) queryState.getValue());
                        kotlin.jvm.functions.Function1 onEntryClick = this.onEntryClick;
                        kotlin.jvm.functions.Function1 onOpenUpdate = this.onOpenUpdate;
                        kotlin.jvm.functions.Function1 onLauncherIconChange = this.onLauncherIconChange;
                        kotlin.jvm.functions.Function1 onPrefillUsernameChange = this.onPrefillUsernameChange;
                        boolean checkOnOpen = this.checkOnOpen;
                        kotlin.jvm.functions.Function1 onCheckOnOpenChange = this.onCheckOnOpenChange;
                        if (queryBlank) {
                            composer.S(734556046);
                            boolean importBusy;
                            // Import counts as busy when importing is set or the csv phase is the
                            // ReadingState or ImportingMarker singleton; for example importing
                            // false with csv equal to ReadingState.INSTANCE gives true, and a null
                            // importState gives false.
                            if (importState != null) {
                                CsvImportState phase = importState.csv;
                                if (importState.importing || v6.i_2.a(phase, ReadingState.INSTANCE) || v6.i_2.a(phase, ImportingMarker.INSTANCE)) {
                                    importBusy = true;
                                } else {
                                    importBusy = false;
                                }
                            } else {
                                importBusy = false;
                            }
                            // A saved export name wins; with lastExportName null the suggested
                            // name is used.
                            String exportName = lastExportName != null ? lastExportName : suggestedExportName;
                            // These values are read fresh from their holders for the sections
                            // rather than reusing the locals taken above.
                            ReminderReadiness currentReadiness = (ReminderReadiness) reminderReadiness.getValue();
                            boolean autofillNow = (Boolean) autofillActive.getValue();
                            boolean iconShownNow = (Boolean) launcherIconShown.getValue();
                            boolean prefillNow = (Boolean) prefillUsername.getValue();
                            boolean contactsNow = (Boolean) contactsSyncOn.getValue();
                            SettingsScreenKt.showSettingsSections(updateState, onNavigate, onEntryClick, onOpenUpdate, (kotlin.jvm.functions.Function0) onCheckForUpdates, debugBuild, versionCode, buildNumber, emergencyKitSaved, importBusy, exportName, onZenveTia, syncing, signedIn, lastSyncAt, accountName, serverUrl, syncEnabled, idleLock, breachCheckEnabled, currentReadiness,
                                    autofillNow, deviceName, iconShownNow, onLauncherIconChange, prefillNow, onPrefillUsernameChange, contactsNow, passwordsEnabled, checkOnOpen, onCheckOnOpenChange,
                                    composer, 6);
                            composer.p(false);
                        } else {
                            composer.S(736522283);
                            String currentQuery = (String) queryState.getValue();
                            boolean updateDetail;
                            // True only when updateState is non-null and its check-on-open flag is
                            // set. A null state gives false.
                            if (updateState != null && updateState.checkOnOpen) {
                                updateDetail = true;
                            } else {
                                updateDetail = false;
                            }
                            // Search results receive the filled list, the current toggle values
                            // read again from their holders, and the matching change callbacks.
                            SettingsScreenKt.showSearchResults(currentQuery, list, updateDetail, onOpenUpdate, (Boolean) launcherIconShown.getValue(), onLauncherIconChange, (Boolean) prefillUsername.getValue(), onPrefillUsernameChange,
                                    passwordsEnabled, checkOnOpen, onCheckOnOpenChange, onEntryClick, onZenveTia, composer, 0);
                            composer.p(false);
                        }
                        // Closes the group opened for the list branch; the inner sections or
                        // results group was closed just above.
                        composer.p(false);
                        break;
                    }
                case 1:
                    {
                        composer.S(737483655);
                        t1.f_2 kitIcon = SettingsScreenKt.sectionTextStyle;
                        boolean contactsOn = (Boolean) contactsSyncOn.getValue();
                        // Account page values come mostly straight from fields; only contactsOn is
                        // read from its holder.
                        SettingsScreensKt.ConnectionSection(debugBuild, syncing, signedIn, signingIn, lastSyncAt, accountName, serverUrl, syncEnabled, pendingChanges, statusMessage, errorMessage, onSignIn, onSignOut, onSyncNow, onServerChange, onCodeChange, onAdopt, onRestore, contactsOn, singleton, (state.Composer) composer, 0);
                        composer.p(false);
                        break;
                    }
                case 2:
                    {
                        composer.S(738654339);
                        t1.f_2 kitIcon = SettingsScreenKt.sectionTextStyle;
                        int savedCount = savedContactCount.g();
                        composer.S(-253257409);
                        u6.c_2 onContactsSyncChange = this.onContactsSyncChange;
                        // The non-short-circuit | makes both composer checks run on every
                        // composition, so each input's comparison is made even when the first
                        // already reports a change. A new CredentialTask is built when either
                        // input changed or the slot is empty, and that remembered object, not
                        // onContactsSyncChange itself, is handed to the page.
                        boolean inputsChanged = composer.f(onContactsSyncChange) | composer.h(context);
                        Object remembered = composer.I();
                        if (inputsChanged || remembered == empty) {
                            remembered = new CredentialTask(onContactsSyncChange, context, contactsSyncOn, 17);
                            composer.c0(remembered);
                        }
                        u6.a_2 onToggleContacts = (u6.a_2) remembered;
                        composer.p(false);
                        FileScreensKt.editEntryScreen(signedIn, debugBuild, syncing, onSignIn, onToggleContacts, savedCount, contactCount, contactsPermissionGranted, null, null, singleton, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 3:
                    composer.S(-253249498);
                    SettingsScreensKt.LockTimeoutSection(idleLock, onLockAfterChange, (state.Composer) composer, 0);
                    composer.p(false);
                    break;
                case 4:
                    composer.S(-253246476);
                    // breachCheckEnabled here is the same flag whose On or Off shows in the list
                    // summary.
                    SettingsScreensKt.TogglePreference(breachCheckEnabled, breachLastChecked, onBreachCheckChange, (state.Composer) composer, 0);
                    composer.p(false);
                    break;
                case 5:
                    composer.S(-253242750);
                    // emergencyKitSaved is the same flag the sections receive on the list branch.
                    SettingsScreensKt.SecretField(emergencyKitSaved, secretKeyText, onSaveKit, onShareKit, onPrintKit, (state.Composer) composer, 0);
                    composer.p(false);
                    break;
                case 6:
                    composer.S(-253231505);
                    // busy is shared with the recovery code page.
                    VaultScreensKt.PassphraseChangeSection(signedIn, busy, passphraseError, passphraseStrength, onChangePassphrase, composer, 0);
                    composer.p(false);
                    break;
                case 7:
                    {
                        composer.S(-253219477);
                        RecoveryCodeUi recoveryCode = this.recoveryCode;
                        // recoveryCode is dereferenced directly, so a null value throws
                        // NullPointerException here. Each ::invoke is a bound method reference
                        // that captures the callback object held now; if one of those callbacks is
                        // null, building the reference throws as well.
                        FileScreensKt.recoveryCodeDialog(recoveryCode.on, recoveryCode.draft, recoveryCode.confirming, busy, recoveryCode.error, recoveryCode.onOpen::invoke, recoveryCode.onBegin::invoke, recoveryCode.onSaved::invoke, recoveryCode.onShowAgain::invoke, recoveryCode.onCancel::invoke, recoveryCode.onCopy::invoke, recoveryCode.onSave::invoke, recoveryCode.onConfirm::invoke, recoveryCode.onRemove::invoke, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 8:
                    composer.S(740971155);
                    // A null importState opens and closes the group without drawing anything.
                    if (importState != null) {
                        SettingsScreensKt.ScreenHeader(importState, (state.Composer) composer, 0);
                    }
                    composer.p(false);
                    break;
                case 9:
                    {
                        composer.S(741069580);
                        u6.c_2 onExport = this.onExport;
                        if (onExport != null) {
                            u6.c_2 onShareExport = this.onShareExport;
                            // Share actions exist only when onShareExport is non-null; otherwise
                            // FilePickerSection gets null for them.
                            ExportActions shareActions = onShareExport != null ? new ExportActions(onShareDismiss, onShareExport, suggestedExportName, shareTarget, onShareConfirm, onShareCancel) : null;
                            SettingsScreensKt.FilePickerSection(onExportFormat, onExport, lastExportName, shareActions, (state.Composer) composer, 0);
                        }
                        composer.p(false);
                        break;
                    }
                case 10:
                    {
                        composer.S(-253173825);
                        t1.f_2 kitIcon = SettingsScreenKt.sectionTextStyle;
                        // Readiness is read again from its holder here.
                        VaultScreens.NotificationReadinessCheck((ReminderReadiness) reminderReadiness.getValue(), onOpenSystemSettings, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 11:
                    {
                        composer.S(-253169864);
                        t1.f_2 kitIcon = SettingsScreenKt.sectionTextStyle;
                        boolean isAutofillService = (Boolean) autofillActive.getValue();
                        InstallState install = (InstallState) autofillInstall.getValue();
                        u0.s0_2 autofillBusy = this.autofillBusy;
                        boolean autofillBusyNow = (Boolean) autofillBusy.getValue();
                        composer.S(-253164586);
                        boolean contextChanged = composer.h(context);
                        Object remembered = composer.I();
                        // Only a context change rebuilds the remembered SettingsEffects; the
                        // autofillBusy holder captured with it stays in use until then.
                        if (contextChanged || remembered == empty) {
                            remembered = new SettingsEffects(context, autofillBusy, 2);
                            composer.c0(remembered);
                        }
                        // The method reference is made on each composition but always targets the
                        // remembered object, so the action it runs stays the same until context
                        // changes.
                        u6.c_2 onAutofillAction = ((SettingsEffects) remembered)::invoke;
                        composer.p(false);
                        SettingsScreensKt.InstallStatusSection(isAutofillService, install, autofillBusyNow, onAutofillAction, (state.Composer) composer, 0);
                        composer.p(false);
                        break;
                    }
                case 12:
                    composer.S(742031138);
                    // A null updateState leaves this page empty; the group is still opened and
                    // closed.
                    if (updateState != null) {
                        SettingsScreensKt.UpdateCheckSection(updateState, onCheckForUpdates, onInstallUpdate, (state.Composer) composer, 0);
                    }
                    composer.p(false);
                    break;
                case 13:
                    composer.S(742170018);
                    // Same null rule as the page above, with the interval callback and system
                    // settings action passed instead.
                    if (updateState != null) {
                        SettingsScreensKt.BackgroundCheckSection(updateState, onIntervalChange, onOpenSystemSettings, (state.Composer) composer, 0);
                    }
                    composer.p(false);
                    break;
                case 14:
                    {
                        composer.S(-253144106);
                        t1.f_2 kitIcon = SettingsScreenKt.sectionTextStyle;
                        // lastLaunch is read from its holder and cast to LastLaunch; a value of
                        // another type throws ClassCastException.
                        SettingsScreensKt.VersionInfoCard((LastLaunch) lastLaunch.getValue(), (state.Composer) composer, 0);
                        composer.p(false);
                        break;
                    }
                case 15:
                    composer.S(-253141619);
                    // The int argument comes first here and is passed as 0.
                    SettingsScreensKt.DebugSideloadSection(0, (state.Composer) composer);
                    composer.p(false);
                    break;
                default:
                    // Opens and closes its own group, then throws e7.o_2 with 0; composer.p(true)
                    // below is not reached on this path.
                    composer.S(-253423670);
                    composer.p(false);
                    throw new e7.o_2(0);
            }
            // Ends the node begun with composer.W(); every case except default reaches it.
            composer.p(true);
        }
        // The Unit value is returned whether the body was skipped or drawn.
        return f6.p_2.a;
    }
}
