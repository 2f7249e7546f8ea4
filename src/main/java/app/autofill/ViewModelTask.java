/*
 * No-argument callback for one passkey entry. Kind 0 opens the passkey editor for the entry's id,
 * and any other kind hands a SaveRecoveryAction for the entry to the view model's launchVaultEdit.
 */
package app.autofill;

import app.vault.PasskeyEntry;

import app.vault2.VaultViewModel;

import core.Unit;

import functions.Action0;

import app.actions.SaveRecoveryAction;

public final class ViewModelTask implements u6.Function0 {

    public final int kind;

    /**
     * The vault view model.
     */
    public final VaultViewModel viewModel;
    /**
     * The passkey entry acted on.
     */
    public final PasskeyEntry item;

    public ViewModelTask(VaultViewModel viewModel, PasskeyEntry passkeyEntry, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.item = passkeyEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object item = this.item;
                String id = ((PasskeyEntry) item).id;
                this.viewModel.openPasskeyEditor(id);
                return Unit.INSTANCE;

            default:
                PasskeyEntry item2 = this.item;
                VaultViewModel viewModel = this.viewModel;
                // In this constructor call the entry comes before the view model, the reverse of
                // the order VaultStateTask uses.
                SaveRecoveryAction action = new SaveRecoveryAction(item2, viewModel, null, 4);
                viewModel.launchVaultEdit(action);

                return Unit.INSTANCE;

        }
    }

}
