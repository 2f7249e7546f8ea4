/*
 * Runs one of many small UI actions, chosen by the integer id given at construction, against a
 * single receiver object held in the inherited field e. invoke() switches on that id: most cases
 * cast e to a vault or alert view model and either call one of its methods or atomically rewrite
 * its state flow. The larger vault actions (recovery code copy, CSV import, delete, keep and
 * close, CSV export) live in private helpers that invoke calls. Case 5 walks three node sets in a
 * fixed order, because each pass reads what the one before it recorded. The static ownerOf, nameOf
 * and signatureOf lookups supply the owner class, name and signature strings that the two-argument
 * constructor passes to the superclass for each id.
 */
package app.vault.ui;

import android.media.Ringtone;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.m0_2;

import app.zenvetia.ZenveTiaState;
import app.zenvetia.ZenveTiaViewModel;
import app.contacts.TaggedHolder;
import app.contacts2.ContactsLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.recovery.RecoveryCode;
import text.Strings;
import vault.ClipboardUtil;
import app.vault.SecretKeyCodec;
import app.vault.VaultRepository;
import app.vault2.CsvImportState;
import app.vault2.FilePreview;
import app.importer.ImportingMarker;
import vaultscreen.ImportSuspendLambda1;
import app.vault2.ImportSuspendLambda2;
import app.vault2.ImportedResult;
import app.vault2.ProposalState;
import app.vault2.UiState;
import vaultscreen.VaultEditLambda;
import vaultscreen.VaultTaskLambda;
import app.vault2.VaultViewModel;

import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One instance per action; invoke() takes no arguments and reads everything it needs from e and
 * id.
 */
public final class VaultActionHandler extends v6.g_2 implements u6.Function0 {
    /**
     * Chooses the branch in invoke(); ids 0 to 28 have their own case and every other value runs
     * the default branch.
     */
    public final int id;

