/*
 * Coroutine body shared by three startup jobs, chosen by kind, with target typed to match. Kind 0
 * decides at launch whether to query for app updates or reuse the cached result (target is an
 * UpdateViewModel). Kind 1 reports whether the device is secured and the vault's device key is
 * valid (target is a Context). Any other kind just runs an Action0. create builds a fresh task of
 * the same kind for each run, and invoke chains create with invokeSuspend; no branch suspends, so
 * each job finishes inside one invokeSuspend call.
 */
package app.autofill;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.autofill2.VaultManager;

import app.vault2.UpdateViewModel;

import checks.Intrinsics;

import kotlin.coroutines.Continuation;

import core.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.Action0;
import functions.Action2;

import app.update.UpdatePrefs;

import runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import suspend.ContinuationImpl;

import app.update.ReminderSyncTask;
import app.update.UpdateChecker;
import app.update.UpdateManifest;
import app.update.UpdateUiState;

import util.SingletonLists;

public final class StartupCheckTask extends ContinuationImpl implements u6.Function2 {
    /**
     * Selects the job: 0 is the update check, 1 is the device check, and any other value runs a
     * wrapped Action0.
     */
    public final int kind;

    /**
     * Payload whose type depends on kind; create and invokeSuspend cast it to match.
     */
    public final Object target;


    public StartupCheckTask(Object target, Continuation completion, int i) {
        super(2, completion);
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0: {
                StartupCheckTask startupCheckTask = (StartupCheckTask) create((CoroutineScope) scope, (Continuation) completion);
                kotlin.Unit unit = Unit.INSTANCE;
                startupCheckTask.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((StartupCheckTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
        StartupCheckTask startupCheckTask = (StartupCheckTask) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        startupCheckTask.invokeSuspend(unit);
        return unit;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new StartupCheckTask((UpdateViewModel) this.target, completion, 0);
            case 1:
                return new StartupCheckTask((Context) this.target, completion, 1);
        }
        Object target = this.target;
        Continuation create = new StartupCheckTask((Action0) target, completion, 2);
        return create;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean secure = false;
        Object target = this.target;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SingletonLists.throwOnFailure(result);
                UpdateChecker updateChecker = ((UpdateViewModel) target).updater;
                UpdatePrefs multiDelegate = updateChecker.prefs;
                // Checking on open counts as enabled when the preference has never been written.
                boolean checkOnOpen = ((SharedPreferences) multiDelegate.delegate).getBoolean("check_on_open", true);

                long lastCheckTime = multiDelegate.getLastCheckTime();
                // Example: with checks on and the last check 10 minutes ago, 600000 ms is under
                // 900000, so the cached result is used. A lastCheckTime of 0 (never checked) goes
                // to the network whenever checks are on.
                long currentTimeMillis = System.currentTimeMillis();
                // No network check when it is turned off or the last one is under 15 minutes old
                if (!checkOnOpen || lastCheckTime > 0L && currentTimeMillis - lastCheckTime < 900000L) {
                    // Cached path: only the stored manifest is read, and nothing is fetched.
                    UpdateManifest availableUpdate = multiDelegate.getAvailableUpdate();
                    int versionCode;
                    boolean showUpdate;
                    // Only versions above 136 count as updates, unless dismissed
                    if (availableUpdate != null && (versionCode = availableUpdate.versionCode) > 136
                            && versionCode > ((SharedPreferences) multiDelegate.delegate).getInt("dismissed_version_code", 0)) {
                        // Example: a cached versionCode of 140 is shown when
                        // dismissed_version_code is 138 or unset (read as 0), but not when it is
                        // 140.
                        showUpdate = true;
                    } else {
                        showUpdate = false;
                    }

                    MutableStateFlow mutableStateFlow = updateChecker.state;
                    UpdateUiState updateUiState;
                    // Compare-and-set retry publishes the cached manifest only when its
                    // versionCode exceeds 136, so an equal or older manifest is published as null,
                    // and sets the show flag; the loop repeats until no concurrent change
                    // interfered.
                    while (!mutableStateFlow.compareAndSet(updateUiState = (UpdateUiState) mutableStateFlow.getValue(),
                            UpdateUiState.copy(updateUiState, false, null, 0L, null,
                                    availableUpdate != null && availableUpdate.versionCode > 136 ? availableUpdate : null,
                                    false, false, false, null, false, false, showUpdate, null, false, 57279))) {
                    }
                } else {
                    // Network path: the refresh runs as ReminderSyncTask kind 1 on the
                    // application-wide scope, so this task returns without waiting for it.
                    CoroutineScope coroutineScope = updateChecker.application.scope;
                    ReminderSyncTask reminderSyncTask = new ReminderSyncTask(updateChecker, (Continuation) null, 1);
                    CoroutineLauncher.launch(coroutineScope, null, reminderSyncTask, 3);
                }
                return unit;
            }
            case 1: {
                SingletonLists.throwOnFailure(result);
                Object companion = VaultManager.lock;
                Context context = (Context) target;
                Intrinsics.checkParameter(context, "context");
                // A missing KeyguardManager or an unsecured device leaves the answer false, and
                // the vault is never opened.
                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(KeyguardManager.class);

                if (keyguardManager != null && keyguardManager.isDeviceSecure()) {
                    app.vault.VaultRepository vault = VaultManager.getVault(context);
                    // On a secure device, the answer comes from the vault's own device-key check.
                    secure = vault.isDeviceKeyValid();
                }
                return Boolean.valueOf(secure);
            }
        }
        // Default kind: runs the wrapped Action0 and returns Unit.
        SingletonLists.throwOnFailure(result);
        ((Action0) target).invoke();
        return unit;
    }
}
