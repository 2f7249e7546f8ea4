/*
 * No-argument callback that applies an action to one vault item through the view model, chosen by
 * kind. 0 opens the item's editor, 1 runs a SaveRecoveryAction, and any other value deletes the
 * item by id.
 */
package app.autofill;

import app.vault.TypedItem;

import app.vault2.VaultViewModel;

import core.Unit;

import functions.Action0;

import app.actions.SaveRecoveryAction;

public final class VaultStateTask implements u6.Function0 {

    public final int kind;

    /** The vault view model. */
    public final VaultViewModel viewModel;
    /** The item acted on. */
    public final TypedItem entry;

    public VaultStateTask(VaultViewModel viewModel, TypedItem entry, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TypedItem entry = this.entry;
                String id = entry.id;
                this.viewModel.openItemEditor(id);
                return Unit.INSTANCE;
            }

            case 1: {
                VaultViewModel viewModel = this.viewModel;
                TypedItem entry = this.entry;
                // The edit is not performed here; a SaveRecoveryAction is built from the model and
                // entry and handed to the view model's launchVaultEdit.
                SaveRecoveryAction recoverAction = new SaveRecoveryAction(viewModel, entry, null, 3);
                viewModel.launchVaultEdit(recoverAction);

                return Unit.INSTANCE;
            }

            default: {
                TypedItem entry = this.entry;
                String id = entry.id;
                this.viewModel.deleteItem(id);
                return Unit.INSTANCE;
            }

        }
    }

}
