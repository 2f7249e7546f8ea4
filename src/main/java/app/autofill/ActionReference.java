/*
 * Turns one call with a single argument into one VaultViewModel action, chosen by the kind number
 * fixed at construction. The constructor passes a method name and a JVM signature for that kind to
 * the superclass, and invoke switches on the same kind. Each branch casts the argument, checks it
 * for null (except kind 9), and then either forwards to a VaultViewModel method, hands a task
 * object to e7.x_2.p, or rewrites the view model's uiState. State rewrites use a compareAndSet
 * retry loop on the MutableStateFlow, so updates racing from other threads are not lost. Every
 * branch returns Unit.INSTANCE.
 */
package app.autofill;

import android.net.Uri;

import androidx.lifecycle.m0_2;

import app.contacts.VaultSuspendTask;
import app.files.FileImportContinuation;
import app.vault.Clipboards;
import app.vault.PasswordIssue;
import app.vault.ItemKind;
import app.vault.LoginEntry;
import app.vault.Preview;
import app.vault.OtpSupport;
import app.vault.PasskeyEntry;
import app.vault.PasswordOptions;
import app.vault.TypedItem;
import app.vault2.BreachCheckJob;
import app.vault2.DraftSaveCoroutine;
import app.vault2.BreachStatus;
import app.vault2.LoginSyncCoroutine;
import app.vault2.RecoveryFileSaver;
import app.vault2.Screen;
import app.vault2.UiState;
import app.vault2.VaultViewModel;
import app.actions.SaveRecoveryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.UUID;

/* Bound reference to a VaultViewModel method; kind selects the target. */
public final class ActionReference extends v6.g_2 implements u6.Function1 {
    /**
     * Chooses both the metadata given to the superclass and the branch that invoke runs; it is
     * final, so one instance always performs the same action.
     */
    public final int kind;

    /**
     * Passes 1, the receiver obj, VaultViewModel.class, and the name and signature looked up from
     * i to the superclass, then stores i for invoke to dispatch on.
     */
    public ActionReference(int i, Object obj) {
        super(1, obj, VaultViewModel.class, targetName(i), targetSignature(i), 0, 0);
        this.kind = i;
    }

    /**
     * Maps a kind to a VaultViewModel method name. Kinds 10 and 24 both give copyUsername, and 5
     * and 25 both give copyPassword. Kind 0 and any value above 29 fall to the default,
     * onSecretKeyText.
     */
    private static String targetName(int i) {
        switch (i) {
            case 1:
                return "unlockAfterPresenceCheck";
            case 2:
                return "onQuery";
            case 3:
                return "onListFilter";
            case 4:
                return "openEdit";
            case 5:
                return "copyPassword";
            case 6:
                return "copyTotp";
            case 7:
                return "openPasskey";
            case 8:
                return "openItem";
            case 9:
                return "openNewOf";
            case 10:
                return "copyUsername";
            case 11:
                return "toggleFavorite";
            case 12:
                return "binLogin";
            case 13:
                return "toggleItemFavorite";
            case 14:
                return "onPassphrase";
            case 15:
                return "editItem";
            case 16:
                return "binItem";
            case 17:
                return "togglePasskeyFavorite";
            case 18:
                return "editPasskey";
            case 19:
                return "binPasskey";
            case 20:
                return "duplicateLogin";
            case 21:
                return "duplicateItem";
            case 22:
                return "onPassphraseRepeat";
            case 23:
                return "updateEditing";
            case 24:
                return "copyUsername";
            case 25:
                return "copyPassword";
            case 26:
                return "updateGenerator";
            case 27:
                return "readOtpQr";
            case 28:
                return "ignoreHealth";
            case 29:
                return "addFiles";
            default:
                return "onSecretKeyText";
        }
    }

