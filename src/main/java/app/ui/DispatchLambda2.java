/*
 * A single Function1 whose kind field picks one of thirty behaviors for invoke, each combining the
 * one captured target with the single argument. The branches cover semantics and graphics-layer
 * setters, building database groups and XML element content, canonical JSON and attribute text,
 * self-safe collection and map formatting, lock release, a preference toggle, autofill lookups,
 * line folding, ledger pruning, refusal messages and LoginEntry copies. The two-argument
 * constructor lets callers pick any kind. The Lock constructor fixes kind 14.
 */
package app.ui;

import android.app.assist.AssistStructure;
import android.content.SharedPreferences;
import android.graphics.pdf.PdfRenderer;
import android.view.autofill.AutofillId;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.alerts.StringFormat;
import app.collections.CollectionsHelper;
import app.collections.IterablesHelper;
import app.collections.ReverseIterator;
import app.autofill2.AppUtils;
import app.common.AutofillService;
import app.contacts.CleanupTask;
import app.contacts.EntryReader;
import app.contacts.FloatProvider;
import app.coroutines.Lock;
import app.coroutines.LockWaiter;
import app.contacts2.DeleteAction;
import app.contacts2.DataRow;
import app.recovery.Dkf1File;
import app.errors.IllegalStateError;
import app.sync.FileLedger;
import app.sync.Refusal;
import app.sync.SettleEntry;
import app.graphics.LayerScope;
import app.markup.AttributeContext;
import app.semantics.SemanticsKeys;
import app.ui2.LoginFilesActions;
import app.update.UpdateChecker;
import app.update.UpdateUiState;
import app.util.JSONValueStore;
import app.vault.AndroidApp;
import app.vault.FolderNode;
import app.vault.LoginEntry;
import app.vault.ScopedAction;
import app.vault.StoredCode;
import app.util.VaultHelpers;
import app.vault2.UpdateViewModel;
import app.vault2.VaultTextKt;
import app.xml.EntryNode;
import app.xml.ValueFormatter;

import kdb.model.BinaryEntry;
import kdb.model.BinaryValue;
import kdb.model.CompressedBinary;
import kdb.model.DatabaseGroup;
import kdb.model.EntryRef;
import kdb.model.IdHolder;

import io.privitra.android.autofill.AutofillAuthActivity;
import io.privitra.android.autofill.PriviTraAutofillService;
import io.privitra.android.autofill.TotpFillActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

