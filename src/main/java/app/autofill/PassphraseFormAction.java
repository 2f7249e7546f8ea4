/*
 * Binds one of three three-argument VaultViewModel actions, picked by an index fixed at
 * construction, and runs it when e is called. Index 1 checks a passphrase change itself, posts the
 * first failed rule as a message through uiState, and starts a ChangePassphraseJob only when every
 * rule passes and the state is not busy. Index 2 serves the importKeepass request: when the vault
 * is locked it posts a message asking to unlock, and otherwise it starts a StoreActionCoroutine.
 * Index 0 and every index above 2 forward the three strings unchanged to recoverWithCode.
 */
package app.autofill;

import android.net.Uri;

import app.alerts.StoreActionCoroutine;
import app.vault.PasswordStrength;
import app.vault.util.VaultUtils;
import app.vault2.ChangePassphraseJob;
import app.vault2.UiState;
import app.vault2.VaultViewModel;

import e7.x_2;

import f6.p_2;

import g6.m_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import u6.f_2;

import v6.i_2;
import v6.g_2;

public final class PassphraseFormAction extends g_2 implements u6.Function3 {
    /**
     * Fixed at construction, this picks both the method name and descriptor passed to the
     * superclass and the branch e runs, so the constructor and e must map each index the same way.
     */
    public final int actionIndex;

    // The index selects which view model method this reference is bound to.
    public PassphraseFormAction(int actionIndex, Object receiver) {
        // Arity 3 matches the three arguments e takes. The name and JVM descriptor picked here
        // must describe the same method that e runs for that index, and any index other than 1 or
        // 2 maps to recoverWithCode.
        super(3, receiver, VaultViewModel.class,
                actionIndex == 1 ? "changePassphrase"
                        : actionIndex == 2 ? "importKeepass" : "recoverWithCode",
                actionIndex == 1 ? "changePassphrase(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V"
                        : actionIndex == 2 ? "importKeepass(Landroid/net/Uri;[CLandroid/net/Uri;)V"
                        : "recoverWithCode(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                0, 0);
        this.actionIndex = actionIndex;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        // Arguments arrive as Object and are cast to the types each branch expects, so a caller
        // passing the wrong types gets a ClassCastException before any view model call is made.
        switch (actionIndex) {
            case 0: {
                String code = (String) first;
                String passphrase = (String) second;
                String confirm = (String) third;
                i_2.e(code, "p0");
                i_2.e(passphrase, "p1");
                i_2.e(confirm, "p2");
                ((VaultViewModel) this.e).recoverWithCode(code, passphrase, confirm);
                return p_2.a;
            }
            case 1: {
                String currentPassphrase = (String) first;
                String newPassphrase = (String) second;
                String confirm = (String) third;
                i_2.e(currentPassphrase, "p0");
                i_2.e(newPassphrase, "p1");
                i_2.e(confirm, "p2");
                VaultViewModel viewModel = (VaultViewModel) this.e;
                MutableStateFlow stateFlow = viewModel.uiState;
                // The rules are tried in order and the first failure wins. For example, new "abc"
                // with confirm "abd" reports the mismatch even if "abc" would also count as too
                // short. A new passphrase that equals the confirmation, is long enough and equals
                // the current one reports that it is already the vault's passphrase.
                String error = currentPassphrase.length() == 0 ? "Enter the current passphrase." :
                        !newPassphrase.equals(confirm) ? "Passphrases do not match." :
                        VaultUtils.checkPassphraseStrength(newPassphrase) == PasswordStrength.TooShort ? "Too short: use at least 10 characters." :
                        newPassphrase.equals(currentPassphrase) ? "That is the passphrase this vault has now." : null;
                // A failed rule only places its message into a copy of the current state, and no
                // job starts, so the user can correct the input and submit again.
                if (error != null) {
                    // Retry until the state flow accepts the updated state.
                    Object value;
                    UiState state;
                    do {
                        value = stateFlow.getValue();
                        state = (UiState) value;
                    } while (!stateFlow.compareAndSet(value, UiState.copy(state, null, null, false, null, false, 0, false, null, null, false, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, false, null, null, null, false, null, null, false, null,
                            false, false, null, false, false, null, false, false, null, null, null, false, false, 0,
                            false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false,
                            0, null, null, false, false, false, null, error, 0, false, null, false, null, false, false,
                            null, false, false, false, null, false, null, -1, -1, 134213631)));
                } else if (!((UiState) stateFlow.getValue()).busy) {
                    // Reached only when every rule has passed. If uiState already reports busy,
                    // the request is dropped rather than queued, so a second submit while busy
                    // does nothing.
                    x_2.p(androidx.lifecycle.m0_2.g(viewModel), null,
                            new ChangePassphraseJob(viewModel, currentPassphrase, newPassphrase, null, 1), 3);
                }
                return p_2.a;
            }
            case 2: {
                Uri uri1 = (Uri) first;
                char[] passphrase = (char[]) second;
                Uri uri2 = (Uri) third;
                i_2.e(uri1, "p0");
                i_2.e(passphrase, "p1");
                VaultViewModel viewModel = (VaultViewModel) this.e;
                viewModel.getClass();
                // The import needs an unlocked vault. When the vault is locked, the char array is
                // handed to m_2.n0 and a message asking to unlock is posted, and no import starts.
                if (!viewModel.vaultField.isUnlocked()) {
                    m_2.n0(passphrase);
                    MutableStateFlow stateFlow = viewModel.uiState;
                    Object value;
                    UiState state;
                    do {
                        value = stateFlow.getValue();
                        state = (UiState) value;
                    } while (!stateFlow.compareAndSet(value, UiState.copy(state, null, null, false, null, false, 0, false,
                            "The vault locked while you were away. Unlock and try again.", null, false, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, false, null, null, null, false, null, null, false, null, false,
                            false, null, false, false, null, false, false, null, null, null, false, false, 0, false,
                            0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0,
                            null, null, false, false, false, null, null, 0, false, null, false, null, false, false,
                            null, false, false, false, null, false, null, -129, -1, 134217727)));
                } else {
                    // Both URIs and the char array go to StoreActionCoroutine. uri2 is the one
                    // argument that is never passed through i_2.e.
                    x_2.p(androidx.lifecycle.m0_2.g(viewModel), null,
                            new StoreActionCoroutine(viewModel, passphrase, uri1, uri2, null, 1), 3);
                }
                return p_2.a;
            }
            // Every index above 2 lands here and repeats case 0, which matches the constructor
            // mapping those indices to recoverWithCode.
            default: {
                String code = (String) first;
                String passphrase = (String) second;
                String confirm = (String) third;
                i_2.e(code, "p0");
                i_2.e(passphrase, "p1");
                i_2.e(confirm, "p2");
                ((VaultViewModel) this.e).recoverWithCode(code, passphrase, confirm);
                return p_2.a;
            }
        }
    }
}
