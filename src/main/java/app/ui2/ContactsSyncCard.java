/*
 * Draws the body of the contacts sync card, with one branch for each value of uiState: a checking
 * message while it is null, sign-in prompts for the logged-out and needs-grant states, a plan
 * notice, a retry button for the connected state, and, for Ready, the sync checkbox with its
 * status rows. Each branch opens its own composer group. Each click action is remembered in a
 * nested group and rebuilt only when the inputs it is keyed on change. invoke itself writes none
 * of the MutableState fields, and several of them are handed to the remembered actions instead.
 * Any other uiState value throws IllegalStateError.
 */
package app.ui2;

import android.content.Context;
import app.collections.ComposableLambda;
import app.contacts2.ContactsStatus;
import app.contacts2.ContactsStatus2;
import app.contacts2.ParsedFailure;
import app.contacts2.NeedsGrant;
import app.contacts2.Ready;
import app.core.Unit;
import app.errors.IllegalStateError;
import app.func.Action0;
import functions.Action1;
import app.func.Action3;
import support.Action2;
import app.modifiers.FillSize;
import app.modifiers.Modifier;
import app.support.Intrinsics;
import app.theme.ColorScheme;
import app.theme.LocalColorScheme;
import app.ui.ActionButton;
import app.vault.DispatchTask;
import app.vault.util.VaultUtils;
import state.Composer;
import state.ComposerEmpty;
import state.DerivedStateSource;
import state.MutableState;
import state.StateSlot;

/** Contacts sync card content, chosen by the state of the PriviTra account's contacts access. */
public final class ContactsSyncCard implements Action3 {
    /**
     * Used in the Ready branch: its value is the checkbox state, and while it is true the status
     * text, indicator and Sync now button are drawn. It is also captured by PermissionHandler.
     */
    public final MutableState contactsEnabled;
    /**
     * Read only in the Ready branch while contacts are enabled; it is cast to ContactsStatus and
     * passed to syncStatusText.
     */
    public final MutableState contactsStatus;
    public final Context context;
    /**
     * When true in the Ready branch, a note under the checkbox points to Android's app settings.
     */
    public final MutableState permissionDenied;
    public final Action0 onSignInAgain;
    public final Action0 turnOnSync;
    public final Action2 permissionLauncher;
    public final SecureActionGate lockGate;
    public final Action0 onSyncChange;
    /**
     * Chooses the branch on each pass. The branches expect null, one of the ContactsStatus2
     * constants, a NeedsGrant or a Ready. It is also captured, with refreshCounter, by the retry
     * action.
     */
    public final MutableState uiState;
    public final StateSlot refreshCounter;
    public final MutableState showChangedNote;
    public final MutableState showSyncedNote;
    /**
     * syncActive, showSyncedNote and showChangedNote together decide between the syncing indicator
     * and an enabled Sync now button. The two note states are also captured by the Sync now
     * action.
     */
    public final MutableState syncActive;
    /**
     * Only consulted in the logged-out branch; when it is false, that branch shows its message
     * without a button.
     */
    public final boolean showConnectButton;

