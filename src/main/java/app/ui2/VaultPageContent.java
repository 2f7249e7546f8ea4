/*
 * Provides the content of a page scaffold: it takes the padding the scaffold supplies and shows
 * the current page's body inside a saveable state holder. All screen state and callbacks are
 * captured at construction and handed unchanged, together with that padding, to one body object.
 * That body is wrapped as a composable under a fixed group key. It is shown under the current
 * page's name, or "overview" when page is null, so each page's saved UI state is kept apart. The
 * class calls none of the callbacks itself; it only forwards them.
 */
package app.ui2;

import android.content.Context;
import app.collections.ComposableLambda;
import app.collections.ComposableLambdas;
import app.update.UpdateUiState;
import app.vault2.IdleLock;
import checks.Intrinsics;
import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action3;
import layout.PaddingValues;
import saveable.StateHolder;
import saveable.StateHolderImpl;
import state.Composer;
import state.MutableState;
import state.MutableStateList;

public final class VaultPageContent implements Action3 {
    /**
     * Keeps saved state per key. It is the only field that is not passed to the body; invoke uses
     * it to show the body under the current page's key.
     */
    public final StateHolder stateHolder;
    /**
     * Current page. Its name is the saved-state key, and a null page maps to the "overview" key.
     * It is also forwarded to the body.
     */
    public final PageKind page;
    public final UpdateUiState updateState;
    /**
     * pageState and onPageChange go to the body as they are. This class neither reads nor writes
     * them.
     */
    public final MutableState pageState;
    public final Action1 onPageChange;
    public final boolean hideBack;
    public final Action0 onBack;
    /**
     * Forwarded unchanged to the body, like every field other than stateHolder.
     */
    public final IdleLock vm;
    public final boolean locked;
    public final boolean syncing;
    /**
     * All fields are final, so these settings and callbacks stay fixed for the life of this
     * instance.
     */
    public final boolean biometricsEnabled;
    public final Action1 onBiometricsChange;
    public final Action1 onLockTimeoutChange;
    public final Action0 onLock;
    /**
     * lockTimeout and clipboardTimeout are passed on as raw ints. Nothing here converts or
     * range-checks them.
     */
    public final int lockTimeout;
    public final int clipboardTimeout;
    public final boolean darkTheme;
    public final PageFilter filter;
    public final String searchQuery;
    public final String accountEmail;
    public final boolean hasAccount;
    /**
     * Passed on as a long with no conversion.
     */
    public final long lastSyncTime;
    public final String serverUrl;
    public final String deviceName;
    public final boolean autofillEnabled;
    public final String appVersion;
    public final Action1 onSearchQueryChange;
    public final Action1 onServerUrlChange;
    public final boolean copyCodes;
    public final Action1 onCopyCodesChange;
    public final boolean canRestore;
    public final int itemCount;
    public final String passphraseHint;
    public final String secretKeyHint;
    public final Action0 onCaptureSetup;
    public final Action0 onSignOut;
    public final Action0 onExport;
    public final Action1 onImport;
    public final Action1 onRestore;
    public final Action0 onCycleAppearance;
    public final Action0 onOpenAbout;
    public final PageConfig config;
    public final Action1 onDeviceNameChange;
    public final Context context;
    public final int themeMode;
    public final boolean screenshotsAllowed;
    public final Action1 onScreenshotsChange;
    public final String statusMessage;
    public final Action1 onThemeModeChange;
    public final String errorMessage;
    public final Action0 onCloseIssue;
    public final Action0 onRetry;
    public final Action0 onCheckUpdate;
    public final boolean updateAvailable;
    public final String updateVersion;
    public final int updateProgress;
    /**
     * A three-argument callback supplied by the caller and forwarded to the body unchanged.
     */
    public final Action3 content;
    public final PageStatus status;
    public final Action1 onItemClick;
    public final Action0 onAddItem;
    /**
     * These MutableState objects are held by reference, so any write the body makes through them
     * lands in the same state objects the caller passed in.
     */
    public final MutableState selectedItem;
    public final MutableState editingItem;
    public final MutableState dialogState;
    public final MutableState expandedState;
    public final MutableState scrollState;
    /**
     * A mutable state list held by reference, like the states above, so changes made through it
     * are visible to the caller's holder of the same list.
     */
    public final MutableStateList items;
    public final Action1 onItemDelete;
    public final Action1 onItemRestore;
    public final Action0 onEmptyTrash;
    public final String trashLabel;
    public final Action0 onOpenTrash;
    public final Action0 onCloseTrash;
    public final MutableState pendingDelete;
    public final MutableState confirmState;
    public final Action0 onConfirm;
    /**
     * Read first in invoke but placed last in the body's argument list.
     */
    public final Action1 onNavigate;
    public final MutableState navigationState;

