/*
 * Runs one of eight vault, autofill and settings actions as a no-argument function, chosen by the
 * integer id fixed at construction. The five Object fields are untyped slots that each branch of
 * invoke casts to its own types, so a task only works if its constructor received values of
 * exactly those types; a mismatch fails with ClassCastException when invoke runs. Branches 0 to 3
 * read and rewrite vault data through VaultRepository using the byte array held in seed, branch 4
 * answers an autofill request, 5 asks the user to confirm the device credential, 6 starts a
 * KeePass import, and every other id launches a settings task. Branch 0 returns the resulting
 * entry, branch 1 a list of item ids, and the rest Unit.
 */
package app.vault;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.Toast;

import app.autofill2.AppCaller;
import app.autofill2.AutofillFieldMapper;
import app.autofill2.CredentialHelper;
import app.autofill2.AuthActivityLambda;
import app.autofill2.ParsedFill;
import app.autofill2.ParsedSave;
import app.autofill2.RequestType;
import app.autofill2.ScoredEntry;
import app.autofill2.UrlMatcher;
import app.autofill2.VaultManager;
import app.recovery.RecoveryException;
import app.recovery.EnvelopeKt;
import app.sync.SyncCipherItem;
import app.text.StringUtils;
import app.text.TextUtils2;
import app.ui2.ImportUiState;
import app.ui2.SettingsScreensKt;
import app.util.VaultHelpers;
import app.vault.util.VaultUtils;
import app.vault2.BiometricAuthCallback;
import auth.BiometricKeyHelper;
import base.Unit;
import checks.Intrinsics;
import collections.ByteArrays;
import collections.EmptyList;
import collections.IterableUtils;
import collections.ListUtils;
import coroutines.CoroutineLauncher;
import coroutines.IllegalStateError;
import credential.util.KeyGenHelper;
import functions.Action0;
import functions.Action1;
import functions.Action3;
import io.privitra.android.autofill.AutofillAuthActivity;
import layout.PaddingValues;
import result.Action2;
import kotlinx.coroutines.CoroutineScope;
import state.DerivedStateSource;
import state.MutableState;
import tasks.SettingsLaunchTask;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

public final class VaultTask implements u6.Function0 {
    /**
     * Selects the branch of invoke and never changes; the first constructor always sets 7, which
     * lands in the default branch.
     */
    public final int id;
    /**
     * Untyped argument slots whose meaning depends on id; each branch casts them, so the stored
     * value must match that branch's cast.
     */
    public final Object key;
    public final Object seed;
    public final Object server;
    public final Object result;
    public final Object recordId;

    /**
     * Builds the settings-launch task; the Context goes into server and the string into result,
     * matching the casts in the default branch.
     */
    public VaultTask(CoroutineScope key, MutableState seed, Context server, String result, MutableState recordId) {
        id = 7;
        this.key = key;
        this.seed = seed;
        this.server = server;
        this.result = result;
        this.recordId = recordId;
    }

    /**
     * Stores its second argument in seed and its third in result, the same order as the next
     * constructor, so the branch read does not depend on which one the arguments' types pick.
     */
    public VaultTask(Object obj, Serializable serializable, Serializable serializable2, Object obj2, Object obj3, int id) {
        this.id = id;
        this.key = obj;
        this.seed = serializable;
        this.result = serializable2;
        this.server = obj2;
        this.recordId = obj3;
    }