    public ContactsSyncCard(boolean showConnectButton,
                            Context context,
                            Action0 onSignInAgain,
                            Action0 turnOnSync,
                            Action2 permissionLauncher,
                            SecureActionGate lockGate,
                            Action0 onSyncChange,
                            MutableState uiState,
                            StateSlot refreshCounter,
                            MutableState contactsEnabled,
                            MutableState permissionDenied,
                            MutableState contactsStatus,
                            MutableState syncActive,
                            MutableState showSyncedNote,
                            MutableState showChangedNote) {
        this.showConnectButton = showConnectButton;
        this.context = context;
        this.onSignInAgain = onSignInAgain;
        this.turnOnSync = turnOnSync;
        this.permissionLauncher = permissionLauncher;
        this.lockGate = lockGate;
        this.onSyncChange = onSyncChange;
        this.uiState = uiState;
        this.refreshCounter = refreshCounter;
        this.contactsEnabled = contactsEnabled;
        this.permissionDenied = permissionDenied;
        this.contactsStatus = contactsStatus;
        this.syncActive = syncActive;
        this.showSyncedNote = showSyncedNote;
        this.showChangedNote = showChangedNote;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Object priviTraCard = scope; // the card's column scope (a f0.x_2), read only for the null check
        Composer dc = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(priviTraCard, "$this$PriviTraCard");
        // Skips the whole body and keeps what was drawn before only when bit 16 of the flags is
        // set, bit 1 is clear, and the composer reports that it may skip.
        if ((($changed & 17) == 16) && dc.isSkipping()) {
            dc.skipToGroupEnd();
        } else {
        // One shared cached lambda draws the message text of every branch, with the same flag
        // value each time.
        ComposableLambda labelText = ComposableCache2.cachedLambda;
        DerivedStateSource uiState = this.uiState;
        ParsedFailure syncState = (ParsedFailure) uiState.getValue();
        // Base modifier for every padded element below; each use wraps it in fresh padding rather
        // than sharing one padded modifier.
        FillSize fillWidth = FillSize.FILL;
        // Null means the account state is not known yet, so only the checking message and a
        // surface are drawn, with no buttons.
        if (syncState == null) {
            dc.startGroup(652319459);
            labelText.invoke("Checking your PriviTra account\u2026", dc, 54);
            VaultUtils.ColoredSurface(androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.b_2.g(fillWidth, 16, 0.0f, 2), 0.0f, 0.0f,
                            0.0f, 8, 7), 0L, 0L,
                    dc, 6, 6);
            dc.endGroup(false);
        } else {
            // The constant states are matched with Intrinsics.areEqual, so equals decides the
            // match. NeedsGrant and Ready are matched by type, and Ready's account is read further
            // down.
            boolean loggedOut = Intrinsics.areEqual(syncState, ContactsStatus2.LOGGED_OUT);
            final Action0 onSignInAgain = this.onSignInAgain;
            final Context context = this.context;
            if (loggedOut) {
                dc.startGroup(652729372);
                labelText.invoke("Contacts sync needs your PriviTra account.", dc, 54);
                // When false, the group holds only the message, and no connect action is
                // remembered.
                if (showConnectButton) {
                    dc.startGroup(-117484358);
                    // Uses | so both checks run on every pass. The action is rebuilt when the
                    // context instance or onSignInAgain changes.
                    boolean centerX = dc.changedInstance(context) | dc.changed(onSignInAgain);
                    Object factoryResult = dc.rememberedValue();
                    if (centerX || factoryResult == ComposerEmpty.EMPTY) {
                        // The connect and needs-grant actions capture the same context and
                        // onSignInAgain. They differ only in this last argument, 0 here and 1 in
                        // the needs-grant branch.
                        factoryResult = new SyncWantedAction(context, onSignInAgain, 0);
                        dc.updateValue(factoryResult);
                    }
                    Action0 connectLambda = (Action0) factoryResult;
                    dc.endGroup(false);
                    ActionButton.actionButton(390, 24,
                            androidx.compose.foundation.layout.b_2.g(fillWidth, 16, 0.0f, 2),
                            "Connect PriviTra account", dc, connectLambda, false, false);
                }
                dc.endGroup(false);
            } else if (Intrinsics.areEqual(syncState, ContactsStatus2.NO_CONTACTS_PLAN)) {
                dc.startGroup(-117474525);
                labelText.invoke("Contacts is not part of this PriviTra account.", dc, 54);
                dc.endGroup(false);
            } else if (Intrinsics.areEqual(syncState, ContactsStatus2.CONNECTED)) {
                dc.startGroup(653358486);
                labelText.invoke("Could not reach PriviTra.", dc, 54);
                dc.startGroup(-117466394);
                // Has no keys, so it is built once and kept. Later changes to uiState or
                // refreshCounter do not rebuild it.
                Object factoryResult2 = dc.rememberedValue();
                if (factoryResult2 == ComposerEmpty.EMPTY) {
                    factoryResult2 = new DispatchTask(uiState, 10, refreshCounter);
                    dc.updateValue(factoryResult2);
                }
                Action0 retryLambda = (Action0) factoryResult2;
                dc.endGroup(false);
                // Retry is a labelled button whose action is the DispatchTask remembered above, so
                // every press goes through that one instance.
                ActionButton.labelledButton("Try again", retryLambda,
                        androidx.compose.foundation.layout.b_2.g(fillWidth, 16, 0.0f, 2),
                        false, null, dc, 438, 24);
                dc.endGroup(false);
            } else if (syncState instanceof NeedsGrant) {
                dc.startGroup(653694588);
                labelText.invoke("PriviTra needs your permission to sync contacts. You will sign in to"
                        + " PriviTra again in your browser, and come back here.", dc, 54);
                dc.startGroup(-117450034);
                // Local copies of the same two values, so this branch keys and builds its action
                // exactly as the logged-out branch does.
                Action0 onSignInAgain2 = onSignInAgain;
                Context context2 = context;
                boolean screenUtils = dc.changedInstance(context2) | dc.changed(onSignInAgain2);
                Object factoryResult3 = dc.rememberedValue();
                if (screenUtils || factoryResult3 == ComposerEmpty.EMPTY) {
                    factoryResult3 = new SyncWantedAction(context2, onSignInAgain2, 1);
                    dc.updateValue(factoryResult3);
                }
                Action0 signInLambda = (Action0) factoryResult3;
                dc.endGroup(false);
                ActionButton.labelledButton("Sign in to allow contacts", signInLambda,
                        androidx.compose.foundation.layout.b_2.g(fillWidth, 16, 0.0f, 2),
                        false, null, dc, 390, 24);
                dc.endGroup(false);
            } else {
                // Anything left that is not Ready is unexpected. The group is opened and closed
                // empty before IllegalStateError is thrown, so start and end calls stay paired.
                if (!(syncState instanceof Ready)) {
                    dc.startGroup(-117502284);
                    dc.endGroup(false);
                    throw new IllegalStateError(0);
                }
                dc.startGroup(654341248);
                DerivedStateSource contactsEnabled = this.contactsEnabled;
                boolean isChecked = (Boolean) contactsEnabled.getValue();
                dc.startGroup(-117435091);
                // The toggle action is rebuilt when any of these five inputs changes.
                // contactsEnabled is captured but is not a key.
                boolean screenUtils2 = dc.changedInstance(context) | dc.changed(turnOnSync)
                        | dc.changedInstance(permissionLauncher) | dc.changedInstance(lockGate)
                        | dc.changed(onSyncChange);
                Object factoryResult4 = dc.rememberedValue();
                if (screenUtils2 || factoryResult4 == ComposerEmpty.EMPTY) {
                    factoryResult4 = new PermissionHandler(this.context, turnOnSync, (support.Action2) permissionLauncher, lockGate,
                                                           onSyncChange, this.contactsEnabled);
                    dc.updateValue(factoryResult4);
                }
                // PermissionHandler is remembered as a one-argument action and serves as the
                // checkbox's change callback.
                functions.Action1 toggleLambda = (functions.Action1) factoryResult4;
                dc.endGroup(false);
                String subtitle = ((Ready) syncState).me.email;
                // An empty account email becomes null, so the checkbox is drawn without a
                // subtitle; a non-empty email is passed unchanged.
                String subtitleStr = subtitle.length() == 0 ? null : subtitle;
                ChipsKt.CheckboxWithLabel("Sync contacts", null, isChecked,
                        toggleLambda, subtitleStr, false, dc, 54, 32);
                // The group is opened whether or not the note shows, so its presence does not
                // shift the remembered slots that follow.
                dc.startGroup(-117416839);
                if ((Boolean) permissionDenied.getValue()) {
                    ColorScheme colorScheme = (ColorScheme) dc.consume(LocalColorScheme.INSTANCE);
                    ActionButton.noteButton("Android did not allow PriviTra to access contacts."
                            + " If it no longer asks, allow Contacts for PriviTra in Android's"
                            + " settings, under Apps.",
                            androidx.compose.foundation.layout.b_2.g(fillWidth, 16, 0.0f, 2),
                            colorScheme.captionText, dc, 54, 0);
                }
                dc.endGroup(false);
                // contactsEnabled is read a second time here instead of reusing isChecked.
                // Everything below exists only while it is true.
                if ((Boolean) contactsEnabled.getValue()) {
                    FileScreensKt.syncStatusText((ContactsStatus) contactsStatus.getValue(), dc, 0);
                    dc.startGroup(-117400543);
                    // True when any of the three flags is set. For example, syncActive=false,
                    // showSyncedNote=true and showChangedNote=false gives true, and the indicator
                    // is drawn.
                    boolean isSyncInProgress = (Boolean) syncActive.getValue()
                            || (Boolean) showSyncedNote.getValue()
                            || (Boolean) showChangedNote.getValue();
                    if (isSyncInProgress) {
                        FileScreensKt.syncingIndicator(0, dc);
                    }
                    dc.endGroup(false);
                    // isPending is the exact negation of isSyncInProgress. The indicator and an
                    // enabled "Sync now" therefore never appear together, e.g. syncActive=true
                    // hides the button's enabled state.
                    boolean isPending = !(Boolean) syncActive.getValue()
                            && !(Boolean) showSyncedNote.getValue()
                            && !(Boolean) showChangedNote.getValue();
                    Modifier rowLeadingModifier = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.b_2.g(fillWidth, 16, 0.0f, 2),
                            0.0f, 8, 0.0f, 0.0f, 13);
                    final Context context3 = context;
                    dc.startGroup(-117394749);
                    boolean contextChanged = dc.changedInstance(context3);
                    Object factoryResult5 = dc.rememberedValue();
                    // Keyed only on the context. showSyncedNote and showChangedNote are the same
                    // state objects on every pass, so they are captured once.
                    if (contextChanged || factoryResult5 == ComposerEmpty.EMPTY) {
                        // The trailing 1 is passed to AccountSyncAction unexplained. The two note
                        // states are cast to the type its constructor takes.
                        factoryResult5 = new AccountSyncAction(context3, (u0.s0_2) showSyncedNote, (u0.s0_2) showChangedNote, 1);
                        dc.updateValue(factoryResult5);
                    }
                    Action0 syncNowLambda = (Action0) factoryResult5;
                    dc.endGroup(false);
                    ActionButton.labelledButton("Sync now", syncNowLambda, rowLeadingModifier,
                            isPending, null, dc, 390, 16);
                }
                dc.endGroup(false);
            }
        }
        }
        // Both the skipped path and the drawn path end here.
        return Unit.INSTANCE;
    }
}