    public VaultPageContent(StateHolderImpl stateHolder, PageKind page, UpdateUiState updateState, MutableState pageState,
            Action1 onPageChange, boolean hideBack, Action0 onBack, IdleLock vm, boolean locked, boolean syncing,
            boolean biometricsEnabled, Action1 onBiometricsChange, Action1 onLockTimeoutChange, Action0 onLock,
            int lockTimeout, int clipboardTimeout, boolean darkTheme, PageFilter filter, String searchQuery,
            String accountEmail, boolean hasAccount, long lastSyncTime, String serverUrl, String deviceName,
            boolean autofillEnabled, String appVersion, Action1 onSearchQueryChange, Action1 onServerUrlChange,
            boolean copyCodes, Action1 onCopyCodesChange, boolean canRestore, int itemCount, String passphraseHint,
            String secretKeyHint, Action0 onCaptureSetup, Action0 onSignOut, Action0 onExport, Action1 onImport,
            Action1 onRestore, Action0 onCycleAppearance, Action0 onOpenAbout, PageConfig config,
            Action1 onDeviceNameChange, Context context, int themeMode, boolean screenshotsAllowed,
            Action1 onScreenshotsChange, String statusMessage, Action1 onThemeModeChange, String errorMessage,
            Action0 onCloseIssue, Action0 onRetry, Action0 onCheckUpdate, boolean updateAvailable,
            String updateVersion, int updateProgress, Action3 content, PageStatus status, Action1 onItemClick,
            Action0 onAddItem, MutableState selectedItem, MutableState editingItem, MutableState dialogState,
            MutableState expandedState, MutableState scrollState, MutableStateList items, Action1 onItemDelete,
            Action1 onItemRestore, Action0 onEmptyTrash, String trashLabel, Action0 onOpenTrash, Action0 onCloseTrash,
            MutableState pendingDelete, MutableState confirmState, Action0 onConfirm, Action1 onNavigate,
            MutableState navigationState) {
        this.stateHolder = stateHolder;
        this.page = page;
        this.updateState = updateState;
        this.pageState = pageState;
        this.onPageChange = onPageChange;
        this.hideBack = hideBack;
        this.onBack = onBack;
        this.vm = vm;
        this.locked = locked;
        this.syncing = syncing;
        this.biometricsEnabled = biometricsEnabled;
        this.onBiometricsChange = onBiometricsChange;
        this.onLockTimeoutChange = onLockTimeoutChange;
        this.onLock = onLock;
        this.lockTimeout = lockTimeout;
        this.clipboardTimeout = clipboardTimeout;
        this.darkTheme = darkTheme;
        this.filter = filter;
        this.searchQuery = searchQuery;
        this.accountEmail = accountEmail;
        this.hasAccount = hasAccount;
        this.lastSyncTime = lastSyncTime;
        this.serverUrl = serverUrl;
        this.deviceName = deviceName;
        this.autofillEnabled = autofillEnabled;
        this.appVersion = appVersion;
        this.onSearchQueryChange = onSearchQueryChange;
        this.onServerUrlChange = onServerUrlChange;
        this.copyCodes = copyCodes;
        this.onCopyCodesChange = onCopyCodesChange;
        this.canRestore = canRestore;
        this.itemCount = itemCount;
        this.passphraseHint = passphraseHint;
        this.secretKeyHint = secretKeyHint;
        this.onCaptureSetup = onCaptureSetup;
        this.onSignOut = onSignOut;
        this.onExport = onExport;
        this.onImport = onImport;
        this.onRestore = onRestore;
        this.onCycleAppearance = onCycleAppearance;
        this.onOpenAbout = onOpenAbout;
        this.config = config;
        this.onDeviceNameChange = onDeviceNameChange;
        this.context = context;
        this.themeMode = themeMode;
        this.screenshotsAllowed = screenshotsAllowed;
        this.onScreenshotsChange = onScreenshotsChange;
        this.statusMessage = statusMessage;
        this.onThemeModeChange = onThemeModeChange;
        this.errorMessage = errorMessage;
        this.onCloseIssue = onCloseIssue;
        this.onRetry = onRetry;
        this.onCheckUpdate = onCheckUpdate;
        this.updateAvailable = updateAvailable;
        this.updateVersion = updateVersion;
        this.updateProgress = updateProgress;
        this.content = content;
        this.status = status;
        this.onItemClick = onItemClick;
        this.onAddItem = onAddItem;
        this.selectedItem = selectedItem;
        this.editingItem = editingItem;
        this.dialogState = dialogState;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.items = items;
        this.onItemDelete = onItemDelete;
        this.onItemRestore = onItemRestore;
        this.onEmptyTrash = onEmptyTrash;
        this.trashLabel = trashLabel;
        this.onOpenTrash = onOpenTrash;
        this.onCloseTrash = onCloseTrash;
        this.pendingDelete = pendingDelete;
        this.confirmState = confirmState;
        this.onConfirm = onConfirm;
        this.onNavigate = onNavigate;
        this.navigationState = navigationState;
    }

