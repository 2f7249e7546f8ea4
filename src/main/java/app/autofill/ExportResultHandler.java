/*
 * Handles the Uri returned from a save-location picker for two kinds of vault export, chosen by
 * kind: 0 for an export protected by a passphrase held in the view model, and any other value for
 * the export run by ExportToUriTask. A null Uri means the picker was cancelled, so the pending
 * request (the passphrase or the isLocked flag) is cleared. Otherwise the handler checks that the
 * pending request survived and that the vault is still unlocked. On failure it passes the Uri to
 * the view model's itemRepository callback and posts an error into uiState; on success it launches
 * the export coroutine.
 */
package app.autofill;

import android.net.Uri;

import androidx.lifecycle.m0_2;

import app.files.FileImportContinuation;

import app.vault2.ExportToUriTask;
import app.vault2.UiState;
import app.vault2.VaultViewModel;

import arrays.ByteArrays;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.Action1;

import io.privitra.android.MainActivity;

import result.ResultCallback;

import runtime.CoroutineLauncher;

public final class ExportResultHandler implements ResultCallback {
    /**
     * Selects the branch in onResult: 0 for the passphrase-protected export, any other value for
     * the plain export.
     */
    public final int kind;

    public final MainActivity activity;


    public ExportResultHandler(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Receives the picker result; selected is cast to Uri and is null when nothing was chosen.
     */
    @Override
    public final void onResult(Object selected) {
        switch (this.kind) {
            case 0: {
                // Export protected with the stored passphrase
                final Uri exportOut = (Uri) selected;
                int stability = MainActivity.stability;
                if (exportOut != null) {
                    final VaultViewModel exportVm = activity.getViewModel();
                    final MutableStateFlow uiState = exportVm.uiState;
                    final Action1 itemRepository = exportVm.itemRepository;
                    // The passphrase is read and the field cleared together, so each result
                    // consumes it once. From here every branch either wipes the array or hands it
                    // to the export task.
                    final char[] passphrase = exportVm.passphraseChars;
                    exportVm.passphraseChars = null;
                    // A null passphrase is treated as the request having been lost while the
                    // picker was open, matching the message posted below, so no export is
                    // attempted.
                    if (passphrase == null) {
                        itemRepository.invoke(exportOut);
                        UiState value;
                        // Compare-and-set retry: re-read the current UiState, build a copy
                        // carrying the error text, and loop until no concurrent update slipped in
                        // between the read and the write.
                        while (!uiState.compareAndSet(value = (UiState) uiState.getValue(),
                                UiState.copy$default(value, null, null, false, null, false, 0, false, null,
                                        "PriviTra was closed while you chose where to save, so nothing was written. Enter the passphrase again.",
                                        true, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, false, null, null, null, false, null, null, null, false, null,
                                        null, false, null, false, false, null, false, false, null, false, false, null, null,
                                        null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null,
                                        null,
                                        "PriviTra was closed while you chose where to save, so nothing was written. Enter the passphrase again.",
                                        null, null, false, 0, null, null, false, false, false, null, null, 0, false, null,
                                        false, null, false, false, null, false, false, false, null, false, null, -769, -1,
                                        134217725))) {
                        }
                    } else if (!exportVm.vaultField.isUnlocked()) {
                        // The passphrase will not be used once the vault is locked, so it is wiped
                        // before the error is reported.
                        ByteArrays.wipe(passphrase);
                        itemRepository.invoke(exportOut);
                        UiState value;
                        while (!uiState.compareAndSet(value = (UiState) uiState.getValue(),
                                UiState.copy$default(value, null, null, false, null, false, 0, false,
                                        "The vault locked while you were away. Unlock and try again.", null, false, null,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, false, null, null, null, false, null, null, null, false, null, null, false,
                                        null, false, false, null, false, false, null, false, false, null, null, null, false,
                                        false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null,
                                        null, null, false, 0, null, null, false, false, false, null, null, 0, false, null,
                                        false, null, false, false, null, false, false, false, null, false, null, -129, -1,
                                        134217727))) {
                        }
                    } else if (passphrase.length < 10) {
                        // The minimum length is 10 characters. A 9-character passphrase lands here
                        // and is wiped, while one of 10 or more goes on to the export.
                        ByteArrays.wipe(passphrase);
                        itemRepository.invoke(exportOut);
                        UiState value;
                        while (!uiState.compareAndSet(value = (UiState) uiState.getValue(),
                                UiState.copy$default(value, null, null, false, null, false, 0, false, null, null, false,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, false, null, null, null, false, null, null, null, false, null, null,
                                        false, null, false, false, null, false, false, null, false, false, null, null, null,
                                        false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null,
                                        "That export passphrase is too short (at least 10 characters).", null, null, false,
                                        0, null, null, false, false, false, null, null, 0, false, null, false, null, false,
                                        false, null, false, false, false, null, false, null, -1, -1, 134217725))) {
                        }
                    } else {
                        // Ownership of the passphrase array passes to FileImportContinuation,
                        // launched in the scope that m0_2.g returns for the view model; this
                        // handler does not wipe it on this path.
                        CoroutineLauncher.launch(m0_2.g(exportVm), null,
                                new FileImportContinuation(exportVm, exportOut, passphrase, null, 2), 3);
                    }
                } else {
                    // Picker cancelled: wipe the stored passphrase
                    final VaultViewModel viewModel = this.activity.getViewModel();
                    final char[] passphrase = viewModel.passphraseChars;
                    if (passphrase != null) {
                        ByteArrays.wipe(passphrase);
                    }
                    // The field is cleared after wiping, so a later result finds null here rather
                    // than a zeroed array that looks like a valid passphrase.
                    viewModel.passphraseChars = null;
                }
                return;
            }

            // Plain export path: here the pending request is tracked by the view model's isLocked
            // flag instead of a stored passphrase.
            default: {
                final Uri exportOut = (Uri) selected;
                int stability = MainActivity.stability;
                if (exportOut != null) {
                    final VaultViewModel viewModel = activity.getViewModel();
                    final MutableStateFlow uiState = viewModel.uiState;
                    final Action1 itemRepository = viewModel.itemRepository;
                    // A false isLocked flag is treated as the request having been lost while the
                    // picker was open. The Uri goes to itemRepository and the
                    // closed-while-choosing error is posted.
                    if (!viewModel.isLocked) {
                        itemRepository.invoke(exportOut);
                        UiState value;
                        while (!uiState.compareAndSet(value = (UiState) uiState.getValue(),
                                UiState.copy$default(value, null, null, false, null, false, 0, false, null,
                                        "PriviTra was closed while you chose where to save, so nothing was written. Export again.",
                                        true, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, false, null, null, null, false, null, null, null, false, null,
                                        null, false, null, false, false, null, false, false, null, false, false, null, null,
                                        null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null,
                                        null, null,
                                        "PriviTra was closed while you chose where to save, so nothing was written. Export again.",
                                        null, false, 0, null, null, false, false, false, null, null, 0, false, null, false,
                                        null, false, false, null, false, false, false, null, false, null, -769, -1,
                                        134217723))) {
                        }
                    } else {
                        // The flag is cleared before the unlock check, so the request is consumed
                        // once whichever way that check goes.
                        viewModel.isLocked = false;
                        // Even when the request is intact, a locked vault aborts the export with
                        // the unlock message.
                        if (!viewModel.vaultField.isUnlocked()) {
                            itemRepository.invoke(exportOut);
                            UiState value;
                            while (!uiState.compareAndSet(value = (UiState) uiState.getValue(),
                                    UiState.copy$default(value, null, null, false, null, false, 0, false,
                                            "The vault locked while you were away. Unlock and try again.", null, false,
                                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, false, null, null, null, false, null, null, null, false, null,
                                            null, false, null, false, false, null, false, false, null, false, false, null,
                                            null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null,
                                            null, null, null, null, null, false, 0, null, null, false, false, false, null,
                                            null, 0, false, null, false, null, false, false, null, false, false, false,
                                            null, false, null, -129, -1, 134217727))) {
                            }
                        } else {
                            // ExportToUriTask runs only when the flag was set and the vault is
                            // unlocked, using the same scope lookup as the passphrase export.
                            CoroutineLauncher.launch(m0_2.g(viewModel), null,
                                    new ExportToUriTask(viewModel, exportOut, null), 3);
                        }
                    }
                } else {
                    // Cancelling only clears the pending flag; no message is posted.
                    activity.getViewModel().isLocked = false;
                }
                return;
            }
        }
    }

}
