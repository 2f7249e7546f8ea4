/*
 * Dispatches a single numeric action id to one operation, so one function class can stand in for
 * many zero-argument callbacks. Ids 0 to 23 act on a VaultViewModel. Each either calls one of its
 * methods or rewrites its uiState flow with a compare-and-set retry loop. Ids 24 and 25 drive a
 * FrameController, and any id outside 0 to 25 returns an access token from an AccountSession.
 * invoke() casts the inherited field e to the type its id expects, so pairing an id with a
 * mismatched object fails with ClassCastException. The save and create paths validate the current
 * state first and start background work only once every check passes.
 */
package app.autofill;

import android.content.SharedPreferences;
import android.view.autofill.AutofillManager;

import androidx.lifecycle.m0_2;

import app.contacts.VaultSuspendTask;
import app.ui.SemanticsUpdater;
import app.ui.MappingLambda;
import app.frames.FrameController;
import app.sync.AccountSession;
import app.vault.ItemKind;
import app.vault.OtpSupport;
import app.vault.PasskeyEntry;
import app.vault.PasswordStrength;
import app.vault.SecretKeyCodec;
import app.vault.TypedItem;
import app.vault2.ExportPrefetchRunner;
import app.vault2.FilePreview2;
import app.vault2.PasskeySaveCoroutine;
import app.vault2.SaveItemAction;
import app.vault2.UiState;
import app.vault2.VaultTextKt;
import app.vault2.VaultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * Implements a zero-argument function whose behaviour is chosen entirely by actionId. invoke()
 * returns Unit.INSTANCE for ids 0 to 25 and the session's access token for every other id.
 */
public final class VaultActionFunction extends v6.g_2 implements u6.Function0 {
    /**
     * Selects the branch in invoke(). It is final, so an instance always performs the same action.
     */
    public final int actionId;

