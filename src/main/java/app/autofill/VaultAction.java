/*
 * Wraps many zero-argument view model actions behind one class, picked by an index fixed at
 * construction, and runs the chosen one when a is called. Indices 5 to 7 act on an
 * UpdateViewModel's updater, and every other index acts on a VaultViewModel. Many branches just
 * forward to a view model method. The others read uiState, check preconditions, and then either
 * post a message by copying the current state in a compareAndSet retry loop or hand a job object
 * such as SignInFlow, SaveLoginAction or DeleteItemsAction to x_2.p. Several index pairs run the
 * same action (3 and 8, 9 and 17, 10 and 11, 12 and 18, 13 and 25, 16 and 21).
 */
package app.autofill;

import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;

import app.alerts2.AlertManager;
import app.contacts2.SyncAccounts;
import app.input.BackgroundTaskCoroutine;
import app.sync.AccountSession;
import app.sync.OAuthSession;
import app.sync.SyncStore;
import app.update.UpdateChecker;
import app.update.UpdateManifest;
import app.update.UpdateUiState;
import app.vault.LoginEntry;
import app.vault2.BreachCheckJob;
import app.vault2.DeleteItemsAction;
import app.vault2.LoginSyncCoroutine;
import app.vault2.SaveLoginAction;
import app.vault2.Screen;
import app.vault2.SignInFlow;
import app.vault2.SyncSuspendLambda;
import app.vault2.UiState;
import app.vault2.UpdateViewModel;
import app.vault2.VaultTextKt;
import app.vault2.VaultViewModel;
import app.autofill2.VaultUnlockCoroutine2;

import app.text.f_2;

import e7.x_2;
import kotlinx.coroutines.Job;

import f6.p_2;

import g6.v_2;

import h3.j_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import io.privitra.android.PriviTraApplication;

import java.io.File;

import u6.a_2;

import v6.i_2;
import v6.g_2;

public final class VaultAction extends g_2 implements u6.Function0 {
    /**
     * Fixed at construction, this picks the receiver class, the method name and descriptor passed
     * to the superclass, and the branch a runs.
     */
    public final int actionIndex;

