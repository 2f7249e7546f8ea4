/*
 * Bundles many small no-argument actions with two captured values, and caseId picks which one
 * runs. The actions cover vault key rewrapping, row reading, undo, alert sound, autofill, import
 * and settings callbacks. The constructor stores the values untyped, and invoke casts first and
 * second to the types the chosen case expects, so a wrong pairing fails with a ClassCastException
 * at run time. Most cases forward a captured value to a captured callback and return Unit, but
 * case 8 returns an opened InputStream. Checked exceptions leave invoke through rethrow.
 */
package app.vault;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.alerts3.AlertSoundChoice;
import app.alerts3.ScheduledAlert;
import app.autofill2.ParsedFill;
import app.autofill2.UrlMatcher;
import app.contacts.EntryReader;
import app.contacts2.ContactsStatusListener;
import app.contacts2.ImportReport;
import app.contacts2.Label;
import app.recovery.DekIdKt;
import app.recovery.RecoveryException;
import app.sync.SyncKeyring;
import app.ui2.ImportUiState;
import app.ui2.LoginFilesActions;
import app.ui2.PageKind;
import app.update.UpdateCheckInterval;
import app.vault2.BinUndo;
import app.vault2.FilePreview2;
import app.vault2.IdleLock;
import app.vault2.UiState;
import app.vault2.VaultViewModel;
import io.privitra.android.MainActivity;
import io.privitra.android.autofill.AutofillAuthActivity;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class DispatchTask implements u6.Function0 {
    /**
     * Selects the branch in invoke; any value not matched by cases 0 to 21 runs the busy-guarded
     * default branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchTask(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds a case 1 task that appends one parsed row to dirty; only the list and the reader are
     * stored.
     */
    public DispatchTask(ArrayList dirty, VaultRepository repository, EntryReader reader) {
        this.caseId = 1;
        this.first = dirty;
        this.second = reader;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                VaultRepository vaultRepository = (VaultRepository) obj2;
                SyncKeyring keyring = (SyncKeyring) obj;
                // Case 0 accepts a new key wrap for this vault: the header must exist, and the
                // vault's dek id must match the keyring's before the lockout is cleared.
                DiskStore readHeaderLocked = vaultRepository.readHeader();
                if (readHeaderLocked == null) {
                    throw new IllegalStateException("missing store");
                }
                byte[] bArr = vaultRepository.key;
                // The dek id comes from the unlocked key when it is in memory, otherwise from the
                // id stored in the header; a null id fails the check below just as a mismatch
                // does.
                String compute = bArr != null ? DekIdKt.compute(bArr) : readHeaderLocked.dekId;
                if (compute == null || !Intrinsics.areEqual(keyring.dekId, compute)) {
                    throw new IllegalStateException("the new wrap is not this vault's");
                }
                // Failed attempts and the lockout deadline are reset in memory and, through
                // withLockout with 0 and 0L, in the saved header, so both agree after the save;
                // mask 18 sets bits 1 and 4, marking the two null arguments as defaulted.
                vaultRepository.attempts = 0;
                vaultRepository.lockedUntilMs = 0L;
                VaultRepository.saveStoreMeta$default(vaultRepository, DiskStore.withLockout(readHeaderLocked, 0, 0L), null, compute, keyring, null, 18);
                return unit;
            case 1:
                ArrayList dirty = (ArrayList) obj2;
                EntryReader reader = (EntryReader) obj;
                // The reader callback fills these holders as it meets each field; kind starts
                // empty so that a row without one becomes a login below.
                Ref.ObjectRef id = new Ref.ObjectRef();
                Ref.ObjectRef rev = new Ref.ObjectRef();
                Ref.ObjectRef payload = new Ref.ObjectRef();
                Ref.ObjectRef wrappedDek = new Ref.ObjectRef();
                Ref.ObjectRef kind = new Ref.ObjectRef();
                kind.element = "";
                Ref.BooleanRef tombstone = new Ref.BooleanRef();
                reader.read(new EntryFieldReader(id, reader, rev, payload, wrappedDek, kind, tombstone));
                // rev, id and payload are required and checked in that order, so a row missing
                // several of them reports rev first; each failure leaves through rethrow.
                Integer num = (Integer) rev.element;
                if (num == null) {
                    throw rethrow(new RecoveryException("store row has no rev", 0));
                }
                int intValue = num.intValue();
                String str = (String) id.element;
                if (str == null) {
                    throw rethrow(new RecoveryException("store row has no id", 0));
                }
                String str2 = (String) payload.element;
                if (str2 == null) {
                    throw rethrow(new RecoveryException("store row has no payload", 0));
                }
                Integer num2 = (Integer) wrappedDek.element;
                // A row without its own wrappedDek value takes rev instead, e.g. rev 5 and no
                // wrappedDek gives 5 for both.
                int intValue2 = num2 != null ? num2.intValue() : intValue;
                CharSequence charSequence = (CharSequence) kind.element;
                // A blank kind, including the initial empty string, is stored as login.
                if (StringsKt.isBlank(charSequence)) {
                    charSequence = "login";
                }
                dirty.add(new DiskItem(str, intValue, str2, intValue2, (String) charSequence, tombstone.element));
                return unit;
            case 2:
                VaultViewModel vaultViewModel = (VaultViewModel) obj2;
                BinUndo undo = (BinUndo) obj;
                vaultViewModel.getClass();
                Intrinsics.checkNotNullParameter(undo, "undo");
                String str3 = undo.id;
                // Restoring happens only while the vault is unlocked, and when it is locked the
                // undo is dropped silently; ordinal 0 restores a login, 1 a passkey, 2 an item,
                // and any other ordinal throws.
                if (vaultViewModel.vaultField.isUnlocked()) {
                    int ordinal = undo.kind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            vaultViewModel.restorePasskey(str3);
                        } else {
                            if (ordinal != 2) {
                                throw new e7.o_2(0);
                            }
                            vaultViewModel.restoreItem(str3);
                        }
                    } else {
                        vaultViewModel.restoreLogin(str3);
                    }
                }
                return unit;
            case 3:
                Function1 a = (Function1) obj2;
                Function1 b = (Function1) obj;
                // Both callbacks receive the same system default choice, a before b.
                AlertSoundChoice alertSoundChoice = AlertSoundChoice.SYSTEM_DEFAULT_CHOICE;
                a.invoke(alertSoundChoice);
                b.invoke(alertSoundChoice);
                return unit;
            case 4:
                Function1 old = (Function1) obj2;
                AlertSoundChoice choice = (AlertSoundChoice) obj;
                old.invoke(choice);
                return unit;
            case 5:
                Function1 start = (Function1) obj2;
                ScheduledAlert a2 = (ScheduledAlert) obj;
                // Only the alert's id is passed on, not the alert itself.
                start.invoke(a2.id);
                return unit;
            case 6:
                ParsedFill parsed = (ParsedFill) obj2;
                AutofillAuthActivity host = (AutofillAuthActivity) obj;
                Intrinsics.checkNotNullParameter(parsed, "parsed");
                String str4 = parsed.webDomain;
                // The title is the web domain when the request has one, otherwise the calling
                // app's package name; the URL is built from the domain and scheme either way.
                String title = str4 == null ? parsed.packageName : str4;
                String buildUrl = UrlMatcher.buildUrl(str4, parsed.webScheme);
                Intrinsics.checkNotNullParameter(title, "title");
                // 268435456 is FLAG_ACTIVITY_NEW_TASK and result 0 is RESULT_CANCELED, so the
                // autofill request ends unfilled while MainActivity opens with the title and URL
                // as extras.
                Intent addFlags = new Intent(host, (Class<?>) MainActivity.class).addFlags(268435456);
                addFlags.putExtra("io.privitra.android.extra.NEW_LOGIN_TITLE", title);
                addFlags.putExtra("io.privitra.android.extra.NEW_LOGIN_URL", buildUrl);
                Intrinsics.checkNotNullExpressionValue(addFlags, "putExtra(...)");
                host.startActivity(addFlags);
                host.setResult(0);
                host.finish();
                return unit;
            case 7:
                ((SharedPreferences) obj2).unregisterOnSharedPreferenceChangeListener((ContactsStatusListener) obj);
                return unit;
            case 8:
                ContentResolver resolver = (ContentResolver) obj2;
                Uri uri = (Uri) obj;
                try {
                    // The opened stream is returned unclosed, so the caller owns it; a null stream
                    // is turned into an IOException, which rethrow lets escape invoke unchanged.
                    InputStream inputStream = resolver.openInputStream(uri);
                    if (inputStream != null) {
                        return inputStream;
                    }
                    throw new IOException("the file could not be read");
                } catch (IOException ex) {
                    throw rethrow(ex);
                }
            case 9:
                List sink = (List) obj2;
                ImportReport report = (ImportReport) obj;
                // The sink is cleared first, so it ends up holding exactly the report's label
                // names in report order, with duplicates kept.
                sink.clear();
                ArrayList arrayList = report.labels;
                ArrayList list = new ArrayList(g6.p_2.p0(arrayList));
                int size = arrayList.size();
                while (i2 < size) {
                    list.add(((Label) arrayList.get(i2)).name);
                    i2++;
                }
                sink.addAll(list);
                return unit;
            case 10:
                MutableState importing = (MutableState) obj2;
                MutableIntState reloadKey = (MutableIntState) obj;
                // Clearing importing and bumping reloadKey, e.g. from 3 to 4, gives anything keyed
                // on reloadKey a new value to react to.
                importing.setValue(null);
                reloadKey.setIntValue(reloadKey.getIntValue() + 1);
                return unit;
            case 11:
                Function1 sink2 = (Function1) obj2;
                List fields = (List) obj;
                sink2.invoke(g6.n_2.M0(fields, new CustomField(null, 7)));
                return unit;
            case 12:
                LoginFilesActions actions = (LoginFilesActions) obj2;
                FilePreview2 f = (FilePreview2) obj;
                actions.onOpenWith.invoke(f.blobId);
                return unit;
            case 13:
                Function1 onSelected = (Function1) obj2;
                AndroidApp a3 = (AndroidApp) obj;
                onSelected.invoke(a3);
                return unit;
            case 14:
                Function1 onFix = (Function1) obj2;
                PasswordIssue p = (PasswordIssue) obj;
                onFix.invoke(p);
                return unit;
            case 15:
                Function1 onKindChange = (Function1) obj2;
                ItemKind it = (ItemKind) obj;
                onKindChange.invoke(it);
                return unit;
            case 16:
                Context ctx = (Context) obj2;
                Intent intent2 = (Intent) obj;
                // Any exception from startActivity, such as no app handling the intent, is
                // dropped, and the task still returns Unit.
                try {
                    ctx.startActivity(intent2);
                } catch (Exception unused) {
                }
                return unit;
            case 17:
                Function1 onChange = (Function1) obj2;
                ItemField field = (ItemField) obj;
                onChange.invoke(field);
                return unit;
            case 18:
                ImportUiState importUi = (ImportUiState) obj2;
                MutableState preview2 = (MutableState) obj;
                preview2.setValue("");
                importUi.onClose.invoke();
                return unit;
            case 19:
                Function1 onIntervalChange = (Function1) obj2;
                UpdateCheckInterval it2 = (UpdateCheckInterval) obj;
                onIntervalChange.invoke(it2);
                return unit;
            case 20:
                Function1 onTimeoutChange = (Function1) obj2;
                IdleLock it3 = (IdleLock) obj;
                onTimeoutChange.invoke(it3);
                return unit;
            case 21:
                Function1 onNav = (Function1) obj2;
                PageKind it4 = (PageKind) obj;
                onNav.invoke(it4);
                return unit;
            default:
                // In the default branch the block runs only while the UI state is not busy, so
                // calls made during busy work are ignored rather than queued.
                UiState s = (UiState) obj2;
                Function0 block = (Function0) obj;
                if (!s.busy) {
                    block.invoke();
                }
                return unit;
        }
    }

    // Lets a checked exception pass through invoke(), which declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...) to end the
        // path.
        throw (T) thrown;
    }
}