    /**
     * Returns the JVM descriptor matching targetName for the same kind, for example "(Z)V" for a
     * boolean parameter and a void result. The two switches must stay in step: changing a case in
     * one without the other makes the name and signature disagree.
     */
    private static String targetSignature(int i) {
        switch (i) {
            case 1:
                return "unlockAfterPresenceCheck(Z)V";
            case 2:
                return "onQuery(Ljava/lang/String;)V";
            case 3:
                return "onListFilter(Lio/privitra/android/ui/ListFilter;)V";
            case 4:
                return "openEdit(Ljava/lang/String;)V";
            case 5:
                return "copyPassword(Lio/privitra/android/vault/LoginEntry;)V";
            case 6:
                return "copyTotp(Lio/privitra/android/vault/LoginEntry;)V";
            case 7:
                return "openPasskey(Ljava/lang/String;)V";
            case 8:
                return "openItem(Ljava/lang/String;)V";
            case 9:
                return "openNewOf(Lio/privitra/android/vault/ItemKind;)V";
            case 10:
                return "copyUsername(Lio/privitra/android/vault/LoginEntry;)V";
            case 11:
                return "toggleFavorite(Lio/privitra/android/vault/LoginEntry;)V";
            case 12:
                return "binLogin(Ljava/lang/String;)V";
            case 13:
                return "toggleItemFavorite(Lio/privitra/android/vault/TypedItem;)V";
            case 14:
                return "onPassphrase(Ljava/lang/String;)V";
            case 15:
                return "editItem(Ljava/lang/String;)V";
            case 16:
                return "binItem(Ljava/lang/String;)V";
            case 17:
                return "togglePasskeyFavorite(Lio/privitra/android/vault/PasskeyEntry;)V";
            case 18:
                return "editPasskey(Ljava/lang/String;)V";
            case 19:
                return "binPasskey(Ljava/lang/String;)V";
            case 20:
                return "duplicateLogin(Ljava/lang/String;)V";
            case 21:
                return "duplicateItem(Ljava/lang/String;)V";
            case 22:
                return "onPassphraseRepeat(Ljava/lang/String;)V";
            case 23:
                return "updateEditing(Lkotlin/jvm/functions/Function1;)V";
            case 24:
                return "copyUsername(Lio/privitra/android/vault/LoginEntry;)V";
            case 25:
                return "copyPassword(Lio/privitra/android/vault/LoginEntry;)V";
            case 26:
                return "updateGenerator(Lkotlin/jvm/functions/Function1;)V";
            case 27:
                return "readOtpQr(Landroid/net/Uri;)V";
            case 28:
                return "ignoreHealth(Lio/privitra/android/vault/HealthNotice;)V";
            case 29:
                return "addFiles(Ljava/util/List;)V";
            default:
                return "onSecretKeyText(Ljava/lang/String;)V";
        }
    }