    /**
     * Takes the owner, name and signature strings directly from the caller, so they need not match
     * what ownerOf, nameOf and signatureOf would give for this id.
     */
    public VaultActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int otherFlags, int id) {
        super(arity, receiver, owner, name, signature, flags, otherFlags);
        this.id = id;
    }

    /**
     * Puts the current recovery code draft on the clipboard and posts a status message; with no
     * draft it does nothing and still returns Unit.
     */
    private final Object copyRecoveryCode() {
        VaultViewModel viewModel = (VaultViewModel) e;
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        String code = ((UiState) uiState.getValue()).recoveryCodeDraft;
        // The draft is read once, outside the retry loop, so the code that gets copied is the one
        // present when the action started.
        if (code != null) {
            ClipboardUtil.copy(viewModel.appContext(), "recovery code", code);
            Object value;
            // Standard MutableStateFlow retry: read the value, build a copy carrying the message,
            // and try again if another writer changed the flow in the meantime, so no concurrent
            // update is lost.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null,
                    "Recovery code copied. Clipboard clears in 20s.", false, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null,
                    null, false, null, null, false, null, false, false, null, false, false, null, false, false, null,
                    null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null,
                    null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null,
                    false, false, null, false, false, false, null, false, null, -257, -1, 134217727))) {}
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts importing the parsed CSV entries only when entries are pending and the screen
     * currently shows a FilePreview; any other CSV state makes this a no-op.
     */
    private final Object importCsv() {
        VaultViewModel viewModel = (VaultViewModel) e;
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        List entries = viewModel.pendingEntries;
        // pendingEntries is null until a file has been parsed, so a stray tap before then does
        // nothing.
        if (entries != null) {
            CsvImportState csvImport = ((UiState) uiState.getValue()).csvImport;
            FilePreview preview;
            // The instanceof check doubles as a null check, because a null csvImport is not a
            // FilePreview.
            if (csvImport instanceof FilePreview) {
                preview = (FilePreview) csvImport;
            } else {
                preview = null;
            }
            if (preview != null) {
                // If the vault locked in the meantime, only an error message is posted, and the
                // pending entries stay in place so the user can unlock and retry.
                if (!viewModel.vaultField.isUnlocked()) {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, null, null, false, null, false, 0, false,
                            "The vault locked while you were away. Unlock and try again.", null, false, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, false, null, null, null, false, null, null, false, null, false, false,
                            null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null,
                            null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null,
                            false, false, false, null, null, 0, false, null, false, null, false, false, null, false,
                            false, false, null, false, null, -129, -1, 134217727))) {}
                } else {
                    Object value;
                    // The state is switched to the importing marker before the background work is
                    // handed off, so anything that work writes later lands on top of this state
                    // and not underneath it.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, null, null, false, null, false, 0, true, null, null, false, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, false, null, null, null, false, null, null, false, null, false, false,
                            null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null,
                            null, null, 0, false, false, null, null, ImportingMarker.INSTANCE, null, null, null, false, 0, null, null,
                            false, false, false, null, null, 0, false, null, false, null, false, false, null, false,
                            false, false, null, false, null, -65, -1, 134217726))) {}
                    // The entries and the preview are captured here and passed in with the
                    // trailing 2, which is the value this lambda type is built with for the import
                    // path in this file.
                    e7.x_2.p(m0_2.g(viewModel), null, new ImportSuspendLambda2(viewModel, entries, preview, null, 2), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes the source file of a finished import; it needs both a remembered file Uri and an
     * ImportedResult on screen.
     */
    private final Object deleteImportedCsv() {
        VaultViewModel viewModel = (VaultViewModel) e;
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        Uri uri = viewModel.pendingUri;
        // pendingUri can be cleared by keepImportedCsv or closeImport, and after that the delete
        // request is ignored.
        if (uri != null) {
            CsvImportState csvImport = ((UiState) uiState.getValue()).csvImport;
            ImportedResult imported;
            if (csvImport instanceof ImportedResult) {
                imported = (ImportedResult) csvImport;
            } else {
                imported = null;
            }
            if (imported != null) {
                Object value;
                // Marks the file proposal as Deleting, while keeping the rest of the imported
                // result, before any deletion work is handed off.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, false, null, null, null, false, null, null, false, null, false, false, null, false,
                        false, null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0,
                        false, false, null, null, ImportedResult.withFile(imported, ProposalState.Deleting), null, null, null, false, 0, null, null,
                        false, false, false, null, null, 0, false, null, false, null, false, false, null, false, false,
                        false, null, false, null, -1, -1, 134217726))) {}
                // Same lambda type as the import, but given the Uri and the result with the
                // trailing 1, so the delete variant runs.
                e7.x_2.p(m0_2.g(viewModel), null, new ImportSuspendLambda2(viewModel, uri, imported, null, 1), 3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps the imported source file: it only records the choice, with no background work.
     */
    private final Object keepImportedCsv() {
        VaultViewModel viewModel = (VaultViewModel) e;
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        CsvImportState csvImport = ((UiState) uiState.getValue()).csvImport;
        ImportedResult imported;
        if (csvImport instanceof ImportedResult) {
            imported = (ImportedResult) csvImport;
        } else {
            imported = null;
        }
        if (imported != null) {
            // Dropping the Uri first stops a later deleteImportedCsv from acting on a file the
            // user chose to keep.
            viewModel.pendingUri = null;
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                    null, false, null, null, null, false, null, null, false, null, false, false, null, false, false,
                    null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false,
                    null, null, ImportedResult.withFile(imported, ProposalState.Kept), null, null, null, false, 0, null, null, false, false, false,
                    null, null, 0, false, null, false, null, false, false, null, false, false, false, null, false, null,
                    -1, -1, 134217726))) {}
        }
        return Unit.INSTANCE;
    }

    /**
     * Leaves the import flow; it clears the view model fields no matter what the screen state is.
     */
    private final Object closeImport() {
        VaultViewModel viewModel = (VaultViewModel) e;
        // Both fields are cleared before the state update, so a delete or import that runs after
        // this finds nothing pending and exits early.
        viewModel.pendingEntries = null;
        viewModel.pendingUri = null;
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        Object value;
        while (!uiState.compareAndSet(value = uiState.getValue(),
                UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false,
                false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null,
                null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false,
                null, false, false, null, false, false, false, null, false, null, -1, 1073741823, 134217726))) {}
        return Unit.INSTANCE;
    }

    /**
     * Records on the view model whether an export question was already showing, then updates the
     * state.
     */
    private final Object beginCsvExport() {
        VaultViewModel viewModel = (VaultViewModel) e;
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        // isLocked is true exactly when csvExportAsking is non-null in the state read here, before
        // the state is rewritten below.
        viewModel.isLocked = ((UiState) uiState.getValue()).csvExportAsking != null;
        Object value;
        while (!uiState.compareAndSet(value = uiState.getValue(),
                UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                false, null, null, null, false, null, null, false, null, false, false, null, false, false, null, false,
                false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null,
                null, null, null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false,
                null, false, false, null, false, false, false, null, false, null, -1, -1, 134217719))) {}
        return Unit.INSTANCE;
    }

    /**
     * Checks the lock before exporting: a locked vault gets the same away-and-locked message that
     * importCsv uses, and only an unlocked vault hands work to the export lambda.
     */
    private final Object askCsvExport() {
        VaultViewModel viewModel = (VaultViewModel) e;
        if (!viewModel.vaultField.isUnlocked()) {
            kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                    null, false, null, null, null, false, null, null, false, null, false, false, null, false, false,
                    null, false, false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false,
                    null, null, null, null, "The vault locked while you were away. Unlock and try again.", null, false,
                    0, null, null, false, false, false, null, null, 0, false, null, false, null, false, false, null,
                    false, false, false, null, false, null, -1, -1, 134217723))) {}
        } else {
            // ImportSuspendLambda1 is built with kind 1 and the view model; no state change is
            // made here, so any progress is the lambda's to report.
            e7.x_2.p(m0_2.g(viewModel), null, new ImportSuspendLambda1(1, null, viewModel), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every case returns Unit except case 2, which may return null or a new n0.q_2, and case 4,
     * which returns whatever w() gives.
     */
    @Override
    public final Object invoke() {
        int kind = id;
        // Only case 13 assigns this, and it stays null when the vault is in a transaction or has
        // no secret key.
        String emergencyKit = null;
        switch (kind) {
            // Cases 0 and 1 do the same thing: e must be an ActionTarget.
            case 0:
                ((ActionTarget) e).perform();
                return Unit.INSTANCE;
            case 1:
                ((ActionTarget) e).perform();
                return Unit.INSTANCE;
            case 2:
                {
                    // e is a View here. The SDK checks guard calls that touch APIs added in
                    // Android 10 (29) and 11 (30).
                    View view = (View) e;
                    int sdk = Build.VERSION.SDK_INT;
                    // On API 30 and above, j2.f_2.a is called with the view and 1 before the
                    // session lookup.
                    if (sdk >= 30) {
                        j2.f_2.a(view, 1);
                    }
                    if (sdk >= 29) {
                        // ContentCaptureSession only exists from API 29, which is why this check
                        // comes second and is separate from the API 30 one.
                        ContentCaptureSession session = j2.e_2.a(view);
                        if (session != null) {
                            // A wrapper is returned only when the view yields a session; below API
                            // 29, or with no session, the result is null.
                            return new n0.q_2(session, view);
                        }
                    }
                    return null;
                }
            case 3:
                {
                    g2.w_2 view = (g2.w_2) e;
                    // Focus is cleared if the view itself is focused or if a descendant holds
                    // focus; when neither is true, nothing changes.
                    if (view.isFocused() || view.hasFocus()) {
                        view.clearFocus();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                // The result of w() is passed straight back to the caller.
                return ((g2.w_2) e).w();
            case 5:
                {
                    // Flushes the pending focus property, event and target nodes.
                    l1.e_2 manager = (l1.e_2) e;
                    // inactive is used in the event pass: for an event node whose node.d has p
                    // false, and for an event node that found no target.
                    l1.q_2 inactive = l1.q_2.Inactive;
                    x.g0_2 eventNodes = manager.d;
                    x.g0_2 invalidTargets = manager.f;
                    x.g0_2 targetNodes = manager.c;
                    x.g0_2 propertiesNodes = manager.e;
                    // The sets are scanned through their backing arrays. Metadata holds one
                    // control byte per slot, packed eight to a long, and elements holds the values
                    // at the same indices.
                    Object[] propertiesElements = propertiesNodes.b;
                    long[] propertiesMetadata = propertiesNodes.a;
                    // lastIndex is the last metadata word that gets scanned; a metadata array of
                    // length 1 gives -1, and the whole pass is skipped.
                    int propertiesLastIndex = propertiesMetadata.length - 2;
                    if (propertiesLastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = propertiesMetadata[group];
                            // Each byte below 0x80 marks a filled slot. The test is equal to
                            // 0x8080808080808080 only when every byte has its high bit set and its
                            // low bit clear, so a group with no filled slot is skipped without
                            // looking at its slots.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastIndex and 7 for the group at
                                // lastIndex. With metadata length 3, lastIndex is 1: group 0 scans
                                // 8 slots and group 1 scans 7.
                                int slotsInGroup = 8 - (~(group - propertiesLastIndex) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // Only the lowest byte of word is tested; shifting word right
                                    // by 8 after each slot brings the next slot's byte into that
                                    // position.
                                    if ((word & 0xffL) < 128L) {
                                        // Slot s of group g is element index g*8+s; for example,
                                        // group 1 slot 2 reads element 10.
                                        g1.n_2 node = (g1.n_2) propertiesElements[(group << 3) + slot];
                                        g1.n_2 current = node.d;
                                        // Nodes whose node.d has p false are passed over; the
                                        // visitChildren message below shows that p false means the
                                        // node is unattached.
                                        if (current.p) {
                                            w0.d_2 stack = null;
                                            // Depth-first walk from node.d with an explicit stack.
                                            // Every l1.r_2 met is handed to targetNodes.a, and the
                                            // walk does not go below it.
                                            while (current != null) {
                                                if (current instanceof l1.r_2) {
                                                    targetNodes.a((l1.r_2) current);
                                                } else if ((current.f_3 & 0x400) != 0 && current instanceof f2.n_2) {
                                                    g1.n_2 child = ((f2.n_2) current).r;
                                                    int count = 0;
                                                    for (; child != null; child = child.i) {
                                                        if ((child.f_3 & 0x400) != 0) {
                                                            // A single matching child simply replaces current,
                                                            // so no stack is allocated. A second match pushes
                                                            // the pending current and every further child
                                                            // instead.
                                                            if (++count == 1) {
                                                                current = child;
                                                            } else {
                                                                // The stack is created lazily, with room for 16,
                                                                // only when a node has two or more matching
                                                                // children.
                                                                if (stack == null) {
                                                                    stack = new w0.d_2(new g1.n_2[16]);
                                                                }
                                                                if (current != null) {
                                                                    stack.b(current);
                                                                    current = null;
                                                                }
                                                                stack.b(child);
                                                            }
                                                        }
                                                    }
                                                    // With exactly one match, the loop continues at that
                                                    // child. With zero or several matches, the next node
                                                    // comes from f2.f_2.f applied to the stack, and the
                                                    // walk ends when that gives null.
                                                    if (count == 1) {
                                                        continue;
                                                    }
                                                }
                                                current = f2.f_2.f(stack);
                                            }
                                            g1.n_2 root = node.d;
                                            // This second walk needs node.d to have p set; the
                                            // outer check already required that, so the throw only
                                            // guards against p changing during the first walk.
                                            if (!root.p) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            // Second walk, over the children of node.d. branches
                                            // starts with the first child from i, or, when there
                                            // is none, is filled by f2.f_2.b from the root.
                                            w0.d_2 branches = new w0.d_2(new g1.n_2[16]);
                                            g1.n_2 firstChild = root.i;
                                            if (firstChild == null) {
                                                f2.f_2.b(branches, root);
                                            } else {
                                                branches.b(firstChild);
                                            }
                                            while (branches.l()) {
                                                // Each round takes the entry at index branches.f -
                                                // 1, so work proceeds from the end of branches while
                                                // l() holds.
                                                g1.n_2 branch = (g1.n_2) branches.n(branches.f - 1);
                                                // When bit 0x400 is clear in a branch's g field,
                                                // f2.f_2.b is called on it and the loop goes on
                                                // without scanning its siblings.
                                                if ((branch.g & 0x400) == 0) {
                                                    f2.f_2.b(branches, branch);
                                                    continue;
                                                }
                                                // Moves along the i links to the first sibling with
                                                // 0x400 in f_3, walks from it exactly as the first
                                                // walk does, and then stops scanning that sibling
                                                // chain.
                                                for (; branch != null; branch = branch.i) {
                                                    if ((branch.f_3 & 0x400) != 0) {
                                                        w0.d_2 innerStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof l1.r_2) {
                                                                targetNodes.a((l1.r_2) branch);
                                                            } else if ((branch.f_3 & 0x400) != 0 && branch instanceof f2.n_2) {
                                                                g1.n_2 child = ((f2.n_2) branch).r;
                                                                int innerCount = 0;
                                                                for (; child != null; child = child.i) {
                                                                    if ((child.f_3 & 0x400) != 0) {
                                                                        if (++innerCount == 1) {
                                                                            branch = child;
                                                                        } else {
                                                                            if (innerStack == null) {
                                                                                innerStack = new w0.d_2(new g1.n_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                innerStack.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            innerStack.b(child);
                                                                        }
                                                                    }
                                                                }
                                                                if (innerCount == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = f2.f_2.f(innerStack);
                                                        }
                                                        // Only the first matching sibling starts an inner
                                                        // walk; any others are reached through that walk's
                                                        // own stack and sibling scans.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The next slot's control byte moves into the low 8 bits.
                                    word >>= 8;
                                }
                                // A partial group can only be the one at lastIndex, so leaving
                                // here ends the scan after that group's slots.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == propertiesLastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Called after the properties pass, when every properties node has been
                    // visited and has fed its targets to targetNodes.
                    propertiesNodes.b();
                    // Event pass. It relies on targetNodes as filled by the properties pass, so
                    // the two passes must not change order.
                    Object[] eventElements = eventNodes.b;
                    long[] eventMetadata = eventNodes.a;
                    int eventLastIndex = eventMetadata.length - 2;
                    if (eventLastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = eventMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotsInGroup = 8 - (~(group - eventLastIndex) >>> 31);
                                int slot = 0;
                                while (slot < slotsInGroup) {
                                    if ((word & 0xffL) < 128L) {
                                        l1.c_2 eventNode = (l1.c_2) eventElements[(group << 3) + slot];
                                        g1.n_2 node = (g1.n_2) eventNode;
                                        g1.n_2 current = node.d;
                                        // An event node whose node.d has p false gets inactive
                                        // directly, without a walk.
                                        if (!current.p) {
                                            eventNode.k(inactive);
                                        } else {
                                            // lastTarget keeps the most recent target found,
                                            // hasMultipleTargets turns to 1 on the second target,
                                            // and needsEvent drops to 0 once any target is
                                            // reported by targetNodes.c.
                                            l1.r_2 lastTarget = null;
                                            w0.d_2 stack = null;
                                            int needsEvent = 1;
                                            int hasMultipleTargets = 0;
                                            while (current != null) {
                                                if (current instanceof l1.r_2) {
                                                    l1.r_2 target = (l1.r_2) current;
                                                    // A target counts toward hasMultipleTargets only
                                                    // when another target came before it in either walk.
                                                    if (lastTarget != null) {
                                                        hasMultipleTargets = 1;
                                                    }
                                                    // A target for which targetNodes.c is true is handed
                                                    // to invalidTargets.a, and no call to k happens for
                                                    // this event node; the target pass later reads
                                                    // invalidTargets.
                                                    if (targetNodes.c(target)) {
                                                        invalidTargets.a(target);
                                                        needsEvent = 0;
                                                    }
                                                    lastTarget = target;
                                                } else if ((current.f_3 & 0x400) != 0 && current instanceof f2.n_2) {
                                                    g1.n_2 child = ((f2.n_2) current).r;
                                                    int count = 0;
                                                    for (; child != null; child = child.i) {
                                                        if ((child.f_3 & 0x400) != 0) {
                                                            if (++count == 1) {
                                                                current = child;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new w0.d_2(new g1.n_2[16]);
                                                                }
                                                                if (current != null) {
                                                                    stack.b(current);
                                                                    current = null;
                                                                }
                                                                stack.b(child);
                                                            }
                                                        }
                                                    }
                                                    if (count == 1) {
                                                        continue;
                                                    }
                                                }
                                                current = f2.f_2.f(stack);
                                            }
                                            g1.n_2 root = node.d;
                                            if (!root.p) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            w0.d_2 branches = new w0.d_2(new g1.n_2[16]);
                                            g1.n_2 firstChild = root.i;
                                            if (firstChild == null) {
                                                f2.f_2.b(branches, root);
                                            } else {
                                                branches.b(firstChild);
                                            }
                                            while (branches.l()) {
                                                g1.n_2 branch = (g1.n_2) branches.n(branches.f - 1);
                                                if ((branch.g & 0x400) == 0) {
                                                    f2.f_2.b(branches, branch);
                                                    continue;
                                                }
                                                for (; branch != null; branch = branch.i) {
                                                    if ((branch.f_3 & 0x400) != 0) {
                                                        w0.d_2 innerStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof l1.r_2) {
                                                                l1.r_2 target = (l1.r_2) branch;
                                                                if (lastTarget != null) {
                                                                    hasMultipleTargets = 1;
                                                                }
                                                                if (targetNodes.c(target)) {
                                                                    invalidTargets.a(target);
                                                                    needsEvent = 0;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.f_3 & 0x400) != 0 && branch instanceof f2.n_2) {
                                                                g1.n_2 child = ((f2.n_2) branch).r;
                                                                int innerCount = 0;
                                                                for (; child != null; child = child.i) {
                                                                    if ((child.f_3 & 0x400) != 0) {
                                                                        if (++innerCount == 1) {
                                                                            branch = child;
                                                                        } else {
                                                                            if (innerStack == null) {
                                                                                innerStack = new w0.d_2(new g1.n_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                innerStack.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            innerStack.b(child);
                                                                        }
                                                                    }
                                                                }
                                                                if (innerCount == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = f2.f_2.f(innerStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                            if (needsEvent != 0) {
                                                // When k is called, it gets l1.d_2.o(eventNode) if
                                                // two or more targets were found, the single
                                                // target's G0() if there was one, and inactive if
                                                // there were none.
                                                eventNode.k(hasMultipleTargets != 0 ? l1.d_2.o(eventNode) : lastTarget != null ? lastTarget.G0() : inactive);
                                            }
                                        }
                                    }
                                    slot++;
                                    word >>= 8;
                                }
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == eventLastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Called after every event node has been handled, before the target pass
                    // starts.
                    eventNodes.b();
                    // Target pass, over everything gathered from the properties pass.
                    Object[] targetElements = targetNodes.b;
                    long[] targetMetadata = targetNodes.a;
                    int targetLastIndex = targetMetadata.length - 2;
                    if (targetLastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = targetMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotsInGroup = 8 - (~(group - targetLastIndex) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        l1.r_2 target = (l1.r_2) targetElements[(group << 3) + slot];
                                        // Targets with p false are skipped, which means they are
                                        // neither refreshed nor passed to A.
                                        if (target.p) {
                                            // The value of G0() is taken before J0() runs, so the
                                            // comparison below detects a change caused by J0().
                                            l1.q_2 previousState = target.G0();
                                            target.J0();
                                            // A target is passed to l1.d_2.A when its G0() value
                                            // changed, or when the event pass put it in
                                            // invalidTargets, even if the value stayed the same.
                                            if (previousState != target.G0() || invalidTargets.c(target)) {
                                                l1.d_2.A(target);
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == targetLastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    // targetNodes and invalidTargets are only finished with here, after the target
                    // pass, because both passes above read them.
                    targetNodes.b();
                    invalidTargets.b();
                    manager.b.a();
                    // Each set must report true from g() after the passes. If not, a.a_2.Z
                    // receives the message, and should Z return, the throw null raises a
                    // NullPointerException.
                    if (!propertiesNodes.g()) {
                        a.a_2.Z("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventNodes.g()) {
                        a.a_2.Z("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetNodes.g()) {
                        a.a_2.Z("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.ui.focus.b_2 owner = (androidx.compose.ui.focus.b_2) e;
                    // owner.c.a() is called only when G0() on owner.f returns Inactive; in any
                    // other case nothing happens.
                    if (owner.f.G0() == l1.q_2.Inactive) {
                        owner.c.a();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                ((ZenveTiaViewModel) e).scheduleTestAlert(0L);
                return Unit.INSTANCE;
            case 8:
                {
                    ZenveTiaViewModel zenveTiaViewModel = (ZenveTiaViewModel) e;
                    kotlinx.coroutines.flow.MutableStateFlow alertState = zenveTiaViewModel.alertState;
                    // customMinutes is parsed by d7.m_2.C0, and a null result counts as invalid
                    // input.
                    Long minutes = d7.m_2.C0(((ZenveTiaState) alertState.getValue()).customMinutes);
                    // Zero is accepted and schedules at once; negative or unparsable input only
                    // sets the error message.
                    if (minutes != null && minutes >= 0L) {
                        long longValue = minutes;
                        // Minutes are turned into milliseconds, for example 5 becomes 300000, the
                        // same unit case 7 passes as 0.
                        zenveTiaViewModel.scheduleTestAlert(TimeUnit.MINUTES.toMillis(longValue));
                    } else {
                        Object value;
                        // The alert state gets its own compareAndSet retry loop, so a concurrent
                        // change to it is not overwritten.
                        while (!alertState.compareAndSet(value = alertState.getValue(),
                                ZenveTiaState.copy((ZenveTiaState) value, null, null, null, null, false, false, null, null,
                                "Enter minutes as a number.", 255))) {}
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                ((ZenveTiaViewModel) e).refreshPermissions();
                return Unit.INSTANCE;
            case 10:
                ((VaultViewModel) e).closeZenveTia();
                return Unit.INSTANCE;
            case 11:
                {
                    // The ringtone being played, if any, is kept in the notifier's extra field.
                    app.alerts3.AlertNotifier taggedHolder = ((ZenveTiaViewModel) e).ringtonePlayer;
                    try {
                        // The cast assumes extra holds a Ringtone; a failed cast or a failing
                        // stop() is caught along with every other Exception.
                        Ringtone ringtone = (Ringtone) taggedHolder.extra;
                        if (ringtone != null) {
                            ringtone.stop();
                        }
                    } catch (Exception ignored) {}
                    // extra is cleared even when stop() failed, so later calls do not find this
                    // ringtone again.
                    taggedHolder.extra = null;
                    return Unit.INSTANCE;
                }
            case 12:
                ((VaultViewModel) e).copyEmergencyKit();
                return Unit.INSTANCE;
            case 13:
                {
                    VaultViewModel viewModel = (VaultViewModel) e;
                    VaultRepository vaultStore = viewModel.vaultField;
                    // No key is read while the repository is in a transaction, and in that case
                    // the state is left unchanged.
                    if (!vaultStore.inTransaction) {
                        byte[] secretKey = vaultStore.secretKey;
                        if (secretKey != null) {
                            emergencyKit = SecretKeyCodec.formatSecretKey(secretKey);
                        }
                    }
                    // The state is updated only when a formatted key exists; otherwise this action
                    // does nothing.
                    if (emergencyKit != null) {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                        Object value;
                        // The formatted key goes into the state together with a true flag, in a
                        // single atomic replacement.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, null, null, null, false, null, null, null, false, null, null, false, emergencyKit,
                                false, false, null, false, false, null, false, true, null, null, null, false, false, 0,
                                false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false,
                                0, null, null, false, false, false, null, null, 0, false, null, false, null, false,
                                false, null, false, false, false, null, false, null, -1, -16449, 134217727))) {}
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Writes a fixed state change with no precondition, so repeating it is
                    // harmless.
                    kotlinx.coroutines.flow.MutableStateFlow uiState = ((VaultViewModel) e).uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, false, null, null, null, false, null, null, false, null, false,
                            false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L,
                            null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null,
                            false, false, false, null, null, 0, false, null, false, null, false, false, null, false,
                            false, false, null, false, null, -1, -16385, 134217727))) {}
                    return Unit.INSTANCE;
                }
            case 15:
                ((VaultViewModel) e).copyEmergencyKit();
                return Unit.INSTANCE;
            case 16:
                {
                    VaultViewModel viewModel = (VaultViewModel) e;
                    // Hands a VaultTaskLambda of kind 13 to e7.x_2.p along with m0_2.g(viewModel);
                    // nothing else is done here.
                    e7.x_2.p(m0_2.g(viewModel), null, new VaultTaskLambda(13, null, viewModel), 3);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    VaultViewModel viewModel = (VaultViewModel) e;
                    kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                    // A new code is made only while the vault is unlocked and no other operation
                    // has set busy.
                    if (viewModel.vaultField.isUnlocked() && !((UiState) uiState.getValue()).busy) {
                        // Any earlier exportKey array is passed to g6.m_2.m0 before it is
                        // replaced, so that older array is not simply dropped.
                        byte[] previousKey = viewModel.exportKey;
                        if (previousKey != null) {
                            g6.m_2.m0(previousKey);
                        }
                        byte[] lookup = RecoveryCode.CHECK_TAG;
                        SecureRandom random = new SecureRandom();
                        // 16 bytes from SecureRandom give the 128 bits that the code encodes, and
                        // exportKey keeps those same bytes.
                        byte[] entropy = new byte[16];
                        random.nextBytes(entropy);
                        viewModel.exportKey = entropy;
                        Object expected;
                        UiState current;
                        StringBuilder builder;
                        // The code is rebuilt inside the retry loop each time, but it depends only
                        // on entropy, so every retry produces the same string.
                        do {
                            Object value;
                            expected = value = uiState.getValue();
                            current = (UiState) value;
                            byte[] lookupAgain = RecoveryCode.CHECK_TAG;
                            // 128 entropy bits followed by a 12-bit checksum, written as 28 base-32 characters.
                            boolean[] bits = new boolean[140];
                            // Bits are taken most significant first: i = 9 reads bit 6 of
                            // entropy[1].
                            for (int i = 0; i < 128; i++) {
                                bits[i] = (entropy[i / 8] >>> 7 - i % 8 & 1) == 1;
                            }
                            // The checksum is computed from the same 16 bytes; only its low 12
                            // bits are copied.
                            int checksum = RecoveryCode.checksum(entropy);
                            // Checksum bit 11 goes to position 128, so the checksum follows the
                            // entropy most significant bit first.
                            for (int i = 0; i < 12; i++) {
                                bits[i + 128] = (checksum >>> 11 - i & 1) == 1;
                            }
                            // 140 bits fill exactly 28 groups of 5, so no bit is left over and no
                            // padding is needed.
                            builder = new StringBuilder(28);
                            for (int i = 0; i < 28; i++) {
                                int index = 0;
                                // Each group of 5 bits is read as a number from 0 to 31; bits
                                // 1,0,1,1,0 give 22.
                                for (int bit = 0; bit < 5; bit++) {
                                    index = index << 1 | (bits[i * 5 + bit] ? 1 : 0);
                                }
                                // The 32-character alphabet has no I, L, O or U, so index 22 maps
                                // to P.
                                builder.append("0123456789ABCDEFGHJKMNPQRSTVWXYZ".charAt(index));
                            }
                        } while (!uiState.compareAndSet(expected,
                                UiState.copy$default(current, null, null, false, null, false, 0, false, null, null, false, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, false, null, null, null, false, null, null, false, null, false,
                                false, null, false, false, null, false, false, null, null, null, false, false, 0, false,
                                0L, null, null, null, 0, false, false, null, null, null, null, null, null, false, 0,
                                null, null, false, false, false, null, null, 0, false,
                                Strings.concat("DKRC-", g6.n_2.G0(d7.f_2.D0(builder, 4), "-", null, null, null, 62)), false,
                                null, false, false, null, false, false, false, null, false, null, -1, -1, 133988351)));
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    kotlinx.coroutines.flow.MutableStateFlow uiState = ((VaultViewModel) e).uiState;
                    // Acts only while a recovery code draft exists; with no draft, the state is
                    // left as it is.
                    if (((UiState) uiState.getValue()).recoveryCodeDraft != null) {
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, null, null, null, false, null, null, null, false, null, null, false, null,
                                false, false, null, false, false, null, false, false, null, null, null, false, false, 0,
                                false, 0L, null, null, null, 0, false, false, null, null, null, null, null, null, false,
                                0, null, null, false, false, false, null, null, 0, false, null, true, null, false,
                                false, null, false, false, false, null, false, null, -1, -1, 134021119))) {}
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    kotlinx.coroutines.flow.MutableStateFlow uiState = ((VaultViewModel) e).uiState;
                    Object value;
                    // Makes the same state change as case 18 but with no draft check, so it always
                    // applies.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, false, null, null, null, false, null, null, false, null, false,
                            false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L,
                            null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null,
                            false, false, false, null, null, 0, false, null, false, null, false, false, null, false,
                            false, false, null, false, null, -1, -1, 134021119))) {}
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    VaultViewModel viewModel = (VaultViewModel) e;
                    // The key is handed to g6.m_2.m0 and then dropped, so a later copy or
                    // confirmation finds no exportKey.
                    byte[] previousKey = viewModel.exportKey;
                    if (previousKey != null) {
                        g6.m_2.m0(previousKey);
                    }
                    // The field is cleared even when it was already null.
                    viewModel.exportKey = null;
                    kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, false, null, null, null, false, null, null, false, null, false,
                            false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L,
                            null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null,
                            false, false, false, null, null, 0, false, null, false, null, false, false, null, false,
                            false, false, null, false, null, -1, -1, 133988351))) {}
                    return Unit.INSTANCE;
                }
            case 21:
                return copyRecoveryCode();
            case 22:
                {
                    VaultViewModel viewModel = (VaultViewModel) e;
                    // The edit is passed on as two lambdas, VaultEditLambda(1) and
                    // ContactsLambda(12), to launchVaultEdit, and their effects are up to that
                    // method.
                    viewModel.launchVaultEdit(new VaultEditLambda(1, null), new ContactsLambda(12));
                    return Unit.INSTANCE;
                }
            case 23:
                return importCsv();
            case 24:
                return deleteImportedCsv();
            case 25:
                return keepImportedCsv();
            case 26:
                return closeImport();
            case 27:
                return beginCsvExport();
            case 28:
                return askCsvExport();
            default:
                {
                    // Any id outside 0 to 28 lands here, with e used as a VaultViewModel; per
                    // nameOf, 29 is the id meant for this branch.
                    kotlinx.coroutines.flow.MutableStateFlow uiState = ((VaultViewModel) e).uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            UiState.copy$default((UiState) value, null, null, false, null, false, 0, false, null, null, false, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, false, null, null, null, false, null, null, false, null, false,
                            false, null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L,
                            null, null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null,
                            false, false, false, null, null, 0, false, null, false, null, false, false, null, false,
                            false, false, null, false, null, -1, -1, 134217719))) {}
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the superclass from the three static lookups, with arity 0 and zero flags, so the
     * owner, name and signature strings match the id.
     */
    public VaultActionHandler(int id, Object receiver) {
        super(0, receiver, ownerOf(id), nameOf(id), signatureOf(id), 0, 0);
        this.id = id;
    }

    // Class that declares the referenced function for the given id.
    private static Class ownerOf(int id) {
        // Ids 0 to 7 and any id above 29 return ZenveTiaViewModel, although invoke() casts e to
        // other types for ids 0 to 6 and 10.
        switch (id) {
            case 8:
            case 9:
            case 11:
                return ZenveTiaViewModel.class;
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return VaultViewModel.class;
            default:
                // The default branch covers every id not listed, including negative ones.
                return ZenveTiaViewModel.class;
        }
    }

    /**
     * Ids 12 and 15 both give copyEmergencyKit, which matches invoke(), where both call that
     * method.
     */
    private static String nameOf(int id) {
        switch (id) {
            case 8:
                return "fireCustom";
            case 9:
                return "refresh";
            case 10:
                return "closeZenveTia";
            case 11:
                return "stopPreview";
            case 12:
                return "copyEmergencyKit";
            case 13:
                return "showEmergencyKit";
            case 14:
                return "hideEmergencyKit";
            case 15:
                return "copyEmergencyKit";
            case 16:
                return "refreshRecoveryCode";
            case 17:
                return "beginRecoveryCode";
            case 18:
                return "recoveryCodeSaved";
            case 19:
                return "recoveryCodeShowAgain";
            case 20:
                return "cancelRecoveryCode";
            case 21:
                return "copyRecoveryCode";
            case 22:
                return "removeRecoveryCode";
            case 23:
                return "importCsv";
            case 24:
                return "deleteImportedCsv";
            case 25:
                return "keepImportedCsv";
            case 26:
                return "closeImport";
            case 27:
                return "beginCsvExport";
            case 28:
                return "askCsvExport";
            case 29:
                return "cancelCsvExportAsk";
            default:
                // Every id not listed, including 0 to 7, gives this name.
                return "fireNow";
        }
    }

    /**
     * Each signature is nameOf's string followed by ()V, meaning no parameters and no return
     * value, and the ids follow the same mapping as nameOf.
     */
    private static String signatureOf(int id) {
        switch (id) {
            case 8:
                return "fireCustom()V";
            case 9:
                return "refresh()V";
            case 10:
                return "closeZenveTia()V";
            case 11:
                return "stopPreview()V";
            case 12:
                return "copyEmergencyKit()V";
            case 13:
                return "showEmergencyKit()V";
            case 14:
                return "hideEmergencyKit()V";
            case 15:
                return "copyEmergencyKit()V";
            case 16:
                return "refreshRecoveryCode()V";
            case 17:
                return "beginRecoveryCode()V";
            case 18:
                return "recoveryCodeSaved()V";
            case 19:
                return "recoveryCodeShowAgain()V";
            case 20:
                return "cancelRecoveryCode()V";
            case 21:
                return "copyRecoveryCode()V";
            case 22:
                return "removeRecoveryCode()V";
            case 23:
                return "importCsv()V";
            case 24:
                return "deleteImportedCsv()V";
            case 25:
                return "keepImportedCsv()V";
            case 26:
                return "closeImport()V";
            case 27:
                return "beginCsvExport()V";
            case 28:
                return "askCsvExport()V";
            case 29:
                return "cancelCsvExportAsk()V";
            default:
                // Falls back in the same way as nameOf, so for any id the name and the signature
                // agree.
                return "fireNow()V";
        }
    }
}