    /**
     * The arguments fill key, seed, result, server and recordId in that order, which differs from
     * the field declaration order.
     */
    public VaultTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int id) {
        this.id = id;
        this.key = obj;
        this.seed = obj2;
        this.result = obj3;
        this.server = obj4;
        this.recordId = obj5;
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals once; empty starts as the shared empty list and branch 4 may
        // replace it with matching items.
        int id = this.id;
        List<Object> empty = EmptyList.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        Intent intent = null;
        Object recordId = this.recordId;
        Object result = this.result;
        Object server = this.server;
        Object seed = this.seed;
        Object key = this.key;
        switch (id) {
            // Merges an edit of a stored entry's labels field by field against the labels the
            // editor started from (server) and the current stored ones, throwing
            // NoSuchElementException when the id in result is absent or its record does not
            // decrypt.
            case 0: {
                VaultRepository vaultRepository = (VaultRepository) key;
                byte[] bArr = (byte[]) seed;
                String str = (String) result;
                PasskeyLabels passkeyLabels = (PasskeyLabels) server;
                PasskeyLabels editedLabels = (PasskeyLabels) recordId;
                vaultRepository.storeEntry(null, bArr);
                DiskItem diskItem = (DiskItem) vaultRepository.records.get(str);
                if (diskItem == null) {
                    throw new NoSuchElementException(str);
                }
                PasskeyEntry decryptLogin = VaultRepository.decryptLogin(bArr, diskItem);
                if (decryptLogin == null) {
                    throw new NoSuchElementException(str);
                }
                PasskeyLabels labels = decryptLogin.toLabels();
                Intrinsics.checkParameter(passkeyLabels, "base");
                Intrinsics.checkParameter(editedLabels, "edited");
                // For example, with base title A and stored title B, an edited title of A keeps B,
                // while an edited title of C replaces B; favorite follows the same rule.
                String str5 = editedLabels.loginId;
                String str4 = editedLabels.folder;
                String str3 = editedLabels.notes;
                String str2 = editedLabels.title;
                // fields the edit left unchanged take the stored value
                String title = Intrinsics.areEqual(str2, passkeyLabels.title) ? labels.title : str2;
                String notes = Intrinsics.areEqual(str3, passkeyLabels.notes) ? labels.notes : str3;
                String folder = Intrinsics.areEqual(str4, passkeyLabels.folder) ? labels.folder : str4;
                boolean z = editedLabels.favorite;
                boolean favorite = z == passkeyLabels.favorite ? labels.favorite : z;
                String loginId = Intrinsics.areEqual(str5, passkeyLabels.loginId) ? labels.loginId : str5;
                // Writes only when the merged labels differ from what is stored, so an edit that
                // changes nothing skips the re-seal and the store save, and the stored entry is
                // returned as is.
                if (!new PasskeyLabels(title, notes, folder, favorite, loginId).equals(decryptLogin.toLabels())) {
                    // The result of bumpLegacyRecord replaces decryptLogin, so the caller receives
                    // the rewritten entry; saveStore then persists it with the same key.
                    decryptLogin = vaultRepository.bumpLegacyRecord(bArr, PasskeyEntry.copy(decryptLogin, title, notes, folder, favorite, loginId, 0, 0, 0L, 0L, 0L, 0L, 1040639), diskItem, false);
                    vaultRepository.saveStore(bArr);
                }
                return decryptLogin;
            }
            // Reconciles local disk items against the remote items in result, keyed by id: items
            // to upload are appended to the list in server, merged items are put in the map in
            // recordId, and the ids of local-only items whose payload will not open with the key
            // are returned.
            case 1: {
                VaultRepository vaultRepository2 = (VaultRepository) key;
                LinkedHashMap linkedHashMap = (LinkedHashMap) result;
                byte[] bArr2 = (byte[]) seed;
                ArrayList arrayList = (ArrayList) server;
                Map map = (LinkedHashMap) recordId;
                List sampleEntries = VaultRepository.sampleEntries;
                DiskStore diskStore = null;
                try {
                    // A header that cannot be read is treated like an empty store, so the loop
                    // runs zero times and an empty list is returned.
                    diskStore = vaultRepository2.readHeader();
                } catch (Exception unused) {
                }
                ArrayList arrayList2 = new ArrayList<>();
                List list;
                if (diskStore != null) {
                    list = diskStore.items;
                } else {
                    list = null;
                }
                for (Iterator iterator = (list != null ? list : empty).iterator(); iterator.hasNext();) {
                    DiskItem diskItem2 = (DiskItem) iterator.next();
                    String str6 = diskItem2.itemId;
                    int i = diskItem2.pushedRev;
                    int i2 = diskItem2.rev;
                    String str7 = diskItem2.entryKind;
                    String str8 = diskItem2.payload;
                    SyncCipherItem syncCipherItem = (SyncCipherItem) linkedHashMap.get(str6);
                    // Items the remote also has are only touched when they are logins with local
                    // revisions not yet pushed, that is rev greater than pushedRev; otherwise
                    // neither output receives them.
                    if (syncCipherItem != null) {
                        String str9 = syncCipherItem.payload;
                        int i3 = syncCipherItem.rev;
                        String str10 = syncCipherItem.id;
                        LoginEntry loginEntry;
                        LoginEntry decryptEntry;
                        DiskItem conflictItem;
                        // A conflicting copy is made only when both sides decrypt and their
                        // contents differ; if either side fails to decrypt, this id gets no copy
                        // and no merge.
                        if (Intrinsics.areEqual(str7, "login") && i2 > i
                                && (loginEntry = VaultRepository.decryptEntry(i2, str6, str8, bArr2)) != null
                                && (decryptEntry = VaultRepository.decryptEntry(i3, str10, str9, bArr2)) != null
                                && !VaultRepository.entriesEqual(loginEntry, decryptEntry)) {
                            LoginEntry duplicate = VaultUtils.withoutFiles(loginEntry);
                            String uuid = UUID.randomUUID().toString();
                            Intrinsics.checkValue(uuid, "toString(...)");
                            // The copy gets a fresh random id, so it is stored alongside the
                            // remote item rather than replacing it, and its title gains the
                            // conflict suffix.
                            LoginEntry copy = LoginEntry.copy(duplicate, uuid, loginEntry.displayTitle().concat(" (conflicting copy)"), null, null, null, null, null, null, false, null, null, 1, 0, System.currentTimeMillis(), 0L, 0L, null, null, false, 1L, 1038332);
                            byte[] encoded = VaultHelpers.toJsonBytes(copy);
                            try {
                                // The id is bound into the associated data, so the sealed payload
                                // only opens under the id it was sealed for.
                                byte[] aad = EnvelopeKt.join("dkp1", "item", copy.id);
                                String str11 = copy.id;
                                int i4 = copy.rev;
                                String d = EnvelopeKt.seal(bArr2, encoded, aad);
                                conflictItem = new DiskItem(str11, i4, d, 0, null, 48);
                            } finally {
                                ByteArrays.wipe(encoded);
                            }
                        } else {
                            conflictItem = null;
                        }
                        if (conflictItem != null) {
                            arrayList.add(conflictItem);
                        }
                        DiskItem diskItem3;
                        if (Intrinsics.areEqual(str7, "login") && i2 > i) {
                            LoginEntry decryptEntry2 = VaultRepository.decryptEntry(i2, str6, str8, bArr2);
                            if (decryptEntry2 != null) {
                                LoginEntry decryptEntry3 = VaultRepository.decryptEntry(i3, str10, str9, bArr2);
                                if (decryptEntry3 != null) {
                                    // The merge starts from the remote entry and adds files only
                                    // the local one has; a null result means nothing is merged for
                                    // this id.
                                    LoginEntry merged = VaultUtils.appendMissingFiles(decryptEntry3, decryptEntry2);
                                    if (merged != null) {
                                        // The new sequence is one past the larger of the two:
                                        // remote seq 7 and local seq 9 give 10.
                                        long[] jArr = {decryptEntry3.seq, decryptEntry2.seq};
                                        long j = jArr[0];
                                        long j2 = jArr[1];
                                        if (j < j2) {
                                            j = j2;
                                        }
                                        long nextSeq = j + 1L;
                                        // capped at the largest integer a double holds exactly
                                        byte[] encoded2 = VaultHelpers.toJsonBytes(LoginEntry.copy(merged, null, null, null, null, null, null, null,
                                                null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false,
                                                nextSeq > 9007199254740991L ? 9007199254740991L : nextSeq, 1048575));
                                        try {
                                            byte[] aad2 = EnvelopeKt.join("dkp1", "item", str10);
                                            String d2 = EnvelopeKt.seal(bArr2, encoded2, aad2);
                                            // The merged item keeps the remote id and takes a
                                            // revision one past the remote's, so it is newer than
                                            // what the server holds.
                                            diskItem3 = new DiskItem(str10, i3 + 1, d2, syncCipherItem.rev, null, 48);
                                        } finally {
                                            ByteArrays.wipe(encoded2);
                                        }
                                    } else {
                                        diskItem3 = null;
                                    }
                                } else {
                                    diskItem3 = null;
                                }
                            } else {
                                diskItem3 = null;
                            }
                        } else {
                            diskItem3 = null;
                        }
                        if (diskItem3 != null) {
                            map.put(diskItem3.itemId, diskItem3);
                        }
                    } else {
                        // An item the remote lacks is only queued for upload if its payload opens
                        // with the key and its own id; the plaintext is wiped at once, since only
                        // the check matters.
                        try {
                            CredentialHelper.wipeBytes(EnvelopeKt.open(bArr2, str8, EnvelopeKt.join("dkp1", "item", str6)));
                        } catch (Exception unused2) {
                            // Items that fail to open are reported by id and left out of the
                            // upload list.
                            arrayList2.add(str6);
                            continue;
                        }
                        arrayList.add(DiskItem.copy(diskItem2, 0, null, 0, 55));
                    }
                }
                return arrayList2;
            }
            // Creates a new vault and refuses to run when the store file exists, so an existing
            // vault file is not overwritten here.
            case 2: {
                VaultRepository vaultRepository3 = (VaultRepository) key;
                byte[] bArr3 = (byte[]) seed;
                byte[] secretKey = (byte[]) result;
                byte[] serverBytes = (byte[]) server;
                byte[] recordBytes = (byte[]) recordId;
                File file = vaultRepository3.storeFile();
                LinkedHashMap entries = vaultRepository3.entries;
                if (file.exists()) {
                    throw new IllegalStateException("vault already exists");
                }
                // The in-memory key is always 32 bytes: Arrays.copyOf truncates a longer seed and
                // pads a shorter one with zeros.
                byte[] copyOf = Arrays.copyOf(bArr3, 32);
                Intrinsics.checkValue(copyOf, "copyOf(...)");
                vaultRepository3.key = copyOf;
                vaultRepository3.secretKey = secretKey;
                // Both maps are cleared before seeding, so no entries from an earlier session
                // carry into the new vault.
                entries.clear();
                vaultRepository3.records.clear();
                PasswordOptions passwordOptions = new PasswordOptions(30);
                Iterable iterable = VaultRepository.sampleEntries;
                ArrayList arrayList3 = new ArrayList<>(IterableUtils.sizeOrDefault(iterable));
                // Each sample entry gets a fresh random id, a newly generated password, the
                // current time for both timestamps and sequence 1.
                for (LoginEntry loginEntry2 : (Iterable<LoginEntry>) iterable) {
                    String uuid2 = UUID.randomUUID().toString();
                    Intrinsics.checkValue(uuid2, "toString(...)");
                    arrayList3.add(LoginEntry.copy(loginEntry2, uuid2, null, null, OtpSupport.INSTANCE.generatePassword(passwordOptions, vaultRepository3.random), null, null, null, null, false, null, null, 0, 0, System.currentTimeMillis(), System.currentTimeMillis(), 0L, null, null, false, 1L, 1023990));
                }
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    LoginEntry loginEntry3 = (LoginEntry) it.next();
                    entries.put(loginEntry3.id, loginEntry3);
                }
                // Failed-attempt count and lockout time are reset before the first save, so the
                // new vault starts unlocked.
                vaultRepository3.attempts = 0;
                vaultRepository3.lockedUntilMs = 0L;
                // The vault file is written before saveEncrypted, and the same secret key is
                // passed to both.
                vaultRepository3.saveVault(bArr3, serverBytes, vaultRepository3.version, recordBytes, secretKey, null);
                vaultRepository3.saveEncrypted(secretKey);
                return unit;
            }
            // Applies remote deletions to local logins: entries deleted on the remote side are
            // marked deleted locally and their ids are added to the list in recordId.
            case 3: {
                VaultRepository vaultRepository4 = (VaultRepository) key;
                byte[] bArr4 = (byte[]) seed;
                List items = (List) result;
                Set set = (Set) server;
                ArrayList deletedIds = (ArrayList) recordId;
                vaultRepository4.storeEntry(null, bArr4);
                LinkedHashMap entries = vaultRepository4.entries;
                for (SyncCipherItem syncCipherItem2 : (List<SyncCipherItem>) items) {
                    String str12 = syncCipherItem2.id;
                    int rev = syncCipherItem2.rev;
                    String payload = syncCipherItem2.payload;
                    // Only items with a non-blank id, a payload starting with the dkp1. prefix and
                    // the login kind are considered.
                    if (!StringUtils.isBlank(str12) && TextUtils2.startsWith(payload, "dkp1.", false) && Intrinsics.areEqual(syncCipherItem2.entryKind, "login")) {
                        LoginEntry loginEntry4 = (LoginEntry) entries.get(str12);
                        // Skipped: ids with no local entry, entries already deleted, ids in the
                        // set from server, and remote revisions not newer than the last push; with
                        // pushedRev 4, remote rev 4 is skipped and rev 5 is applied.
                        if (loginEntry4 == null || loginEntry4.isDeleted() || set.contains(str12) || rev <= loginEntry4.pushedRev) {
                            continue;
                        }
                        LoginEntry remoteEntry;
                        try {
                            // Payloads that throw RecoveryException when opened or parsed, or that
                            // are not login items, are skipped so one bad item does not stop the
                            // batch.
                            byte[] plain = EnvelopeKt.open(bArr4, payload, EnvelopeKt.join("dkp1", "item", str12));
                            List sampleEntries = VaultRepository.sampleEntries;
                            if (!VaultHelpers.isLoginKind(plain)) {
                                continue;
                            }
                            remoteEntry = VaultHelpers.parseLoginItem(str12, rev, plain);
                        } catch (RecoveryException unused3) {
                            continue;
                        }
                        // A remote entry that is not deleted changes nothing here; only the
                        // deletion is taken from the remote side.
                        if (remoteEntry.isDeleted()) {
                            long j3 = remoteEntry.deletedAtEpochMs;
                            long[] jArr2 = {loginEntry4.seq, remoteEntry.seq};
                            long j4 = jArr2[0];
                            long j5 = jArr2[1];
                            if (j4 < j5) {
                                j4 = j5;
                            }
                            long nextSeq = j4 + 1L;
                            // The local entry keeps its content but takes the remote deletion time
                            // and a sequence one past the larger of both, capped as in branch 1.
                            entries.put(str12,
                                    LoginEntry.copy(loginEntry4, null, null, null, null, null, null, null, null, false, null, null,
                                    0, 0, 0L, 0L, j3, null, null, false,
                                    nextSeq > 9007199254740991L ? 9007199254740991L : nextSeq, 1015807));
                            deletedIds.add(str12);
                        }
                    }
                }
                // The store is saved once after the loop and only when the list is non-empty,
                // which includes any ids it already held on entry.
                if (!deletedIds.isEmpty()) {
                    vaultRepository4.saveStore(bArr4);
                }
                return unit;
            }
            // Decides how the autofill activity answers: a cached save request is handled first;
            // otherwise the pending fill request is matched against stored logins and passkeys,
            // and with neither there is nothing to do.
            case 4: {
                AutofillAuthActivity autofillAuthActivity = (AutofillAuthActivity) key;
                CoroutineScope coroutineScope = (CoroutineScope) seed;
                AppCaller appCaller = (AppCaller) result;
                MutableState mutableState = (MutableState) server;
                MutableState mutableState2 = (MutableState) recordId;
                ParsedSave parsedSave = autofillAuthActivity.cachedRequest;
                if (parsedSave != null) {
                    // The cached save is cleared before launching, so running this task again does
                    // not handle the same save twice.
                    autofillAuthActivity.cachedRequest = null;
                    CoroutineLauncher.launch(coroutineScope, null, new androidx.lifecycle.MultiStepSuspendLambda(autofillAuthActivity, parsedSave, null, 28), 3);
                    return unit;
                }
                ParsedFill parsedFill = autofillAuthActivity.pendingAutofill;
                if (parsedFill == null) {
                    return unit;
                }
                String webScheme = parsedFill.webScheme;
                String packageName = parsedFill.packageName;
                String webDomain = parsedFill.webDomain;
                List<LoginEntry> loadEntries = VaultManager.loadEntries(autofillAuthActivity);
                // Without credential fields there is nothing to match, so the filtered list and
                // the unfilled list both stay empty.
                List filterEntriesForRequest = parsedFill.hasCredentials() ? UrlMatcher.filterEntriesForRequest(loadEntries, webDomain, packageName, appCaller, webScheme) : empty;
                List unfilledEntries;
                if (parsedFill.hasCredentials()) {
                    Intrinsics.checkParameter(loadEntries, "all");
                    Intrinsics.checkParameter(packageName, "packageName");
                    // Matched entries for which CredentialHelper.isEntryFilled is false for this
                    // caller are published to the state in server.
                    Iterable<ScoredEntry> matchEntries = UrlMatcher.matchEntries(webDomain, packageName, webScheme, loadEntries);
                    ArrayList arrayList4 = new ArrayList<>(IterableUtils.sizeOrDefault(matchEntries));
                    for (ScoredEntry scoredEntry : matchEntries) {
                        arrayList4.add(scoredEntry.entry);
                    }
                    ArrayList arrayList5 = new ArrayList<>();
                    for (Object obj : arrayList4) {
                        if (!CredentialHelper.isEntryFilled((LoginEntry) obj, appCaller)) {
                            arrayList5.add(obj);
                        }
                    }
                    unfilledEntries = arrayList5;
                } else {
                    unfilledEntries = empty;
                }
                mutableState.setValue(unfilledEntries);
                // At most the first five filtered entries become suggestions.
                List suggestions = ListUtils.limit(5, filterEntriesForRequest);
                if (!parsedFill.items.isEmpty()) {
                    List defaults = AutofillFieldMapper.dateSlotIndexes;
                    List loadPasskeys = VaultManager.loadPasskeys(autofillAuthActivity);
                    // empty now holds the passkeys matching the request's item values; it stays
                    // the empty list when the request has no items.
                    empty = AutofillFieldMapper.matchingItems(parsedFill.getItemValues(), loadPasskeys);
                }
                boolean noMatchingItems = empty.isEmpty();
                boolean hasCredentials = parsedFill.hasCredentials();
                // Suggest when there is any suggestion or matching item; otherwise search if the
                // request has credential fields, and none if it has not.
                int ordinal = (suggestions.isEmpty() && noMatchingItems ? hasCredentials ? RequestType.SEARCH : RequestType.NONE
                        : RequestType.SUGGEST).ordinal();
                // The ordinal picks the response: 1 finishes with the fill, 2 publishes entries to
                // the state in recordId, 0 and 3 fall through to the toast and cancel, and any
                // other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        AuthActivityLambda.finishWithFill(autofillAuthActivity, appCaller, parsedFill, suggestions, empty, filterEntriesForRequest);
                        return unit;
                    }
                    if (ordinal == 2) {
                        ArrayList arrayList6 = new ArrayList<>();
                        // This scans every loaded entry, not only the filtered ones.
                        for (Object obj2 : loadEntries) {
                            if (CredentialHelper.isEntryFilled((LoginEntry) obj2, appCaller)) {
                                arrayList6.add(obj2);
                            }
                        }
                        mutableState2.setValue(arrayList6);
                        return unit;
                    }
                    if (ordinal != 3) {
                        throw new IllegalStateError(0);
                    }
                }
                // Ends the activity with result code 0, RESULT_CANCELED, after a short toast.
                Toast.makeText(autofillAuthActivity, "Nothing in Vaultly fits these fields.", 0).show();
                autofillAuthActivity.setResult(0);
                autofillAuthActivity.finish();
                return unit;
            }
            // Asks the user to confirm the device credential, with the string in result as title
            // and the one in seed as subtitle.
            case 5: {
                Context context = (Context) key;
                String str13 = (String) result;
                String str14 = (String) seed;
                Action2 action2 = (Action2) server;
                MutableState mutableState3 = (MutableState) recordId;
                // API 30 and up use the biometric prompt, reporting through a callback built on
                // the state in recordId; older versions fall back to the keyguard confirmation
                // screen, launched through server.
                if (Build.VERSION.SDK_INT >= 30) {
                    KeyGenHelper.configure(BiometricKeyHelper.createBuilder(context).setTitle(str13).setSubtitle(str14)).build()
                            .authenticate(new CancellationSignal(), context.getMainExecutor(), new BiometricAuthCallback((u0.s0_2) mutableState3));
                } else {
                    KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
                    if (keyguardManager != null) {
                        // The intent stays null when no keyguard service exists or no secure lock
                        // is set; then the callback held in the state is told false at once
                        // instead of launching anything.
                        intent = keyguardManager.createConfirmDeviceCredentialIntent(str13, str14);
                    }
                    if (intent == null) {
                        ((Action1) mutableState3.getValue()).invoke(Boolean.FALSE);
                    } else {
                        action2.launch(intent);
                    }
                }
                return unit;
            }
            // Starts a KeePass import: the busy flag in result is set first, then the callback
            // receives the source uri, the password from server as a char array and the target uri
            // from recordId.
            case 6: {
                ImportUiState importUiState = (ImportUiState) key;
                Uri uri = (Uri) seed;
                MutableState mutableState4 = (MutableState) result;
                DerivedStateSource passwordState = (MutableState) server;
                DerivedStateSource targetState = (MutableState) recordId;
                mutableState4.setValue(Boolean.TRUE);
                Action3 onImportKeePass = importUiState.onImportKeePass;
                char[] password = ((String) passwordState.getValue()).toCharArray();
                Intrinsics.checkValue(password, "toCharArray(...)");
                onImportKeePass.invoke(uri, password, (Uri) targetState.getValue());
                return unit;
            }
            // Reached for id 7 and any other unmatched id: the flag in seed is set to true before
            // the settings task is launched, so it is already set while that task runs.
            default: {
                CoroutineScope coroutineScope2 = (CoroutineScope) key;
                MutableState mutableState5 = (MutableState) seed;
                Context context2 = (Context) server;
                String str15 = (String) result;
                MutableState mutableState6 = (MutableState) recordId;
                PaddingValues paddingValues = SettingsScreensKt.sectionSpacing;
                mutableState5.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(coroutineScope2, null, new SettingsLaunchTask(context2, str15, mutableState6, mutableState5, null), 3);
                return unit;
            }
        }
    }
}
