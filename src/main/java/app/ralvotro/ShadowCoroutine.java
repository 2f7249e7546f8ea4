/*
 * Suspend block with five bodies chosen by switchingField, sharing four untyped slots whose
 * meaning depends on the case. invoke asks l for a fresh copy bound to the new continuation, then
 * runs o on that copy with Unit. Case 0 passes a ShadowEffect and a MultiStepSuspendLambda, both
 * built from the pointer scope, to e7.x_2.p. Cases 1 and 2 take a pending message out of
 * view-model state and show it through AuthUi.showMessage. Case 3 loads the files of each login
 * entry into a map and counts failures, and any other value calls a three-argument function.
 */
package app.ralvotro;

import android.content.Context;

import app.zenvetia.ZenveTiaState;
import app.zenvetia.ZenveTiaViewModel;
import app.attachments.AttachmentLoader;
import app.contacts2.WrappedOutcome;

import app.messages.ShadowMessage;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.vault.OtpSupport;
import app.vault.DispatchTask;
import app.vault.JsonPayload;
import app.vault.LoginEntry;
import app.vault.NamedFile;
import app.vault2.BinUndo;
import app.vault2.AuthUi;
import app.vault2.UiState;
import app.vault2.VaultTextKt;
import app.vault2.VaultViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ShadowCoroutine extends m6.i_2 implements u6.Function2 {
    /**
     * Selects the body that o runs and that l copies: 0 to 3 each have their own case, and any
     * other value runs the default body.
     */
    public final int switchingField;
    /**
     * Left non-final because case 0 sets it on the copy after construction; that copy's o then
     * treats it as a coroutine scope.
     */
    public Object receiver;
    public final Object scope;
    public final Object $pushPath;
    public final Object focusSource;

    public ShadowCoroutine(Object receiver, Object scope, Object pushPath, Object focusSource, Continuation continuation, int switchingField) {
        super(2, continuation);
        this.switchingField = switchingField;
        this.receiver = receiver;
        this.scope = scope;
        this.$pushPath = pushPath;
        this.focusSource = focusSource;
    }

    /**
     * Case-0 constructor; receiver stays null here until l assigns the value passed in.
     */
    public ShadowCoroutine(PointerInputScope scope, ShadowSource pushPath, Object focusSource, Continuation continuation) {
        super(2, continuation);
        this.switchingField = 0;
        this.scope = scope;
        this.$pushPath = pushPath;
        this.focusSource = focusSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs on the copy returned by l, not on this instance.
        return ((ShadowCoroutine) l(obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    // Creates a fresh copy of this block for a new continuation.
    @Override
    public final Continuation l(Object obj, Continuation continuation) {
        switch (this.switchingField) {
            case 0: {
                // Only case 0 takes obj as its receiver; cases 1 to 4 keep the receiver fixed at
                // construction and ignore obj.
                ShadowCoroutine task = new ShadowCoroutine((PointerInputScope) this.scope, (ShadowSource) this.$pushPath, this.focusSource, continuation);
                task.receiver = obj;
                return task;
            }
            case 1: {
                return new ShadowCoroutine(this.receiver, this.scope, this.$pushPath, this.focusSource, continuation, 1);
            }
            case 2: {
                return new ShadowCoroutine(this.receiver, this.scope, this.$pushPath, this.focusSource, continuation, 2);
            }
            case 3: {
                return new ShadowCoroutine(this.receiver, this.scope, this.$pushPath, this.focusSource, continuation, 3);
            }
            default: {
                // Any switchingField outside 0 to 3 is copied as 4, which still selects the
                // default body in o.
                return new ShadowCoroutine(this.receiver, this.scope, this.$pushPath, this.focusSource, continuation, 4);
            }
        }
    }

    // Runs the body of this block.
    @Override
    public final Object o(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchingField) {
            case 0: {
                f3.a_2.f0(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                PointerInputScope scope = (PointerInputScope) this.scope;
                ShadowSource source = (ShadowSource) this.$pushPath;
                // Both suspend lambdas get the same receiver scope and pointer scope; the second
                // also gets focusSource and the tag 14.
                e7.x_2.p(coroutineScope, null, new ShadowEffect(scope, source, null, 0), 1);
                Object store = this.focusSource;
                e7.x_2.p(coroutineScope, null, new androidx.lifecycle.MultiStepSuspendLambda(scope, store, null, 14), 1);
                return unit;
            }
            case 1: {
                VaultViewModel viewModel = (VaultViewModel) this.receiver;
                f3.a_2.f0(obj);
                // focusSource is the state the message, flag and undo are read from before the
                // view model's own state is changed below.
                u0.b2_2 state = (u0.s0_2) this.focusSource;
                String message = ((UiState) state.getValue()).message;
                // With no pending message, this case does nothing and returns Unit.
                if (message != null) {
                    UiState value = (UiState) state.getValue();
                    Set keys = VaultTextKt.EDITABLE_KINDS;
                    BinUndo undo = value.undo;
                    // Undo is only offered for the message that belongs to the pending undo.
                    if (undo == null || !Intrinsics.areEqual(undo.notice, value.message)) {
                        undo = null;
                    }
                    boolean messageFlag = ((UiState) state.getValue()).messageFlag;
                    kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                    Object current;
                    // Retry until the message is cleared from the current state.
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            UiState.copy((UiState) current, null, null, false, null, false, 0, false, null, null, false,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, false, null, null, null, false, null, null, false,
                            null, false, false, null, false, false, null, false, false, null, null, null, false,
                            false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null, null,
                            null, false, 0, null, null, false, false, false, null, null, 0, false, null, false,
                            null, false, false, null, false, false, false, null, false, null, -1793, -1, 134217727))) {}
                    // The message, flag and undo were captured before the loop, so they can still
                    // be shown after the loop has replaced the state.
                    kotlinx.coroutines.CoroutineScope messageScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                    r0.p4_2 host = (r0.p4_2) this.$pushPath;
                    // With a matching undo, the message gets an Undo label and a DispatchTask
                    // built from the view model, 2 and that undo. Without one, both the label and
                    // the action are null.
                    String actionLabel = undo != null ? "Undo" : null;
                    DispatchTask action = undo != null ? new DispatchTask(viewModel, 2, undo) : null;
                    AuthUi.showMessage(messageScope, host, new ShadowMessage(message, messageFlag, actionLabel, action));
                }
                return unit;
            }
            case 2: {
                f3.a_2.f0(obj);
                // Same flow as case 1 without undo: read the notice, swap in a copy of the alert
                // state, then show the notice with no label or action.
                String message = ((ZenveTiaState) ((u0.s0_2) this.focusSource).getValue()).notice;
                if (message != null) {
                    kotlinx.coroutines.flow.MutableStateFlow state = ((ZenveTiaViewModel) this.receiver).alertState;
                    Object current;
                    // Retry until the message is cleared from the current state.
                    while (!state.compareAndSet(current = state.getValue(),
                            ZenveTiaState.copy((ZenveTiaState) current, null, null, null, null, false, false, null, null, null, 383))) {}
                    AuthUi.showMessage((kotlinx.coroutines.CoroutineScope) this.scope, (r0.p4_2) this.$pushPath, new ShadowMessage(message, false, null, null));
                }
                return unit;
            }
            case 3: {
                f3.a_2.f0(obj);
                VaultViewModel viewModel = (VaultViewModel) this.receiver;
                // One cache directory is fetched up front and passed to every load call below.
                File cacheDir = viewModel.getApplication().getCacheDir();
                Iterable entries = (List) this.scope;
                HashMap filesById = (HashMap) this.$pushPath;
                Ref.IntRef failures = (Ref.IntRef) this.focusSource;
                // names is reset for each entry, so uniqueName only avoids clashes with files in
                // the same entry, not across entries.
                for (LoginEntry entry : (Iterable<LoginEntry>) entries) {
                    ArrayList names = new ArrayList<>();
                    Iterable payloads = OtpSupport.INSTANCE.extractFiles(entry);
                    ArrayList files = new ArrayList<>();
                    for (JsonPayload payload : (Iterable<JsonPayload>) payloads) {
                        NamedFile file;
                        try {
                            String name = payload.optString("name");
                            // A null name, or one for which d7.f_2.O0 returns true, falls back to
                            // "file".
                            if (name != null) {
                                if (d7.f_2.O0(name)) {
                                    name = null;
                                }
                                if (name == null) {
                                    name = "file";
                                }
                            } else {
                                name = "file";
                            }
                            // A name is added to names only after its load succeeds, so a failed
                            // payload does not reserve its name for later payloads.
                            String uniqueName = OtpSupport.INSTANCE.uniqueName(name, names);
                            AttachmentLoader loader = viewModel.attachmentLoader;
                            byte[] bytes = loader.load(payload, cacheDir);
                            file = new NamedFile(uniqueName, bytes);
                            names.add(uniqueName);
                        } catch (Exception e) {
                            // An exception from any step for one payload adds one to the shared
                            // failure count and skips that payload; the loop goes on with the next
                            // one.
                            failures.element++;
                            file = null;
                        }
                        if (file != null) {
                            files.add(file);
                        }
                    }
                    // Entries with no loaded file get no key, so the map never holds an empty
                    // list.
                    if (!files.isEmpty()) {
                        filesById.put(entry.id, files);
                    }
                }
                return unit;
            }
            default: {
                f3.a_2.f0(obj);
                // The receiver function gets the Context, the cause taken from the WrappedOutcome,
                // and the list; its result is returned as this block's result.
                return ((Function3) this.receiver).invoke((Context) this.scope, ((WrappedOutcome) this.$pushPath).cause, (List) this.focusSource);
            }
        }
    }
}