    // The index selects which view model method this reference is bound to.
    public VaultAction(int actionIndex, Object receiver) {
        // Arity 0 matches a(). The receiver class is UpdateViewModel for indices 5 to 7 only, so a
        // receiver of the wrong type fails the cast inside a rather than here.
        super(0, receiver,
                actionIndex >= 5 && actionIndex <= 7 ? UpdateViewModel.class : VaultViewModel.class,
                actionIndex == 0 ? "connectAccount"
                        : actionIndex == 1 ? "disconnectAccount"
                        : actionIndex == 2 ? "syncNow"
                        : actionIndex == 3 ? "adoptServerVault"
                        : actionIndex == 4 ? "adoptServerVaultDroppingLocal"
                        : actionIndex == 5 ? "install"
                        : actionIndex == 6 ? "dismissOffer"
                        : actionIndex == 7 ? "cancelInstall"
                        : actionIndex == 8 ? "adoptServerVault"
                        : actionIndex == 9 ? "startRecoveryUnlock"
                        : actionIndex == 10 ? "cancelRecoveryUnlock"
                        : actionIndex == 11 ? "cancelRecoveryUnlock"
                        : actionIndex == 12 ? "recoveryKitSaved"
                        : actionIndex == 13 ? "copyRecoveryKit"
                        : actionIndex == 14 ? "unlock"
                        : actionIndex == 15 ? "backFromSecretKey"
                        : actionIndex == 16 ? "openSettings"
                        : actionIndex == 17 ? "startRecoveryUnlock"
                        : actionIndex == 18 ? "recoveryKitSaved"
                        : actionIndex == 19 ? "openNew"
                        : actionIndex == 20 ? "lock"
                        : actionIndex == 21 ? "openSettings"
                        : actionIndex == 22 ? "openBin"
                        : actionIndex == 23 ? "restoreHeldDeletes"
                        : actionIndex == 24 ? "deleteHeldDeletes"
                        : actionIndex == 25 ? "copyRecoveryKit"
                        : actionIndex == 26 ? "confirmHeldDrops"
                        : actionIndex == 27 ? "saveEditing"
                        : actionIndex == 28 ? "deleteEditing"
                        : actionIndex == 29 ? "back" : "connectAccount",
                actionIndex == 0 ? "connectAccount()V"
                        : actionIndex == 1 ? "disconnectAccount()V"
                        : actionIndex == 2 ? "syncNow()V"
                        : actionIndex == 3 ? "adoptServerVault()V"
                        : actionIndex == 4 ? "adoptServerVaultDroppingLocal()V"
                        : actionIndex == 5 ? "install()V"
                        : actionIndex == 6 ? "dismissOffer()V"
                        : actionIndex == 7 ? "cancelInstall()V"
                        : actionIndex == 8 ? "adoptServerVault()V"
                        : actionIndex == 9 ? "startRecoveryUnlock()V"
                        : actionIndex == 10 ? "cancelRecoveryUnlock()V"
                        : actionIndex == 11 ? "cancelRecoveryUnlock()V"
                        : actionIndex == 12 ? "recoveryKitSaved()V"
                        : actionIndex == 13 ? "copyRecoveryKit()V"
                        : actionIndex == 14 ? "unlock()V"
                        : actionIndex == 15 ? "backFromSecretKey()V"
                        : actionIndex == 16 ? "openSettings()V"
                        : actionIndex == 17 ? "startRecoveryUnlock()V"
                        : actionIndex == 18 ? "recoveryKitSaved()V"
                        : actionIndex == 19 ? "openNew()V"
                        : actionIndex == 20 ? "lock()V"
                        : actionIndex == 21 ? "openSettings()V"
                        : actionIndex == 22 ? "openBin()V"
                        : actionIndex == 23 ? "restoreHeldDeletes()V"
                        : actionIndex == 24 ? "deleteHeldDeletes()V"
                        : actionIndex == 25 ? "copyRecoveryKit()V"
                        : actionIndex == 26 ? "confirmHeldDrops()V"
                        : actionIndex == 27 ? "saveEditing()V"
                        : actionIndex == 28 ? "deleteEditing()V"
                        : actionIndex == 29 ? "back()V" : "connectAccount()V",
                0, 0);
        this.actionIndex = actionIndex;
    }

