/*
 * Packs many one-argument callbacks into one class: caseId picks the branch, and that branch casts
 * up to three captured values, together with the argument invoke receives, to the types it needs.
 * The branches read the iterations and salt_b64 fields of an object, write KeePass XML custom data
 * and icon elements, and handle ringtone and document picks for alert sounds. Others handle
 * permission and autofill results, build list and edit UI, collect paged password imports, and
 * update state after an import or rename. Most branches return Unit, but cases 9, 10 and 11 return
 * a CustomIconEntry, a new UiState and the result of createEditText.
 */
package app.vault;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import app.alerts3.AlertChannelManager;
import app.alerts3.AlertSoundChoice;
import app.alerts3.SoundChoice;
import app.autofill2.AppCaller;
import app.autofill2.AppUtils;
import app.autofill2.AuthActivityLambda;
import app.autofill2.CardListContent;
import app.autofill2.CredentialHelper;
import app.autofill2.ParsedFill;
import app.autofill2.ValueExtractor;
import app.contacts.EntryReader;
import listkeys.KeyLambda;
import app.privitra.sync.IntentExtras;
import app.sync.PasswordsClient;
import app.sync.FileImportResult;
import app.ui.DispatchLambda2;
import app.ui.SemanticsUpdater;
import app.ui.StateCallback;
import app.vault2.LoginFileRow;
import app.vault2.Screen;
import app.vault2.UiState;
import app.vault2.VaultTextKt;
import listtypes.TypeLambda;
import edit.EditOptions;
import io.privitra.android.autofill.AutofillAuthActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kdb.model.BinaryEntry;
import kdb.model.CustomIconEntry;
import kdb.model.Meta;
import kdb.model.ObjectMetadata;
import kdb.writer.DataLambda;
import kdbxheader.Kdbx4Header;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;
import xml.EntryNode;