    /**
     * Called by the scaffold with its content padding, the composer and the changed flags.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null padding throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(padding, "padding");
        // If the caller did not mark padding, it is compared with the last pass: 4 means changed,
        // 2 means same. The body is skipped only when the bits masked by 0x13 equal 18 and the
        // composer allows skipping. Example: changed 16 with equal padding becomes 18 and may
        // skip, while different padding gives 20, which masks to 16, so it recomposes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The page's name becomes the saved-state key, and "overview" covers a missing page,
            // so a null page and the page named overview would share saved state.
            PageKind currentPage = this.page;
            String key;
            if (currentPage == null || (key = currentPage.name()) == null) {
                key = "overview";
            }
            // Every field is read into a local and handed to the body. Padding comes first in the
            // body's arguments, and stateHolder is the only field left out.
            Action1 onNavigate = this.onNavigate;
            MutableState navigationState = this.navigationState;
            UpdateUiState updateState = this.updateState;
            PageKind page = this.page;
            MutableState pageState = this.pageState;
            Action1 onPageChange = this.onPageChange;
            boolean hideBack = this.hideBack;
            Action0 onBack = this.onBack;
            IdleLock vm = this.vm;
            boolean locked = this.locked;
            boolean syncing = this.syncing;
            boolean biometricsEnabled = this.biometricsEnabled;
            Action1 onBiometricsChange = this.onBiometricsChange;
            Action1 onLockTimeoutChange = this.onLockTimeoutChange;
            Action0 onLock = this.onLock;
            int lockTimeout = this.lockTimeout;
            int clipboardTimeout = this.clipboardTimeout;
            boolean darkTheme = this.darkTheme;
            PageFilter filter = this.filter;
            String searchQuery = this.searchQuery;
            String accountEmail = this.accountEmail;
            boolean hasAccount = this.hasAccount;
            long lastSyncTime = this.lastSyncTime;
            String serverUrl = this.serverUrl;
            String deviceName = this.deviceName;
            boolean autofillEnabled = this.autofillEnabled;
            String appVersion = this.appVersion;
            Action1 onSearchQueryChange = this.onSearchQueryChange;
            Action1 onServerUrlChange = this.onServerUrlChange;
            boolean copyCodes = this.copyCodes;
            Action1 onCopyCodesChange = this.onCopyCodesChange;
            boolean canRestore = this.canRestore;
            int itemCount = this.itemCount;
            String passphraseHint = this.passphraseHint;
            String secretKeyHint = this.secretKeyHint;
            Action0 onCaptureSetup = this.onCaptureSetup;
            Action0 onSignOut = this.onSignOut;
            Action0 onExport = this.onExport;
            Action1 onImport = this.onImport;
            Action1 onRestore = this.onRestore;
            Action0 onCycleAppearance = this.onCycleAppearance;
            Action0 onOpenAbout = this.onOpenAbout;
            PageConfig config = this.config;
            Action1 onDeviceNameChange = this.onDeviceNameChange;
            Context context = this.context;
            int themeMode = this.themeMode;
            boolean screenshotsAllowed = this.screenshotsAllowed;
            Action1 onScreenshotsChange = this.onScreenshotsChange;
            String statusMessage = this.statusMessage;
            Action1 onThemeModeChange = this.onThemeModeChange;
            String errorMessage = this.errorMessage;
            Action0 onCloseIssue = this.onCloseIssue;
            Action0 onRetry = this.onRetry;
            Action0 onCheckUpdate = this.onCheckUpdate;
            boolean updateAvailable = this.updateAvailable;
            String updateVersion = this.updateVersion;
            int updateProgress = this.updateProgress;
            Action3 content = this.content;
            PageStatus status = this.status;
            Action1 onItemClick = this.onItemClick;
            Action0 onAddItem = this.onAddItem;
            MutableState selectedItem = this.selectedItem;
            MutableState editingItem = this.editingItem;
            MutableState dialogState = this.dialogState;
            MutableState expandedState = this.expandedState;
            MutableState scrollState = this.scrollState;
            MutableStateList items = this.items;
            Action1 onItemDelete = this.onItemDelete;
            Action1 onItemRestore = this.onItemRestore;
            Action0 onEmptyTrash = this.onEmptyTrash;
            String trashLabel = this.trashLabel;
            Action0 onOpenTrash = this.onOpenTrash;
            Action0 onCloseTrash = this.onCloseTrash;
            MutableState pendingDelete = this.pendingDelete;
            MutableState confirmState = this.confirmState;
            Action0 onConfirm = this.onConfirm;
            // The body is wrapped through ComposableLambdas.remember with a fixed group key and
            // the composer, producing the composable that the state holder then shows for the
            // current key.
            ComposableLambda body = ComposableLambdas.remember(-591923787,
                    new VaultPageBody(padding, updateState, page, pageState, onPageChange, hideBack, onBack, vm,
                    locked, syncing, biometricsEnabled, onBiometricsChange, onLockTimeoutChange, onLock, lockTimeout,
                    clipboardTimeout, darkTheme, filter, searchQuery, accountEmail, hasAccount, lastSyncTime,
                    serverUrl, deviceName, autofillEnabled, appVersion, onSearchQueryChange, onServerUrlChange,
                    copyCodes, onCopyCodesChange, canRestore, itemCount, passphraseHint, secretKeyHint,
                    onCaptureSetup, onSignOut, onExport, onImport, onRestore, onCycleAppearance, onOpenAbout, config,
                    onDeviceNameChange, context, themeMode, screenshotsAllowed, onScreenshotsChange, statusMessage,
                    onThemeModeChange, errorMessage, onCloseIssue, onRetry, onCheckUpdate, updateAvailable,
                    updateVersion, updateProgress, content, status, onItemClick, onAddItem, selectedItem,
                    editingItem, dialogState, expandedState, scrollState, items, onItemDelete, onItemRestore,
                    onEmptyTrash, trashLabel, onOpenTrash, onCloseTrash, pendingDelete, confirmState, onConfirm,
                    onNavigate, navigationState), composer);
            // Each page keeps its own saved state under the page's name.
            stateHolder.provide(key, body, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