public final class DispatchLambda2 implements u6.Function1 {
    /**
     * Values 0 to 28 select a case and every other value falls to the PdfRenderer branch. The
     * target's runtime type must match the chosen case, or its cast throws.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            // Stores the captured ButtonRole under ActionButton.ROLE_KEY on the semantics
            // receiver.
            case 0: {
                ButtonRole target = (ButtonRole) this.target;
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) p, "$this$semantics");
                ActionButton.ROLE_KEY.a((SemanticsPropertyReceiver) p, target);
                return Unit.INSTANCE;
            }
            // Mirrors the menu item's checked flag into the SELECTED semantics key.
            case 1: {
                final MenuItem2 target2 = (MenuItem2) this.target;
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) p, "$this$semantics");
                SemanticsKeys.SELECTED.set((SemanticsPropertyReceiver) p, target2.checked);
                return Unit.INSTANCE;
            }
            // Reads the provider on every call, so the layer alpha follows its current value. That
            // value must be a Number.
            case 2: {
                final FloatProvider target3 = (FloatProvider) this.target;
                Intrinsics.checkNotNullParameter((LayerScope) p, "$this$graphicsLayer");
                ((LayerScope) p).setAlpha(((Number) target3.value()).floatValue());
                return Unit.INSTANCE;
            }
            // Rebuilds the given group from a folder node. Entries come from the folder's items,
            // and each child folder becomes a group through KeePassExporter.toGroup, in the order
            // the children map yields them.
            case 3: {
                final FolderNode target4 = (FolderNode) this.target;
                final DatabaseGroup group = (DatabaseGroup) p;
                final List entries = CollectionsHelper.toList(target4.items);
                final Collection children = target4.children.values();
                final ArrayList groups = new ArrayList(IterablesHelper.sizeOrDefault(children));
                for (final FolderNode child : (Iterable<FolderNode>) children) {
                    groups.add(app.vault.KeePassExporter.toGroup(child));
                }
                return DatabaseGroup.copy(group, null, groups, entries, 40959);
            }
            // Builds one member of canonical JSON: the key quoted by JSONObject.quote, a colon,
            // then the value at that key rendered by VaultHelpers.toCanonicalJson. A key absent
            // from the object gives opt's null to that renderer.
            case 4: {
                final JSONObject target5 = (JSONObject) this.target;
                final String key = (String) p;
                return StringFormat.join3(JSONObject.quote(key), ":", VaultHelpers.toCanonicalJson(target5.opt(key)));
            }
            case 5: {
                // Apart from its null check, the string argument plays no part; the captured
                // reader is reset on every call.
                final EntryReader target6 = (EntryReader) this.target;
                Intrinsics.checkNotNullParameter((String) p, "it");
                target6.reset();
                return Unit.INSTANCE;
            }
            // Cases 6 and 7 write captured text into the element: an entry reference here, a
            // custom data value next.
            case 6: {
                final EntryRef target7 = (EntryRef) this.target;
                Intrinsics.checkNotNullParameter((EntryNode) p, "$this$element");
                ((EntryNode) p).setText(target7.reference);
                return Unit.INSTANCE;
            }
            case 7: {
                final kdb.model.CustomDataItem target8 = (kdb.model.CustomDataItem) this.target;
                Intrinsics.checkNotNullParameter((EntryNode) p, "$this$element");
                ((EntryNode) p).setText(target8.value);
                return Unit.INSTANCE;
            }
            // Cases 8 and 9 both write a UUID through VaultHelpers.putUuid; case 9 takes it from
            // an IdHolder.
            case 8: {
                final UUID target9 = (UUID) this.target;
                Intrinsics.checkNotNullParameter((EntryNode) p, "$this$element");
                VaultHelpers.putUuid((EntryNode) p, target9);
                return Unit.INSTANCE;
            }
            case 9: {
                final IdHolder target10 = (IdHolder) this.target;
                Intrinsics.checkNotNullParameter((EntryNode) p, "$this$element");
                VaultHelpers.putUuid((EntryNode) p, target10.uuid);
                return Unit.INSTANCE;
            }
            // Emits one Binary child per map entry, in the map's iteration order. IDs are numbered
            // from 0, and Compressed is True only for CompressedBinary values. For example, a
            // plain and a compressed binary give ID 0 False and ID 1 True.
            case 10: {
                final BinaryEntry value = (BinaryEntry) this.target;
                Intrinsics.checkNotNullParameter((EntryNode) p, "$this$element");
                int n = 0;
                for (final Map.Entry entry : (Set<Map.Entry>) value.binaries.entrySet()) {
                    final BinaryValue binaryValue = (BinaryValue) entry.getValue();
                    Intrinsics.checkNotNullParameter(binaryValue, "<this>");
                    final boolean b = binaryValue instanceof CompressedBinary;
                    final EntryNode n2 = new EntryNode("Binary");
                    EntryNode.setIntAttribute(n2, "ID", n);
                    EntryNode.setAttribute(n2, "Compressed", b ? "True" : "False");
                    VaultHelpers.putBytesValue(n2, binaryValue.bytes());
                    ((EntryNode) p).addChild(n2);
                    ++n;
                }
                return Unit.INSTANCE;
            }
            // Adds one child per s4.g_2 constant, visited through a ReverseIterator over its
            // entries. Each child is named by the constant's nodeName and carries a ScopedAction
            // built from the captured set and that constant.
            case 11: {
                final Set target11 = (Set) this.target;
                Intrinsics.checkNotNullParameter((EntryNode) p, "$this$node");
                final EnumEntries kinds = s4.g_2.entries;
                final ReverseIterator reverseIterator = new ReverseIterator(kinds);
                while (reverseIterator.hasNext()) {
                    final s4.g_2 entryKind = (s4.g_2) reverseIterator.next();
                    EntryNode.addNode((EntryNode) p, entryKind.nodeName, new ScopedAction(target11, 5, entryKind), 2);
                }
                return Unit.INSTANCE;
            }
            // Prints "(this Collection)" for an element that is the collection itself. Calling
            // String.valueOf on it would call the collection's own toString again.
            case 12: {
                final AbstractCollection collectionBase = (AbstractCollection) this.target;
                String s;
                if (p == collectionBase) {
                    s = "(this Collection)";
                }
                else {
                    s = String.valueOf(p);
                }
                return s;
            }
            // Formats a map entry as key=value. Either side is replaced with "(this Map)" when it
            // is the map itself, so a map holding itself still prints.
            case 13: {
                final AbstractMap mapBase = (AbstractMap) this.target;
                final Map.Entry entry2 = (Map.Entry) p;
                Intrinsics.checkNotNullParameter(entry2, "it");
                final Object key2 = entry2.getKey();
                String s2;
                if (key2 == mapBase) {
                    s2 = "(this Map)";
                }
                else {
                    s2 = String.valueOf(key2);
                }
                final StringBuilder sb = new StringBuilder();
                sb.append(s2);
                sb.append('=');
                final Object value2 = entry2.getValue();
                String s3;
                if (value2 == mapBase) {
                    s3 = "(this Map)";
                }
                else {
                    s3 = String.valueOf(value2);
                }
                sb.append(s3);
                return sb.toString();
            }
            case 14: {
                // Kind 14 is set by the Lock constructor below; the lock is released with a null
                // argument.
                final Lock lock = (Lock) this.target;
                lock.release(null);
                return Unit.INSTANCE;
            }
            // Persists the check_on_open preference with apply, then writes the same boolean into
            // the state flow. The argument must be a non-null Boolean for the unboxing.
            case 15: {
                final UpdateViewModel target12 = (UpdateViewModel) this.target;
                final boolean value3 = (boolean) p;
                final UpdateChecker updater = target12.updater;
                ((SharedPreferences) updater.prefs.delegate).edit().putBoolean("check_on_open", value3).apply();
                final MutableStateFlow<UpdateUiState> state = updater.state;
                UpdateUiState value4;
                do {
                    value4 = state.getValue();
                } while (!state.compareAndSet(value4, UpdateUiState.copy(value4, value3, null, 0L, null, null, false, false, false, null, false, false, false, null, false, 65531)));
                return Unit.INSTANCE;
            }
            // Renders an attribute as key="value", with the value quoted by JSONValueStore.quoted
            // using the context's formatter.
            case 16: {
                final AttributeContext context = (AttributeContext) this.target;
                final Map.Entry entry3 = (Map.Entry) p;
                Intrinsics.checkNotNullParameter(entry3, "it");
                final String quoted = JSONValueStore.quoted(entry3.getValue(), (ValueFormatter) context.formatter);
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(entry3.getKey());
                sb2.append("=\"");
                sb2.append(quoted);
                sb2.append('\"');
                return sb2.toString();
            }
            // Predicate matching the view node whose autofill id equals the captured one.
            // Intrinsics.areEqual also treats two nulls as equal.
            case 17: {
                final AutofillId target13 = (AutofillId) this.target;
                Intrinsics.checkNotNullParameter((AssistStructure.ViewNode) p, "node");
                return Intrinsics.areEqual(((AssistStructure.ViewNode) p).getAutofillId(), target13);
            }
            // Cases 18 to 20 share one path: the string is resolved by AutofillService.resolve,
            // with the captured activity or service as the first argument.
            case 18: {
                final AutofillAuthActivity autofillAuthActivity = (AutofillAuthActivity) this.target;
                final String str = (String) p;
                final int zero = AutofillAuthActivity.ZERO;
                Intrinsics.checkNotNullParameter(str, "it");
                return AutofillService.resolve(autofillAuthActivity, str);
            }
            case 19: {
                final PriviTraAutofillService priviTraAutofillService = (PriviTraAutofillService) this.target;
                final String str2 = (String) p;
                final int flag = PriviTraAutofillService.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(str2, "it");
                return AutofillService.resolve(priviTraAutofillService, str2);
            }
            case 20: {
                final TotpFillActivity totpFillActivity = (TotpFillActivity) this.target;
                final String str3 = (String) p;
                final int default_VALUE = TotpFillActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(str3, "it");
                return AutofillService.resolve(totpFillActivity, str3);
            }
            case 21: {
                // The removeAll predicate of a delete (ContactSyncHelper.saveContact): the row it names.
                final DeleteAction target14 = (DeleteAction) this.target;
                Intrinsics.checkNotNullParameter((DataRow) p, "it");
                return ((DataRow) p).rowId == target14.dataId;
            }
            // Folds one line into CRLF-terminated pieces measured in UTF-8 bytes. The first piece
            // holds up to 75 bytes and each later piece up to 74 after a leading space. For
            // example, 160 ASCII bytes give 75, then a space and 74, then a space and the last 11.
            case 22: {
                final StringBuilder s4 = (StringBuilder) this.target;
                final String s5 = (String) p;
                Intrinsics.checkNotNullParameter(s5, "line");
                Intrinsics.checkNotNullParameter(s4, "b");
                byte[] bytes = s5.getBytes(Charsets.UTF_8);
                boolean firstLine = true;
                while (true) {
                    // continuation lines start with a space, so they hold one octet less
                    int n4 = firstLine ? 75 : 74;
                    // The remaining bytes fit: this is either a short line's only piece or the
                    // last piece of a long one, and it ends the loop.
                    if (bytes.length <= n4) {
                        if (!firstLine) {
                            s4.append(' ');
                        }
                        s4.append(new String(bytes, Charsets.UTF_8)).append("\r\n");
                        return Unit.INSTANCE;
                    }
                    // never split inside a UTF-8 sequence
                    while (n4 > 0 && (bytes[n4] & 0xC0) == 0x80) {
                        n4--;
                    }
                    if (!firstLine) {
                        s4.append(' ');
                    }
                    s4.append(new String(bytes, 0, n4, Charsets.UTF_8));
                    s4.append("\r\n");
                    // The remainder starts at the lead byte found above, so the next piece begins
                    // on a whole character.
                    bytes = ArraysKt.copyOfRange(bytes, n4, bytes.length);
                    firstLine = false;
                }
            }
            // Keeps, in their original order, the ledger's settle entries that are absent from the
            // captured set. It returns a ledger copy carrying that filtered list.
            case 23: {
                final HashSet target15 = (HashSet) this.target;
                Intrinsics.checkNotNullParameter((FileLedger) p, "l");
                final Iterable settle = ((FileLedger) p).settle;
                final ArrayList list = new ArrayList();
                for (final Object next : settle) {
                    if (!target15.contains((SettleEntry) next)) {
                        list.add(next);
                    }
                }
                return FileLedger.copy((FileLedger) p, null, list, null, 5);
            }
            // Returns the ledger from removeUpload for the captured file's blobId.
            case 24: {
                final Dkf1File dkf1File = (Dkf1File) this.target;
                Intrinsics.checkNotNullParameter((FileLedger) p, "it");
                return ((FileLedger) p).removeUpload(dkf1File.blobId);
            }
            // Builds a user message for a refusal and names the login by its display title, looked
            // up in the captured map by entryId. A missing entry or a null title becomes "" before
            // being passed, with "Login", to VaultTextKt.quotedName.
            case 25: {
                final LinkedHashMap target16 = (LinkedHashMap) this.target;
                final Refusal refusal = (Refusal) p;
                Intrinsics.checkNotNullParameter(refusal, "r");
                final LoginEntry loginEntry = (LoginEntry) target16.get(refusal.entryId);
                String displayTitle = null;
                if (loginEntry != null) {
                    displayTitle = loginEntry.displayTitle();
                }
                String s6;
                if (displayTitle == null) {
                    s6 = "";
                }
                else {
                    s6 = displayTitle;
                }
                final String quotedName = VaultTextKt.quotedName(s6, "Login");
                Intrinsics.checkNotNullParameter(quotedName, "login");
                // The message is chosen by the reason's ordinal, 0 to 3; any other ordinal throws
                // IllegalStateError. Only ordinal 0 includes a size, the refusal's maxBytes
                // formatted by AppUtils.formatByteSize.
                switch (refusal.reason.ordinal()) {
                    default: {
                        throw new IllegalStateError(0);
                    }
                    case 3: {
                        return StringFormat.concat3("PriviTra cannot upload a file on ", quotedName, ". It was removed; add it again.");
                    }
                    case 2: {
                        return quotedName.concat(" was moved to the bin on another device, so its new file was removed.");
                    }
                    case 1: {
                        return StringFormat.concat3("Your PriviTra storage is full, so a file on ", quotedName, " was removed.");
                    }
                    case 0: {
                        return StringFormat.concat5("A file on ", quotedName, " was larger than your plan allows (", AppUtils.formatByteSize(refusal.maxBytes), "), so it was removed.");
                    }
                }
            }
            // Copies the given LoginEntry with storedCode.stored passed into the copy; the
            // argument must be a LoginEntry.
            case 26: {
                final StoredCode storedCode = (StoredCode) this.target;
                return LoginEntry.copy((LoginEntry) p, null, null, null, null, null, null, storedCode.stored, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2097087);
            }
            // Forwards picked URIs to onAdd only when the list is non-empty, so an empty pick
            // leaves onAdd uncalled.
            case 27: {
                final LoginFilesActions loginFilesActions = (LoginFilesActions) this.target;
                final List list2 = (List) p;
                Intrinsics.checkNotNullParameter(list2, "uris");
                if (!list2.isEmpty()) {
                    loginFilesActions.onAdd.invoke(list2);
                }
                return Unit.INSTANCE;
            }
            // Copies the login with the captured app added to its androidApps through
            // CollectionsHelper.plus.
            case 28: {
                final AndroidApp androidApp = (AndroidApp) this.target;
                final LoginEntry loginEntry2 = (LoginEntry) p;
                Intrinsics.checkNotNullParameter(loginEntry2, "it");
                return LoginEntry.copy(loginEntry2, null, null, null, null, null, null, null, null, false, null, CollectionsHelper.plus(loginEntry2.androidApps, androidApp), 0, 0, 0L, 0L, 0L, null, null, false, 0L, 2096127);
            }
            // Every kind outside 0 to 28 lands here. The DisposableEffect scope is only
            // null-checked, and a new CleanupTask(13, renderer) is returned.
            default: {
                final PdfRenderer pdfRenderer = (PdfRenderer) this.target;
                Intrinsics.checkNotNullParameter((u0.d0_2) p, "$this$DisposableEffect");
                return new CleanupTask(13, pdfRenderer);
            }
        }
    }

    /**
     * Fixes kind 14 and keeps only the lock; the waiter is not stored.
     */
    public DispatchLambda2(Lock lock, LockWaiter waiter) {
        this.kind = 14;
        this.target = lock;
    }
}