public final class UiTask implements u6.Function1 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public UiTask(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Case 10 constructor: the import result goes into third, while first and second hold the
     * status and reload-key holders.
     */
    public UiTask(ImportResult result, v6.t_2 importStatus, v6.t_2 reloadKey) {
        this.caseId = 10;
        this.third = result;
        this.first = importStatus;
        this.second = reloadKey;
    }

    /**
     * Case 0 constructor: the reader goes into third and the salt holder into second, matching the
     * slots that case 0 reads.
     */
    public UiTask(v6.t_2 iterations, EntryReader reader, v6.t_2 salt) {
        this.caseId = 0;
        this.first = iterations;
        this.third = reader;
        this.second = salt;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.caseId) {
            case 0:
                v6.t_2 objectRef = (v6.t_2) this.first;
                EntryReader entryReader = (EntryReader) this.third;
                v6.t_2 objectRef2 = (v6.t_2) this.second;
                String it = (String) obj;
                // Runs once for each object key k: iterations and salt_b64 are read into their
                // holders, and every other key's value is skipped so the reader stays on the next
                // key; a repeated key overwrites the earlier value.
                Intrinsics.checkNotNullParameter(it, "k");
                if (it.equals("iterations")) {
                    objectRef.d = entryReader.readIterations();
                } else if (it.equals("salt_b64")) {
                    objectRef2.d = entryReader.readSaltB64();
                } else {
                    entryReader.skipValue();
                }
                return Unit.INSTANCE;
            case 1:
                BinaryEntry context = (BinaryEntry) this.first;
                String key = (String) this.second;
                kdb.model.CustomDataItem binaryEntry = (kdb.model.CustomDataItem) this.third;
                EntryNode node = (EntryNode) obj;
                Intrinsics.checkNotNullParameter(node, "$this$element");
                // Key and Value are always written, and LastModificationTime only when the
                // parent's options report extended fields.
                EntryNode.element$default(node, "Key", new SemanticsUpdater(key, 6), 2);
                EntryNode.element$default(node, "Value", new DispatchLambda2(7, binaryEntry), 2);
                if (((kdb.model.Options) (Object) context.parent).hasExtendedFields()) {
                    EntryNode.element$default(node, "LastModificationTime", new ScopedAction(context, 1, binaryEntry), 2);
                }
                return Unit.INSTANCE;
            case 2:
                BinaryEntry context2 = (BinaryEntry) this.first;
                UUID uid = (UUID) this.second;
                ObjectMetadata objectMetadata2 = (ObjectMetadata) this.third;
                EntryNode node2 = (EntryNode) obj;
                Intrinsics.checkNotNullParameter(node2, "$this$element");
                // UUID and Data are always written, and Name then LastModificationTime are added
                // only for extended fields.
                EntryNode.element$default(node2, "UUID", new DispatchLambda2(8, uid), 2);
                EntryNode.element$default(node2, "Data", new DataLambda(objectMetadata2, 0), 2);
                if (((kdb.model.Options) (Object) context2.parent).hasExtendedFields()) {
                    EntryNode.element$default(node2, "Name", new DataLambda(objectMetadata2, 1), 2);
                    EntryNode.element$default(node2, "LastModificationTime", new ScopedAction(context2, 2, objectMetadata2), 2);
                }
                return Unit.INSTANCE;
            case 3:
                Function1 m = (Function1) this.first;
                Context ctx = (Context) this.second;
                Function1 b = (Function1) this.third;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // A result without a data intent changes nothing.
                Intent intent = result.getData();
                if (intent != null) {
                    // From API 33 the typed parcelable lookup is used; older versions read the
                    // picked-URI extra directly.
                    Uri uri = Build.VERSION.SDK_INT >= 33 ? (Uri) IntentExtras.getParcelableUri(intent) : (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                    // A null picked URI means the silent choice, which only m receives, while a
                    // real ringtone goes to both m and b.
                    if (uri == null) {
                        m.invoke(AlertSoundChoice.SILENT_CHOICE);
                    } else {
                        Ringtone r = RingtoneManager.getRingtone(ctx, uri);
                        // The title falls back to Phone sound when no Ringtone is found or the
                        // Ringtone has no title.
                        if (r == null || (str = r.getTitle(ctx)) == null) {
                            str = "Phone sound";
                        }
                        AlertSoundChoice alertSoundChoice = new AlertSoundChoice(SoundChoice.EXTERNAL, null, uri, str, 2);
                        m.invoke(alertSoundChoice);
                        b.invoke(alertSoundChoice);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                AlertChannelManager alertChannelManager = (AlertChannelManager) this.first;
                Function1 m2 = (Function1) this.second;
                Function1 b2 = (Function1) this.third;
                Uri uriPick = (Uri) obj;
                if (uriPick != null) {
                    if (alertChannelManager != null) {
                        try {
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so read access persists; a
                            // SecurityException, e.g. from a provider that grants no persistable
                            // access, is ignored and the pick is still used.
                            alertChannelManager.app.getContentResolver().takePersistableUriPermission(uriPick, 1);
                        } catch (SecurityException unused) {
                        }
                    }
                    // The name comes from the provider's display name when it is non-blank, else
                    // from the URI's last path segment, else it stays Custom file; e.g. a display
                    // name of bell.ogg wins over any path segment.
                    str = "Custom file";
                    if (alertChannelManager != null) {
                        Object displayName;
                        try {
                            Cursor cursorQuery = alertChannelManager.app.getContentResolver().query(uriPick, new String[]{"_display_name"}, null, null, null);
                            if (cursorQuery == null) {
                                displayName = null;
                            } else {
                                try {
                                    // The cursor is closed after a normal read; on an error it is
                                    // closed by closeSafely and the error is rethrown, and the
                                    // outer catch turns any throwable into a failure value that
                                    // counts as no name.
                                    displayName = cursorQuery.moveToFirst() ? cursorQuery.getString(0) : null;
                                } catch (Throwable th) {
                                    CredentialHelper.closeSafely(cursorQuery, th);
                                    throw th;
                                }
                                cursorQuery.close();
                            }
                        } catch (Throwable th2) {
                            displayName = f3.a_2.y(th2);
                        }
                        String str3 = (String) (displayName instanceof Result.Failure ? null : displayName);
                        if (str3 != null && !StringsKt.isBlank(str3)) {
                            str = str3;
                        } else {
                            String lastPathSegment = uriPick.getLastPathSegment();
                            if (lastPathSegment != null) {
                                str = lastPathSegment;
                            }
                        }
                    } else {
                        String str4 = uriPick.getLastPathSegment();
                        if (str4 != null) {
                            str = str4;
                        }
                    }
                    AlertSoundChoice alertSoundChoice2 = new AlertSoundChoice(SoundChoice.EXTERNAL, null, uriPick, str, 2);
                    m2.invoke(alertSoundChoice2);
                    b2.invoke(alertSoundChoice2);
                }
                return Unit.INSTANCE;
            case 5:
                Context ctx2 = (Context) this.first;
                MutableState notifGranted = (MutableState) this.third;
                Function0 block = (Function0) this.second;
                ((Boolean) obj).getClass();
                notifGranted.setValue(Boolean.valueOf(new h3.j_2(ctx2).b.areNotificationsEnabled()));
                block.invoke();
                return Unit.INSTANCE;
            case 6:
                ParsedFill parsed = (ParsedFill) this.first;
                AutofillAuthActivity host = (AutofillAuthActivity) this.second;
                AppCaller caller = (AppCaller) this.third;
                LoginEntry it2 = (LoginEntry) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                kotlin.collections.EmptyList emptyList = g6.v_2.d;
                // The chosen login is handed to finishWithFill together with two empty lists.
                AuthActivityLambda.finishWithFill(host, caller, parsed, f3.a_2.T(it2), emptyList, emptyList);
                return Unit.INSTANCE;
            case 7:
                List fields = (List) this.first;
                r0.i0_2 snackbar = (r0.i0_2) this.second;
                MutableState confirmDelete = (MutableState) this.third;
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                ValueExtractor valueExtractor = new ValueExtractor(5);
                // There is one lazy item per field, and keys, content types and card content are
                // all built from the same fields list.
                int size = fields.size();
                KeyLambda itemLambda = new KeyLambda(valueExtractor, 7, fields);
                TypeLambda contactsLambda = new TypeLambda(1, fields);
                CardListContent cardListContent = new CardListContent(fields, snackbar.real, confirmDelete);
                scope.items(size, itemLambda, contactsLambda, (kotlin.jvm.functions.Function4) new c1.a_2(-632812321, cardListContent, true));
                return Unit.INSTANCE;
            case 8:
                v6.t_2 firstResponse = (v6.t_2) this.first;
                ArrayList out = (ArrayList) this.second;
                PasswordsClient passwordsClient = (PasswordsClient) this.third;
                JSONObject page = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(page, "page");
                // Only the first page seen is kept in firstResponse, and every page's parsed
                // entries are appended to out; e.g. pages A then B leave A in firstResponse and
                // A's entries before B's in out.
                if (firstResponse.d == null) {
                    firstResponse.d = page;
                }
                passwordsClient.getClass();
                g6.t_2.r0(out, PasswordsClient.parseEntries(page));
                return Unit.INSTANCE;
            case 9:
                Kdbx4Header kdbxHeader = (Kdbx4Header) this.first;
                CredentialHelper ic = (CredentialHelper) this.second;
                String iconUUID = (String) this.third;
                Meta meta = (Meta) obj;
                Intrinsics.checkNotNullParameter(meta, "meta");
                return new CustomIconEntry(kdbxHeader.version, ic, meta.binaries, iconUUID);
            case 10:
                ImportResult importResultUi = (ImportResult) this.third;
                v6.t_2 importStatus = (v6.t_2) this.first;
                v6.t_2 reloadKey = (v6.t_2) this.second;
                UiState it3 = (UiState) obj;
                // The message combines the import result with the status holder's current value,
                // and the reload text is read when the callback runs, not when it was built.
                String message = VaultTextKt.importResultMessage(importResultUi, (FileImportResult) importStatus.d);
                String reloadText = (String) reloadKey.d;
                // Switches to the list screen, sets the reload text and the import message and drops
                // the picked KeePass file and its error. The trailing masks make every other field keep its old value.
                return UiState.copy$default(it3, Screen.List, null, false, null, false, 0, false, reloadText, message, false, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, false, null, null, null, false, null, null, false, null, false, false,
                        null, false, false, null, false, false, null, null, null, false, false, 0, false, 0L, null,
                        null, null, 0, false, false, null, null, null, null, null, null, false, 0, null, null,
                        false, false, false, null, null, 0, false, null, false, null, false, false, null, false,
                        false, false, null, false, null, -450, 1073741823, 134217727);
            case 11:
                String secret = (String) this.first;
                EditOptions caller2 = (EditOptions) this.second;
                MutableState visible = (MutableState) this.third;
                Context ctx3 = (Context) obj;
                Intrinsics.checkNotNullParameter(ctx3, "ctx");
                // Builds the Secret Key field with secret as its value and passes the visible
                // state through a StateCallback.
                return AppUtils.createEditText(ctx3, -1, "Secret Key", "", true, secret, caller2, null, new StateCallback(4, (u0.s0_2) visible), 1280);
            default:
                Function2 remove = (Function2) this.first;
                LoginFileRow f2 = (LoginFileRow) this.second;
                MutableState renameTarget = (MutableState) this.third;
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                // The target is cleared only when remove returns true for the blob id and the new
                // name; on false it stays set.
                if (((Boolean) remove.invoke(f2.blobId, name)).booleanValue()) {
                    renameTarget.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