    /**
     * Passes the first seven arguments straight to the base constructor and stores i5 as the
     * action id, so the caller supplies every base value itself.
     */
    public VaultActionFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i5) {
        super(i, obj, cls, str, str2, i2, i3);
        this.actionId = i5;
    }

    /**
     * Builds the base arguments from the id. The name comes from actionName, and the signature
     * string appends "()V" to it. For example, id 5 gives "generateIntoEditor" and
     * "generateIntoEditor()V", with VaultViewModel.class as the owner class.
     */
    public VaultActionFunction(int actionId, Object obj) {
        super(0, obj, VaultViewModel.class, actionName(actionId), actionName(actionId) + "()V", 0, 0);
        this.actionId = actionId;
    }

    /**
     * Every view-model branch reads e anew and casts it, so a case never depends on state left by
     * an earlier call.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.actionId) {
                case 0:
                    ((VaultViewModel) this.e).closeEditor();
                    break;
                case 1:
                    ((VaultViewModel) this.e).keepEditing();
                    break;
                case 2: {
                    // Flips revealPassword with the retry loop used throughout. It reads the
                    // current value, builds a copy from that same snapshot and publishes it with
                    // compareAndSet. If another writer changed the flow in between, compareAndSet
                    // fails and the loop rereads. No concurrent update is lost, and the flag flips
                    // exactly once per call.
                    MutableStateFlow revealFlow = ((VaultViewModel) this.e).uiState;
                    while (true) {
                        Object value = revealFlow.getValue();
                        UiState state = (UiState) value;
                        if (revealFlow.compareAndSet(value, UiState.copy(state, null, null, false, null, false, 0, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, !state.revealPassword, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -1, -5, 134217727))) {
                            break;
                        }
                    }
                    break;
                }
                case 3: {
                    // Same retry pattern as case 2, flipping showGenerator instead of
                    // revealPassword.
                    MutableStateFlow generatorFlow = ((VaultViewModel) this.e).uiState;
                    while (true) {
                        Object value = generatorFlow.getValue();
                        UiState state = (UiState) value;
                        if (generatorFlow.compareAndSet(value, UiState.copy(state, null, null, false, null, false, 0, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, !state.showGenerator, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -1, -33, 134217727))) {
                            break;
                        }
                    }
                    break;
                }
                case 4: {
                    VaultViewModel vaultViewModel2 = (VaultViewModel) this.e;
                    MutableStateFlow createKitFlow = vaultViewModel2.uiState;
                    // Runs in two phases keyed on kitConfirming. Before confirming, it validates
                    // the passphrase and shows the Secret Key. While confirming, it requires the
                    // kit to be saved and then starts creation.
                    UiState current = (UiState) createKitFlow.getValue();
                    if (!current.kitConfirming) {
                        UiState other = (UiState) createKitFlow.getValue();
                        // Checks run in order and stop at the first failure: mismatched
                        // passphrases, then a TooShort strength, then a missing vaultKey. Each
                        // failure writes only its text into the state and starts nothing.
                        if (!Intrinsics.areEqual(other.passphrase, other.passphraseRepeat)) {
                            while (true) {
                                Object value = createKitFlow.getValue();
                                UiState state = (UiState) value;
                                // Intrinsics.areEqual treats two null passphrases as equal, so a
                                // blank form passes this check and falls through to the strength
                                // test.
                                if (createKitFlow.compareAndSet(value, UiState.copy(state, null, null, false, null, false, 0, false, "Passphrases do not match.", null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -129, -1, 134217727))) {
                                    break;
                                }
                            }
                        } else if (other.strength == PasswordStrength.TooShort) {
                            while (true) {
                                Object value2 = createKitFlow.getValue();
                                UiState state2 = (UiState) value2;
                                if (createKitFlow.compareAndSet(value2, UiState.copy(state2, null, null, false, null, false, 0, false, "Use at least 10 characters. This is not your Brightvale login.", null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -129, -1, 134217727))) {
                                    break;
                                }
                            }
                        } else {
                            byte[] secretKey = vaultViewModel2.vaultKey;
                            if (secretKey == null) {
                                while (true) {
                                    Object value3 = createKitFlow.getValue();
                                    UiState state3 = (UiState) value3;
                                    if (createKitFlow.compareAndSet(value3, UiState.copy(state3, null, null, false, null, false, 0, false, "Secret Key was not prepared.", null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -129, -1, 134217727))) {
                                        break;
                                    }
                                }
                            } else {
                                // Commits the autofill context when the system service exists. A
                                // null manager is skipped without error.
                                AutofillManager autofillManager = vaultViewModel2.getContext().getSystemService(AutofillManager.class);
                                if (autofillManager != null) {
                                    autofillManager.commit();
                                }
                                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is
                                // readable only by this app.
                                SharedPreferences sharedPreferences = vaultViewModel2.getContext().getSharedPreferences("create_kit", 0);
                                // Stores a fingerprint of the key, not the key itself. g6.m_2.s0
                                // turns the SHA-256 digest into a string with an empty separator,
                                // and only that string is persisted.
                                byte[] digest = MessageDigest.getInstance("SHA-256").digest(secretKey);
                                String digestFingerprint = g6.m_2.s0(digest, "", new MappingLambda(7));
                                // The old fingerprint must be read before the next line overwrites
                                // the same preference key. Reading it afterwards would always find
                                // the new value and hide any change. apply() writes in the
                                // background.
                                String string = sharedPreferences.getString("shown_secret_key_sha256", null);
                                sharedPreferences.edit().putString("shown_secret_key_sha256", digestFingerprint).apply();
                                // keyChanged is true only when a previous fingerprint exists and
                                // differs. A first run reads null and gives false. The same key
                                // shown again gives false. A different key after an earlier one
                                // gives true.
                                boolean keyChanged = string != null && !string.equals(digestFingerprint);
                                while (true) {
                                    Object value4 = createKitFlow.getValue();
                                    UiState state4 = (UiState) value4;
                                    // Publishes the formatted Secret Key, a true flag and
                                    // keyChanged in one compareAndSet, so observers see all three
                                    // together.
                                    if (createKitFlow.compareAndSet(value4, UiState.copy(state4, null, null, false, null, false, 0, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, SecretKeyCodec.formatSecretKey(secretKey), false, true, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, keyChanged, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -129, -449, 134217711))) {
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (!current.kitSaved) {
                        while (true) {
                            Object value6 = createKitFlow.getValue();
                            UiState state6 = (UiState) value6;
                            if (createKitFlow.compareAndSet(value6, UiState.copy(state6, null, null, false, null, false, 0, false, "Save the emergency kit first.", null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -129, -1, 134217727))) {
                                break;
                            }
                        }
                    } else {
                        // vaultKey is read again here rather than carried over from the first
                        // phase, and creation is refused with a message if it is null.
                        byte[] kitKey = vaultViewModel2.vaultKey;
                        if (kitKey == null) {
                            while (true) {
                                Object value5 = createKitFlow.getValue();
                                UiState state5 = (UiState) value5;
                                if (createKitFlow.compareAndSet(value5, UiState.copy(state5, null, null, false, null, false, 0, false, "Secret Key was not prepared.", null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -129, -1, 134217727))) {
                                    break;
                                }
                            }
                        } else {
                            // Gives VaultSuspendTask the key and the state snapshot read at the
                            // top of this case, then hands the task to e7.x_2.p with m0_2.g of the
                            // view model. The task receives that snapshot, not a later read of the
                            // flow.
                            VaultSuspendTask coroutine = new VaultSuspendTask(vaultViewModel2, kitKey, current, null, 13);
                            e7.x_2.p(m0_2.g(vaultViewModel2), null, coroutine, 3);
                        }
                    }
                    break;
                }
                case 5: {
                    VaultViewModel vaultViewModel3 = (VaultViewModel) this.e;
                    MutableStateFlow generatePasswordLogic = vaultViewModel3.uiState;
                    // Generates a password from the current generator settings with a fresh
                    // SecureRandom. It is written into the selected item through transformSelected
                    // before the state update. The copy then adds "Generated a new password." and
                    // sets the reveal slot to true, so the new password is shown at once.
                    String password = OtpSupport.generatePassword(((UiState) generatePasswordLogic.getValue()).generator, new SecureRandom());
                    vaultViewModel3.transformSelected(new SemanticsUpdater(password, 9));
                    while (true) {
                        Object value7 = generatePasswordLogic.getValue();
                        if (generatePasswordLogic.compareAndSet(value7, UiState.copy((UiState) value7, null, null, false, null, false, 0, false, null, "Generated a new password.", false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, true, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -257, -5, 134217727))) {
                            break;
                        }
                    }
                    break;
                }
                case 6: {
                    MutableStateFlow hideFlow = ((VaultViewModel) this.e).uiState;
                    while (true) {
                        Object value8 = hideFlow.getValue();
                        // Writes false into the same slot that case 2 toggles, so this always
                        // hides the password whatever its current value.
                        if (hideFlow.compareAndSet(value8, UiState.copy((UiState) value8, null, null, false, null, false, 0, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -1, -5, 134217727))) {
                            break;
                        }
                    }
                    break;
                }
                case 7: {
                    MutableStateFlow uiState = ((VaultViewModel) this.e).uiState;
                    // When a preview with a file is open, the file's parent directory is passed to
                    // r6.k_2.S before the state is replaced. A null preview, file or parent skips
                    // that step, but the state is still replaced.
                    FilePreview2 filePreview = ((UiState) uiState.getValue()).filePreview;
                    if (filePreview != null) {
                        File file = filePreview.file;
                        if (file != null) {
                            File parentFile = file.getParentFile();
                            if (parentFile != null) {
                                r6.k_2.S(parentFile);
                            }
                        }
                    }
                    while (true) {
                        Object value9 = uiState.getValue();
                        if (uiState.compareAndSet(value9, UiState.copy((UiState) value9, null, null, false, null, false, 0, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -268435457, -1, 134217727))) {
                            break;
                        }
                    }
                    break;
                }
                case 8:
                    ((VaultViewModel) this.e).backFromKit();
                    break;
                case 9:
                    ((VaultViewModel) this.e).closeBin();
                    break;
                case 10: {
                    VaultViewModel vaultViewModel4 = (VaultViewModel) this.e;
                    // Delegates to launchAction with the text "Recycle bin emptied." and an
                    // ExportPrefetchRunner built around this view model. No check of the bin's
                    // contents happens here.
                    VaultViewModel.launchAction(vaultViewModel4, null, "Recycle bin emptied.", null, new ExportPrefetchRunner(0, null, vaultViewModel4), 12);
                    break;
                }
                case 11:
                    ((VaultViewModel) this.e).openSettings();
                    break;
                case 12:
                    ((VaultViewModel) this.e).closePasskey();
                    break;
                case 13:
                    ((VaultViewModel) this.e).openPasskeyEdit();
                    break;
                case 14: {
                    VaultViewModel vaultViewModel5 = (VaultViewModel) this.e;
                    UiState value10 = (UiState) vaultViewModel5.uiState.getValue();
                    // Saving needs three values from one state snapshot: the viewed passkey's id,
                    // the edited entry and its original. If any is null, the action does nothing
                    // and shows no message.
                    PasskeyEntry viewingPasskey = value10.viewingPasskey;
                    if (viewingPasskey != null) {
                        String str = viewingPasskey.id;
                        if (str != null) {
                            PasskeyEntry passkeyEntry = value10.editingPasskey;
                            if (passkeyEntry != null) {
                                PasskeyEntry originalEntry = value10.editingPasskeyOriginal;
                                if (originalEntry != null) {
                                    // Passes the original alongside the edited entry, so the
                                    // coroutine receives both versions together with the id.
                                    PasskeySaveCoroutine launchContent3 = new PasskeySaveCoroutine(vaultViewModel5, str, originalEntry, passkeyEntry, null, 2);
                                    e7.x_2.p(m0_2.g(vaultViewModel5), null, launchContent3, 3);
                                }
                            }
                        }
                    }
                    break;
                }
                // Ids 15 and 21 both call back(), and ids 1, 17 and 23 all call keepEditing().
                case 15:
                    ((VaultViewModel) this.e).back();
                    break;
                case 16:
                    ((VaultViewModel) this.e).closePasskeyEditor();
                    break;
                case 17:
                    ((VaultViewModel) this.e).keepEditing();
                    break;
                case 18:
                    ((VaultViewModel) this.e).closeItem();
                    break;
                case 19:
                    ((VaultViewModel) this.e).openItemEdit();
                    break;
                case 20: {
                    VaultViewModel vaultViewModel6 = (VaultViewModel) this.e;
                    MutableStateFlow uiState2 = vaultViewModel6.uiState;
                    UiState uiState3 = (UiState) uiState2.getValue();
                    // A null editingItem ends the case with no state change and no message.
                    TypedItem item = uiState3.editingItem;
                    if (item != null) {
                        // An item with no text in any field is rejected with a kind-specific
                        // message. A SecureNote gets the note wording, and any other kind uses its
                        // label, so a kind labelled L yields "Give this L a title or fill in a
                        // field."
                        if (!VaultTextKt.getHasAnyFieldText(item)) {
                            while (true) {
                                Object value11 = uiState2.getValue();
                                UiState state7 = (UiState) value11;
                                ItemKind kind = item.kind;
                                if (uiState2.compareAndSet(value11, UiState.copy(state7, null, null, false, null, false, 0, false, kind == ItemKind.SecureNote ? "Give this secure note a title or some text." : "Give this " + kind.label + " a title or fill in a field.", null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -129, -1, 134217727))) {
                                    break;
                                }
                            }
                        } else {
                            // Passes the item and the snapshot uiState3 to SaveItemAction. Both
                            // come from the same read, so the item always matches the state handed
                            // along with it.
                            SaveItemAction launchContent4 = new SaveItemAction(vaultViewModel6, item, uiState3, null, 0);
                            e7.x_2.p(m0_2.g(vaultViewModel6), null, launchContent4, 3);
                        }
                    }
                    break;
                }
                case 21:
                    ((VaultViewModel) this.e).back();
                    break;
                case 22:
                    ((VaultViewModel) this.e).closeItemEditor();
                    break;
                case 23:
                    ((VaultViewModel) this.e).keepEditing();
                    break;
                case 24: {
                    // reset() runs before start(), so start always begins on a freshly reset
                    // controller.
                    FrameController frameController = (FrameController) this.e;
                    frameController.reset();
                    frameController.start();
                    break;
                }
                case 25:
                    ((FrameController) this.e).release();
                    break;
                // Id 26 and every id not matched above, including negative ones, return the token
                // itself instead of Unit.
                case 26:
                    return ((AccountSession) this.e).getAccessToken();
                default:
                    return ((AccountSession) this.e).getAccessToken();
            }
            // Reached by all break-terminated branches, which are exactly ids 0 to 25.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw in front of the call lets the compiler
            // treat the catch block as ending the method.
            throw rethrow(thrown);
        }
    }

    /**
     * Supplies the method name for the second constructor. Ids not listed, including 0, fall
     * through to "closeEditor". Several ids share a name, such as 15 and 21 with "back", matching
     * the calls invoke() makes for them.
     */
    private static String actionName(int actionId) {
        switch (actionId) {
            case 1:
                return "keepEditing";
            case 2:
                return "toggleReveal";
            case 3:
                return "toggleGenerator";
            case 4:
                return "createVault";
            case 5:
                return "generateIntoEditor";
            case 6:
                return "hidePassword";
            case 7:
                return "closePreview";
            case 8:
                return "backFromKit";
            case 9:
                return "closeBin";
            case 10:
                return "emptyBin";
            case 11:
                return "openSettings";
            case 12:
                return "closePasskey";
            case 13:
                return "openPasskeyEdit";
            case 14:
                return "saveEditingPasskey";
            case 15:
                return "back";
            case 16:
                return "closePasskeyEditor";
            case 17:
                return "keepEditing";
            case 18:
                return "closeItem";
            case 19:
                return "openItemEdit";
            case 20:
                return "saveEditingItem";
            case 21:
                return "back";
            case 22:
                return "closeItemEditor";
            case 23:
                return "keepEditing";
            default:
                return "closeEditor";
        }
    }

    // Rethrows checked exceptions (such as from MessageDigest) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not, with no wrapper exception.
        throw (T) thrown;
    }
}