    /**
     * Dispatches on kind; invoke's default covers kind 29 and above, while kind 0 has its own
     * case. A wrong argument type fails with a ClassCastException at the cast, and a null fails at
     * checkNotNullParameter, except for kind 9.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                VaultViewModel vaultViewModel = (VaultViewModel) this.e;
                vaultViewModel.getClass();
                MutableStateFlow mutableStateFlow = vaultViewModel.uiState;
                // Retry loop: compareAndSet swaps in the new state only if uiState still holds the
                // value just read; if another writer changed it in between, the loop reads again
                // and rebuilds from the fresh value.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    UiState uiState = (UiState) value;
                    // The copy keeps the current uiState3 fields and places text in one slot; the
                    // trailing numbers are passed to UiState.copy as they stand.
                    if (mutableStateFlow.compareAndSet(value, UiState.copy(uiState, null, null, false, null, false, 0, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, text, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -129, -513, 134217727))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                // A null argument fails here when the Boolean is unboxed. With true, a
                // BreachCheckJob is handed off only while the current state is not busy, so a
                // second call while busy does nothing.
                if (((Boolean) obj).booleanValue()) {
                    VaultViewModel vaultViewModel2 = (VaultViewModel) this.e;
                    if (!((UiState) vaultViewModel2.uiState.getValue()).busy) {
                        e7.x_2.p(m0_2.g(vaultViewModel2), null, new BreachCheckJob(4, null, vaultViewModel2), 3);
                    }
                } else {
                    // With false, nothing happens beyond the getClass call, which throws
                    // NullPointerException if the receiver is null.
                    VaultViewModel vaultViewModel3 = (VaultViewModel) this.e;
                    vaultViewModel3.getClass();
                }
                return Unit.INSTANCE;
            case 2:
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "p0");
                ((VaultViewModel) this.e).onQuery(text2);
                return Unit.INSTANCE;
            // Toggles the list filter: the new value is BreachStatus.None when the current
            // listFilter equals the argument, otherwise the argument itself.
            case 3:
                BreachStatus filter = (BreachStatus) obj;
                Intrinsics.checkNotNullParameter(filter, "p0");
                VaultViewModel vaultViewModel4 = (VaultViewModel) this.e;
                vaultViewModel4.getClass();
                MutableStateFlow mutableStateFlow2 = vaultViewModel4.uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    UiState uiState2 = (UiState) value2;
                    // Worked case: if listFilter is filter F and F is passed again, the result is
                    // None; passing F while the filter is None sets F. The comparison reruns on
                    // each retry against the fresh uiState2.
                    if (mutableStateFlow2.compareAndSet(value2, UiState.copy(uiState2, null, null, false, null, false, 0, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, uiState2.listFilter == filter ? BreachStatus.None : filter, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -1, -262145, 134217727))) {
                        return Unit.INSTANCE;
                    }
                }
            case 4:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "p0");
                VaultViewModel vaultViewModel5 = (VaultViewModel) this.e;
                vaultViewModel5.getClass();
                // No state is read here; the id goes straight into a VaultSuspendTask (variant 16)
                // handed to e7.x_2.p.
                e7.x_2.p(m0_2.g(vaultViewModel5), null, new VaultSuspendTask(vaultViewModel5, id, null, 16), 3);
                return Unit.INSTANCE;
            case 5:
                LoginEntry item = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(item, "p0");
                ((VaultViewModel) this.e).copyPassword(item);
                return Unit.INSTANCE;
            case 6:
                // Computes the current code from the entry's totpSecret. When currentCode returns
                // null, nothing is copied and no message is set.
                LoginEntry totpItem = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(totpItem, "p0");
                VaultViewModel totpViewModel = (VaultViewModel) this.e;
                totpViewModel.getClass();
                Preview otpCode = OtpSupport.currentCode(totpItem.totpSecret);
                if (otpCode != null) {
                    // Copies otpCode.code under the label "code", then records the status message
                    // in uiState in the loop below.
                    Clipboards.copy(totpViewModel.appContext(), "code", otpCode.code);
                    MutableStateFlow totpStateFlow = totpViewModel.uiState;
                    while (true) {
                        Object totpValue = totpStateFlow.getValue();
                        // The loop breaks rather than returns, so execution reaches the shared
                        // return after the if block.
                        if (totpStateFlow.compareAndSet(totpValue, UiState.copy((UiState) totpValue, null, null, false, null, false, 0, false, null, "Code copied. Clipboard clears in 20s.", false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -257, -1, 134217727))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                String passkeyId = (String) obj;
                Intrinsics.checkNotNullParameter(passkeyId, "p0");
                ((VaultViewModel) this.e).openPasskey(passkeyId);
                return Unit.INSTANCE;
            case 8:
                String id2 = (String) obj;
                Intrinsics.checkNotNullParameter(id2, "p0");
                ((VaultViewModel) this.e).openItem(id2);
                return Unit.INSTANCE;
            case 9:
                // This is the only branch without a null check: null means createNewEntry, any
                // ItemKind builds a fresh typed item in place.
                ItemKind itemKind = (ItemKind) obj;
                VaultViewModel vaultViewModel6 = (VaultViewModel) this.e;
                if (itemKind == null) {
                    vaultViewModel6.createNewEntry();
                } else {
                    vaultViewModel6.getClass();
                    // A random UUID string gives the new item its id, so two calls never share an
                    // id even for the same kind.
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    // Only the id and kind are given; 65532 is passed to the constructor as it
                    // stands along with the default-looking zeros and nulls.
                    TypedItem typedItem = new TypedItem(uuid, itemKind, null, null, null, false, null, 0, 0L, 0L, 0L, null, null, false, 0L, 65532);
                    MutableStateFlow mutableStateFlow3 = vaultViewModel6.uiState;
                    while (true) {
                        Object value3 = mutableStateFlow3.getValue();
                        UiState uiState3 = (UiState) value3;
                        Screen screen = Screen.ItemEdit;
                        // Switches the screen to Screen.ItemEdit and puts the same typedItem
                        // instance into two adjacent slots of the state in one atomic swap.
                        if (mutableStateFlow3.compareAndSet(value3, UiState.copy(uiState3, screen, null, false, null, false, 0, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, typedItem, typedItem, null, null, null, false, null, null, null, false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -1080033410, -1, 134217727))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 10:
                LoginEntry item2 = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(item2, "p0");
                ((VaultViewModel) this.e).copyUsername(item2);
                return Unit.INSTANCE;
            case 11:
                // Hands a SaveRecoveryAction (variant 2) built from the view model and the login
                // to launchVaultEdit; kinds 13 and 17 below do the same with variants 3 and 4.
                LoginEntry item3 = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(item3, "p0");
                VaultViewModel vaultViewModel7 = (VaultViewModel) this.e;
                vaultViewModel7.getClass();
                vaultViewModel7.launchVaultEdit(new SaveRecoveryAction(vaultViewModel7, item3, null, 2));
                return Unit.INSTANCE;
            case 12:
                // Hands a LoginSyncCoroutine (variant 0) carrying the id to e7.x_2.p; no check
                // that the id exists is made here.
                String id3 = (String) obj;
                Intrinsics.checkNotNullParameter(id3, "p0");
                VaultViewModel vaultViewModel8 = (VaultViewModel) this.e;
                vaultViewModel8.getClass();
                e7.x_2.p(m0_2.g(vaultViewModel8), null, new LoginSyncCoroutine(vaultViewModel8, id3, null, 0), 3);
                return Unit.INSTANCE;
            case 13:
                TypedItem item4 = (TypedItem) obj;
                // Variant 3 takes the view model first and the typed item second.
                Intrinsics.checkNotNullParameter(item4, "p0");
                VaultViewModel vaultViewModel9 = (VaultViewModel) this.e;
                vaultViewModel9.getClass();
                vaultViewModel9.launchVaultEdit(new SaveRecoveryAction(vaultViewModel9, item4, null, 3));
                return Unit.INSTANCE;
            case 14:
                String text3 = (String) obj;
                Intrinsics.checkNotNullParameter(text3, "p0");
                ((VaultViewModel) this.e).onPassphrase(text3);
                return Unit.INSTANCE;
            case 15:
                String id4 = (String) obj;
                Intrinsics.checkNotNullParameter(id4, "p0");
                VaultViewModel vaultViewModel10 = (VaultViewModel) this.e;
                vaultViewModel10.getClass();
                // openItemEdit takes no id, so it is called only after openItem has been given the
                // id; kind 18 follows the same two-step order for passkeys.
                vaultViewModel10.openItem(id4);
                vaultViewModel10.openItemEdit();
                return Unit.INSTANCE;
            case 16:
                String id5 = (String) obj;
                Intrinsics.checkNotNullParameter(id5, "p0");
                ((VaultViewModel) this.e).binItem(id5);
                return Unit.INSTANCE;
            case 17:
                PasskeyEntry item5 = (PasskeyEntry) obj;
                Intrinsics.checkNotNullParameter(item5, "p0");
                VaultViewModel vaultViewModel11 = (VaultViewModel) this.e;
                vaultViewModel11.getClass();
                // Unlike kinds 11 and 13, the entry comes before the view model in this
                // SaveRecoveryAction constructor, with variant 4.
                vaultViewModel11.launchVaultEdit(new SaveRecoveryAction(item5, vaultViewModel11, null, 4));
                return Unit.INSTANCE;
            case 18:
                String id6 = (String) obj;
                Intrinsics.checkNotNullParameter(id6, "p0");
                VaultViewModel vaultViewModel12 = (VaultViewModel) this.e;
                vaultViewModel12.getClass();
                vaultViewModel12.openPasskey(id6);
                // Passkey counterpart of kind 15: openPasskey with the id first, then
                // openPasskeyEdit with no argument.
                vaultViewModel12.openPasskeyEdit();
                return Unit.INSTANCE;
            case 19:
                String id7 = (String) obj;
                Intrinsics.checkNotNullParameter(id7, "p0");
                ((VaultViewModel) this.e).binPasskey(id7);
                return Unit.INSTANCE;
            case 20:
                String id8 = (String) obj;
                Intrinsics.checkNotNullParameter(id8, "p0");
                ((VaultViewModel) this.e).duplicateLogin(id8);
                return Unit.INSTANCE;
            case 21:
                String id9 = (String) obj;
                Intrinsics.checkNotNullParameter(id9, "p0");
                ((VaultViewModel) this.e).duplicateItem(id9);
                return Unit.INSTANCE;
            case 22:
                // Stores the repeated passphrase text into its own slot of uiState through the
                // same retry loop as kind 0, without comparing it to anything.
                String repeat = (String) obj;
                Intrinsics.checkNotNullParameter(repeat, "p0");
                VaultViewModel vaultViewModel13 = (VaultViewModel) this.e;
                vaultViewModel13.getClass();
                MutableStateFlow mutableStateFlow4 = vaultViewModel13.uiState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    UiState uiState4 = (UiState) value4;
                    if (mutableStateFlow4.compareAndSet(value4, UiState.copy(uiState4, null, null, false, null, false, 0, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, repeat, null, false, null, null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -129, -2, 134217727))) {
                        return Unit.INSTANCE;
                    }
                }
            case 23:
                // The transform is handed over unapplied; updateEditing decides how it is applied
                // to the item being edited.
                Function1 transform = (Function1) obj;
                Intrinsics.checkNotNullParameter(transform, "p0");
                ((VaultViewModel) this.e).updateEditing(transform);
                return Unit.INSTANCE;
            case 24:
                // Same target as kind 10; the two kinds differ only in their number.
                LoginEntry item6 = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(item6, "p0");
                ((VaultViewModel) this.e).copyUsername(item6);
                return Unit.INSTANCE;
            case 25:
                // Same target as kind 5.
                LoginEntry item7 = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(item7, "p0");
                ((VaultViewModel) this.e).copyPassword(item7);
                return Unit.INSTANCE;
            case 26:
                // Unlike kind 23, this branch applies the transform itself, to the current
                // generator options.
                Function1 transform2 = (Function1) obj;
                Intrinsics.checkNotNullParameter(transform2, "p0");
                VaultViewModel vaultViewModel14 = (VaultViewModel) this.e;
                vaultViewModel14.getClass();
                MutableStateFlow mutableStateFlow5 = vaultViewModel14.uiState;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    UiState uiState5 = (UiState) value5;
                    // The transform runs inside the loop, so it is called again on each retry with
                    // the newer generator value; it may therefore run more than once per call and
                    // should have no side effects.
                    if (mutableStateFlow5.compareAndSet(value5, UiState.copy(uiState5, null, null, false, null, false, 0, false, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, false, (PasswordOptions) transform2.invoke(uiState5.generator), null, false, null, false, false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null, -1, -9, 134217727))) {
                        return Unit.INSTANCE;
                    }
                }
            case 27:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "p0");
                VaultViewModel vaultViewModel15 = (VaultViewModel) this.e;
                vaultViewModel15.getClass();
                // The login being edited is read once from the current state; without an editing
                // entry that has an id, the URI is dropped silently.
                LoginEntry login = ((UiState) vaultViewModel15.uiState.getValue()).editing;
                if (login != null) {
                    String str = login.id;
                    if (str != null) {
                        // Hands a RecoveryFileSaver with the login id and the URI to e7.x_2.p.
                        e7.x_2.p(m0_2.g(vaultViewModel15), null, new RecoveryFileSaver(vaultViewModel15, str, uri, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                PasswordIssue issue = (PasswordIssue) obj;
                Intrinsics.checkNotNullParameter(issue, "p0");
                VaultViewModel vaultViewModel16 = (VaultViewModel) this.e;
                vaultViewModel16.getClass();
                // Only an ignorable issue on an existing login that is being edited and has an id
                // leads to the DraftSaveCoroutine. Every other case returns without effect.
                if (issue.ignorable) {
                    UiState uiState6 = (UiState) vaultViewModel16.uiState.getValue();
                    if (!uiState6.isNew) {
                        LoginEntry login2 = uiState6.editing;
                        if (login2 != null) {
                            String str2 = login2.id;
                            if (str2 != null) {
                                // Passes the login id and the whole issue to DraftSaveCoroutine
                                // (variant 1) through e7.x_2.p.
                                e7.x_2.p(m0_2.g(vaultViewModel16), null, new DraftSaveCoroutine(vaultViewModel16, str2, issue, null, 1), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Handles kind 29 and every higher kind, expecting a List argument.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                VaultViewModel vaultViewModel17 = (VaultViewModel) this.e;
                vaultViewModel17.getClass();
                MutableStateFlow mutableStateFlow6 = vaultViewModel17.uiState;
                LoginEntry login3 = ((UiState) mutableStateFlow6.getValue()).editing;
                if (login3 != null) {
                    String str3 = login3.id;
                    // All three must hold to hand off a FileImportContinuation (variant 1): the
                    // edited login has an id, the state is not marked new, and the list is not
                    // empty. An empty list therefore does nothing.
                    if (str3 != null && !((UiState) mutableStateFlow6.getValue()).isNew && !list.isEmpty()) {
                        e7.x_2.p(m0_2.g(vaultViewModel17), null, new FileImportContinuation(vaultViewModel17, list, str3, null, 1), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
