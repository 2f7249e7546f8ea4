/*
 * No-argument callback bound to a VaultViewModel, where kind picks one of eleven actions or
 * getters. It covers navigation (0 back, 1 and 2 open settings sections), the application's
 * clipboard field, new preference objects built on the application, and reads of idle time, unlock
 * state, sync state or, for any other kind, the sync error.
 */
package app.autofill;

import app.vault.ClipboardField;

import app.vault2.BreachCheckPrefs;
import app.vault2.NewLoginPrefs;
import app.vault2.VaultLockPrefs;
import app.vault2.VaultViewModel;

import checks.Intrinsics;

import core.Unit;

import functions.Action0;

import io.privitra.android.PriviTraApplication;

public final class VaultActionCallback implements u6.Function0 {

    public final int kind;
    /**
     * The vault view model to invoke the callback.
     */
    public final VaultViewModel viewModel;

    public VaultActionCallback(VaultViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onBackPressed();
                return Unit.INSTANCE;

            case 1:
                this.viewModel.openSettingsAt("Import");
                return Unit.INSTANCE;

            case 2:
                this.viewModel.openSettingsAt("Autofill");
                return Unit.INSTANCE;

            case 3:
                PriviTraApplication priviTraApp = this.viewModel.getPriviTraApp();
                // ensureInitialized runs before the field is read, because clipboardField is
                // expected to be set by then; a null value goes to Intrinsics.fail.
                priviTraApp.ensureInitialized();
                final ClipboardField clipboardField = priviTraApp.clipboardField;
                if (clipboardField != null) {
                    return clipboardField;
                }
                Intrinsics.fail("clipboardField");
                throw null;
            case 4:
                // Kinds 4 to 6 build a new preferences object on every call instead of reusing
                // one.
                return new VaultLockPrefs(this.viewModel.getApplication());

            case 5:
                return new BreachCheckPrefs(this.viewModel.getApplication());

            case 6:
                return new NewLoginPrefs(this.viewModel.getApplication());

            case 7:
                return this.viewModel.idleMillis;

            case 8:
                return Boolean.valueOf(this.viewModel.vaultField.isUnlocked());

            case 9:
                return this.viewModel.syncManager.getSyncState();

        }
        return this.viewModel.syncManager.getError();
    }
}