    @Override
    public final Object a() {
        switch (actionIndex) {
            case 0: {
                VaultViewModel viewModel = (VaultViewModel) this.e;
                viewModel.getClass();
                // connectAccount has no direct method call and instead hands a SignInFlow, built
                // with first argument 2, to x_2.p.
                x_2.p(androidx.lifecycle.m0_2.g(viewModel), null,
                        new SignInFlow(2, null, viewModel), 3);
                return p_2.a;
            }
            case 1: {
                VaultViewModel viewModel = (VaultViewModel) this.e;
                // Checked before anything is cleared, so the final status can say whether a vault
                // is still on the device. Only the status text and one flag in the new state
                // depend on this value.
                boolean hasLocalVault = viewModel.vaultField.storeFile().exists();
                AccountSession session = viewModel.syncManager;
                // The saved session must be loaded before its file is deleted just below; once the
                // file is gone, the session can no longer be read for the background task.
                OAuthSession oauthSession = SyncStore.loadSession(session.sessionFile(), session.networkClient);
                File sessionFile = session.sessionFile();
                // Each file is removed only if it exists, and the result of delete is not checked,
                // so a failed delete leaves that file in place without stopping the disconnect.
                if (sessionFile.exists()) sessionFile.delete();
                File oauthPendingFile = new File(session.cacheDir, "oauth-pending.json");
                if (oauthPendingFile.exists()) oauthPendingFile.delete();
                File checkpointFile = session.checkpointFile();
                if (checkpointFile.exists()) checkpointFile.delete();
                // Only a session that loaded gives work to BackgroundTaskCoroutine on
                // ioDispatcher; with no saved session this step is skipped.
                if (oauthSession != null) {
                    x_2.p(androidx.lifecycle.m0_2.g(viewModel), viewModel.ioDispatcher,
                            new BackgroundTaskCoroutine(viewModel, oauthSession, null, 4), 2);
                }
                SyncAccounts.removeAccount(viewModel.e());
                // Any Throwable from getting the alerts or scheduling the SuspendTask is
                // swallowed, so the rest of the disconnect still runs.
                try {
                    AlertManager alerts = viewModel.getPriviTraApp().getAlerts();
                    x_2.p(viewModel.getPriviTraApp().scope, null,
                            new SuspendTask(alerts, null, 1), 3);
                } catch (Throwable ignored) { }
                // Cancels and forgets the retry job and unpauses retries so no retry from the old
                // account carries on. After that the auto-lock timer, cached key and edit state
                // are dropped before the state is reset.
                Job retryJob = viewModel.retryJob;
                if (retryJob != null) retryJob.cancel(null);
                viewModel.retryJob = null;
                viewModel.retryPaused = false;
                viewModel.cancelAutoLock();
                viewModel.cachedKey = null;
                viewModel.clearEditState();
                viewModel.resetAndRefresh();
                MutableStateFlow stateFlow = viewModel.uiState;
                Object value;
                UiState state;
                String status;
                kotlin.collections.EmptyList backup;
                // Retry until the state flow accepts the updated state.
                do {
                    value = stateFlow.getValue();
                    state = (UiState) value;
                    // Status and backup are reassigned on every pass, but neither depends on the
                    // state just read, so a retry yields the same values.
                    status = hasLocalVault
                            ? "Disconnected. The vault stays on this phone and still opens with the passphrase it has now. A different account signs in to its own vault; this one comes back when you sign back in."
                            : "Disconnected.";
                    // v_2.d is held in a variable declared as EmptyList, so the copied state gets
                    // an empty list in that slot.
                    backup = v_2.d;
                } while (!stateFlow.compareAndSet(value, UiState.copy(state, null, null, false, null, false, 0, false, null, status, hasLocalVault, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, false, null, null, null, false, null, null, false, null, false, false, null,
                        false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null,
                        backup, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false,
                        false, null, null, 0, false, null, false, null, false, false, null, false, false, false,
                        null, false, null, -769, -335544321, 134213887)));
                // dismissAppLock runs only after the disconnected state has been published.
                viewModel.dismissAppLock();
                return p_2.a;
            }
            case 2: {
                VaultViewModel viewModel = (VaultViewModel) this.e;
                viewModel.getClass();
                // syncNow calls no view model method of that name and instead hands a
                // BreachCheckJob, built with first argument 3, to x_2.p.
                x_2.p(androidx.lifecycle.m0_2.g(viewModel), null,
                        new BreachCheckJob(3, null, viewModel), 3);
                return p_2.a;
            }
            // Indices 3 and 4 differ only in the flag passed to adoptServerVault, and index 8
            // repeats index 3.
            case 3: {
                ((VaultViewModel) this.e).adoptServerVault(false);
                return p_2.a;
            }
            case 4: {
                ((VaultViewModel) this.e).adoptServerVault(true);
                return p_2.a;
            }
            case 5: {
                ((UpdateViewModel) this.e).updater.install();
                return p_2.a;
            }
            case 6: {
                UpdateChecker updater = ((UpdateViewModel) this.e).updater;
                MutableStateFlow stateFlow = updater.state;
                // Without an available manifest nothing happens. Otherwise its versionCode is
                // stored under dismissed_version_code with apply, which writes in the background,
                // before the notification is cancelled and the state is copied.
                UpdateManifest manifest = ((UpdateUiState) stateFlow.getValue()).available;
                if (manifest != null) {
                    int versionCode = manifest.versionCode;
                    ((SharedPreferences) updater.prefs.value).edit().putInt("dismissed_version_code", versionCode).apply();
                    updater.installer.cancelNotification();
                    Object value;
                    UpdateUiState state;
                    // Each pass copies the value it just read, so a change made by another thread
                    // between the read and compareAndSet forces another pass instead of being
                    // lost.
                    do {
                        value = stateFlow.getValue();
                        state = (UpdateUiState) value;
                    } while (!stateFlow.compareAndSet(value, UpdateUiState.copy(state, false, null, 0L, null, null, false, false, false, null, false,
                            false, false, null, false, 57343)));
                }
                return p_2.a;
            }
            case 7: {
                UpdateChecker updater = ((UpdateViewModel) this.e).updater;
                // The update job is cancelled before any installer session is abandoned, and the
                // field is cleared even when it was already null.
                Job job = updater.updateJob;
                if (job != null) {
                    job.cancel(null);
                }
                updater.updateJob = null;
                PackageInstaller installer = updater.apkStorage.context.getPackageManager().getPackageInstaller();
                i_2.d(installer, "getPackageInstaller(...)");
                // Every session this app owns is abandoned, and an exception on one session is
                // ignored so the loop still reaches the rest.
                for (PackageInstaller.SessionInfo session : installer.getMySessions()) {
                    try {
                        installer.abandonSession(session.getSessionId());
                    } catch (Exception ignored) { }
                }
                updater.installIntent = null;
                PriviTraApplication app = updater.installer.application;
                j_2 nm = new j_2(app);
                nm.b.cancel("io.privitra.android.update", 91004);
                // The cancelled status is published last, after the job, the sessions,
                // installIntent and the tagged notification have been dealt with.
                MutableStateFlow stateFlow = updater.state;
                Object value;
                UpdateUiState state;
                do {
                    value = stateFlow.getValue();
                    state = (UpdateUiState) value;
                } while (!stateFlow.compareAndSet(value, UpdateUiState.copy(state, false, null, 0L, null, null, false, false, false, null, false,
                        false, false, "Update cancelled.", false, 47327)));
                return p_2.a;
            }
            case 8: {
                ((VaultViewModel) this.e).adoptServerVault(false);
                return p_2.a;
            }
            case 9: {
                ((VaultViewModel) this.e).startRecoveryUnlock();
                return p_2.a;
            }
            case 10: {
                ((VaultViewModel) this.e).cancelRecoveryUnlock();
                return p_2.a;
            }
            case 11: {
                ((VaultViewModel) this.e).cancelRecoveryUnlock();
                return p_2.a;
            }
            case 12: {
                ((VaultViewModel) this.e).recoveryKitSaved();
                return p_2.a;
            }
            case 13: {
                ((VaultViewModel) this.e).copyRecoveryKit();
                return p_2.a;
            }
            case 14: {
                VaultViewModel viewModel = (VaultViewModel) this.e;
                MutableStateFlow stateFlow = viewModel.uiState;
                // Decides from one snapshot. The message branches re-read the state inside their
                // loops, but the unlock job receives this snapshot together with its passphrase.
                UiState state = (UiState) stateFlow.getValue();
                boolean needsSecretKey = state.needsSecretKey;
                String secretKey = state.secretKey;
                boolean secretKeyAvailable = state.secretKeyStep;
                // There are three outcomes. If no secret key is needed, or the secret-key step is
                // showing, it either asks for the key or starts the unlock. If a key is needed but
                // the step is not showing, an empty passphrase gets a message and any other
                // passphrase only changes the state. For example, needsSecretKey true,
                // secretKeyStep false and passphrase "x" take the last branch.
                if (!needsSecretKey || secretKeyAvailable) {
                    // At the secret-key step, a key for which f_2.O0 returns true is refused with
                    // a message instead of starting the unlock.
                    if (secretKeyAvailable && f_2.O0(secretKey)) {
                        Object value;
                        UiState current;
                        do {
                            value = stateFlow.getValue();
                            current = (UiState) value;
                        } while (!stateFlow.compareAndSet(value, UiState.copy(current, null, null, false, null, false, 0, false,
                                "Enter the Secret Key from your emergency kit.", null, false, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                                null, null, false, null, null, null, false, null, null, false, null, false, false, null,
                                false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null,
                                null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null,
                                false, false, false, null, null, 0, false, null, false, null, false, false, null, false,
                                false, false, null, false, null, -129, -1, 134217727)));
                    } else {
                        String passphrase = state.passphrase;
                        // The key is sent as null when f_2.O0 returns true for it, which on this
                        // path can only happen when the secret-key step is not showing.
                        String secretKeyForUnlock = f_2.O0(secretKey) ? null : secretKey;
                        x_2.p(androidx.lifecycle.m0_2.g(viewModel), null,
                                new VaultUnlockCoroutine2(viewModel, secretKeyAvailable, state, passphrase, secretKeyForUnlock, null), 3);
                    }
                } else if (state.passphrase.length() == 0) {
                    // A key is needed, the step is not showing and the passphrase is empty, so
                    // only a prompt for the passphrase is posted.
                    Object value;
                    UiState current;
                    do {
                        value = stateFlow.getValue();
                        current = (UiState) value;
                    } while (!stateFlow.compareAndSet(value, UiState.copy(current, null, null, false, null, false, 0, false,
                            "Enter the vault passphrase.", null, false, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                            false, null, null, null, false, null, null, false, null, false, false, null, false,
                            false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null,
                            null, 0, false, false, null, null, null, null, null, null, false, 0, null, null,
                            false, false, false, null, null, 0, false, null, false, null, false, false, null,
                            false, false, false, null, false, null, -129, -1, 134217727)));
                } else {
                    // A passphrase is present but the secret-key step is not showing, so the state
                    // copy passes a single true flag and nothing is started; the unlock waits for
                    // a later call.
                    Object value;
                    UiState current;
                    do {
                        value = stateFlow.getValue();
                        current = (UiState) value;
                    } while (!stateFlow.compareAndSet(value, UiState.copy(current, null, null, false, null, false, 0, false, null, null, false,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, false, null, null, null, false, null, null,
                            false, null, false, false, null, false, true, null, false, false, null, null, null,
                            false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null,
                            null, null, null, false, 0, null, null, false, false, false, null, null, 0, false,
                            null, false, null, false, false, null, false, false, false, null, false, null, -129,
                            -2049, 134217727)));
                }
                return p_2.a;
            }
            case 15: {
                ((VaultViewModel) this.e).backFromSecretKey();
                return p_2.a;
            }
            case 16: {
                ((VaultViewModel) this.e).openSettings();
                return p_2.a;
            }
            case 17: {
                ((VaultViewModel) this.e).startRecoveryUnlock();
                return p_2.a;
            }
            case 18: {
                ((VaultViewModel) this.e).recoveryKitSaved();
                return p_2.a;
            }
            case 19: {
                ((VaultViewModel) this.e).openNew();
                return p_2.a;
            }
            case 20: {
                VaultViewModel viewModel = (VaultViewModel) this.e;
                viewModel.getClass();
                // lock has no direct method call here; it goes through lockVault with null and
                // false.
                viewModel.lockVault(null, false);
                return p_2.a;
            }
            case 21: {
                ((VaultViewModel) this.e).openSettings();
                return p_2.a;
            }
            case 22: {
                // The only non-default argument in the copy is Screen.Bin.
                MutableStateFlow stateFlow = ((VaultViewModel) this.e).uiState;
                Object value;
                UiState state;
                do {
                    value = stateFlow.getValue();
                    state = (UiState) value;
                } while (!stateFlow.compareAndSet(value, UiState.copy(state, Screen.Bin, null, false, null, false, 0, false, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, false, null, null, null, false, null, null, false, null,
                        false, false, null, false, false, null, false, false, null, null, null, false, false, 0,
                        false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0,
                        null, null, false, false, false, null, null, 0, false, null, false, null, false, false,
                        null, false, false, false, null, false, null, -130, -1, 134217727)));
                return p_2.a;
            }
            case 23: {
                VaultViewModel viewModel = (VaultViewModel) this.e;
                viewModel.getClass();
                // Restore and delete both go through openPendingSave. They differ only in the
                // label and in the first argument to SyncSuspendLambda, which is 2 for restore and
                // 0 for delete.
                viewModel.openPendingSave("Restored", new SyncSuspendLambda(2, null, viewModel));
                return p_2.a;
            }
            case 24: {
                VaultViewModel viewModel = (VaultViewModel) this.e;
                viewModel.getClass();
                viewModel.openPendingSave("Deleted", new SyncSuspendLambda(0, null, viewModel));
                return p_2.a;
            }
            case 25: {
                ((VaultViewModel) this.e).copyRecoveryKit();
                return p_2.a;
            }
            case 26: {
                VaultViewModel viewModel = (VaultViewModel) this.e;
                MutableStateFlow stateFlow = viewModel.uiState;
                // The count is read once and passed to DeleteItemsAction. Nothing starts when the
                // count is zero or negative, or when heldDropsRunning is already true, so repeat
                // taps during a run are ignored. The running flag comes from a second read of the
                // state.
                int heldDrops = ((UiState) stateFlow.getValue()).heldDrops;
                if (heldDrops > 0 && !((UiState) stateFlow.getValue()).heldDropsRunning) {
                    x_2.p(androidx.lifecycle.m0_2.g(viewModel), null,
                            new DeleteItemsAction(heldDrops, null, viewModel), 3);
                }
                return p_2.a;
            }
            case 27: {
                VaultViewModel viewModel = (VaultViewModel) this.e;
                MutableStateFlow stateFlow = viewModel.uiState;
                // With no draft open there is nothing to save, and the call does nothing.
                LoginEntry draft = ((UiState) stateFlow.getValue()).editing;
                if (draft != null) {
                    LoginEntry original = ((UiState) stateFlow.getValue()).editingOriginal;
                    // A draft for which getHasAnyValue is false is not saved, and only a message
                    // asking for a title, username or URL is posted.
                    if (!VaultTextKt.getHasAnyValue(draft)) {
                        Object value;
                        UiState current;
                        do {
                            value = stateFlow.getValue();
                            current = (UiState) value;
                        } while (!stateFlow.compareAndSet(value, UiState.copy(current, null, null, false, null, false, 0, false,
                                "Give this login a title, username, or URL.", null, false, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                                null, null, false, null, null, null, false, null, null, false, null, false, false,
                                null, false, false, null, false, false, null, null, null, false, false, 0, false,
                                0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0,
                                null, null, false, false, false, null, null, 0, false, null, false, null, false,
                                false, null, false, false, false, null, false, null, -129, -1, 134217727)));
                    } else {
                        boolean isNew = ((UiState) stateFlow.getValue()).editingIsNew;
                        // A new entry is always saved, while an existing one is saved only when it
                        // differs from editingOriginal by equals. Otherwise the editor is just
                        // closed; for example, opening a login and saving without edits calls
                        // closeEditor and starts no SaveLoginAction.
                        if (isNew || !draft.equals(original)) {
                            x_2.p(androidx.lifecycle.m0_2.g(viewModel), null,
                                    new SaveLoginAction(viewModel, isNew, draft, original, null), 3);
                        } else {
                            viewModel.closeEditor();
                        }
                    }
                }
                return p_2.a;
            }
            case 28: {
                VaultViewModel viewModel = (VaultViewModel) this.e;
                LoginEntry draft = ((UiState) viewModel.uiState.getValue()).editing;
                if (draft != null) {
                    // Only a draft that has an id starts LoginSyncCoroutine. A draft with a null
                    // id is left alone, and no message is posted.
                    String entryId = draft.id;
                    if (entryId != null) {
                        x_2.p(androidx.lifecycle.m0_2.g(viewModel), null,
                                new LoginSyncCoroutine(viewModel, entryId, null, 1), 3);
                    }
                }
                return p_2.a;
            }
            // Index 29 and any other index not matched above, including negative ones, go back.
            default: {
                ((VaultViewModel) this.e).back();
                return p_2.a;
            }
        }
    }
}
