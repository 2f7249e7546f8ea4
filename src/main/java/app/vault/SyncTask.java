/*
 * Packages one of five deferred vault and UI jobs as a no-argument function: a constructor stores
 * caseId and up to six arguments in Object slots, and invoke casts them back and runs the matching
 * branch. Case 0 merges pulled remote items into the repository's records, entries and cache, then
 * saves. Case 1 settles pushes the server contested, records conflicts and returns a
 * ContestResult. Case 2 opens the vault with a key and installs that key on the repository. Case 3
 * resets the contact-import state and launches the read, and any other caseId runs the export
 * submission.
 */
package app.vault;

import android.content.Context;

import app.alerts.StringFormat;
import app.recovery.DekIdKt;
import app.recovery.RecoveryException;
import app.recovery.EnvelopeKt;
import app.sync.SyncCipherItem;
import app.sync.SyncKeyring;
import app.sync.SyncPut;
import app.text.StringUtils;
import app.text.TextUtils2;
import app.text.VaultUtilsKt;
import app.ui.ToggleState;
import app.update.SyncTaskCoroutine;
import app.util.VaultHelpers;
import app.vault.util.VaultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class SyncTask implements u6.Function0 {
    /**
     * A slot's type depends on caseId: each constructor fills the slots that its branch of invoke
     * reads back, and a mismatch surfaces as a ClassCastException inside invoke.
     */
    public final int caseId;
    public final Object vault;
    public final Object input;
    public final Object bytes;
    public final Object listA;
    public final Object listB;
    public final Object extra;

    /**
     * The argument order here is vault, bytes, input, listA, listB, extra. Case 3 expects
     * contacts, scope, importing, done, complete and a Context in those slots, while the default
     * branch expects submit, two ToggleStates, onExport, password and fileName.
     */
    public SyncTask(Object vault, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int caseId) {
        this.caseId = caseId;
        this.vault = vault;
        this.bytes = arg1;
        this.input = arg2;
        this.listA = arg3;
        this.listB = arg4;
        this.extra = arg5;
    }

    // Opens the vault with an unwrapped key
    public SyncTask(VaultRepository vault, DiskStore store, byte[] bytes, Ref.ObjectRef listA, Ref.ObjectRef listB, Ref.BooleanRef extra) {
        // The Refs are read through element only when invoke runs, so their values at that moment
        // count, not those they held at construction.
        this.caseId = 2;
        this.vault = vault;
        this.input = store;
        this.bytes = bytes;
        this.listA = listA;
        this.listB = listB;
        this.extra = extra;
    }

    // Applies pulled remote items to the local store
    public SyncTask(VaultRepository vault, byte[] key, List items, ArrayList unreadable, Map baseRevs, ArrayList outOfDate) {
        // unreadable goes to listA, outOfDate to listB and baseRevs to extra. Case 0 reads them
        // back from those slots and appends ids to the two lists.
        this.caseId = 0;
        this.vault = vault;
        this.bytes = key;
        this.input = items;
        this.listA = unreadable;
        this.extra = baseRevs;
        this.listB = outOfDate;
    }

    // Resolves contested pushes against the local state
    public SyncTask(VaultRepository vault, byte[] store, List list, LinkedHashSet changedIds, Map baseByShare, ArrayList conflicts) {
        // Here conflicts goes to listA and changedIds to listB, the reverse of the case 0 pairing,
        // and case 1 reads them back the same way.
        this.caseId = 1;
        this.vault = vault;
        this.bytes = store;
        this.input = list;
        this.listB = changedIds;
        this.extra = baseByShare;
        this.listA = conflicts;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                // Applies each pulled item in order, skipping any whose local copy has moved away
                // from its base rev or is already as new. The store is saved once at the end.
                case 0: {
                    VaultRepository repo = (VaultRepository) this.vault;
                    byte[] key = (byte[]) this.bytes;
                    List items = (List) this.input;
                    ArrayList unreadable = (ArrayList) this.listA;
                    Map baseRevs = (Map) this.extra;
                    ArrayList outOfDate = (ArrayList) this.listB;
                    repo.storeEntry(null, key);
                    LinkedHashMap records = repo.records;
                    LinkedHashMap entries = repo.entries;
                    // cache is filled alongside entries, so each applied login keeps its original
                    // ciphertext next to the parsed copy.
                    HashMap cache = repo.getCacheFor(key);
                    for (SyncCipherItem remote : (List<SyncCipherItem>) items) {
                        String id = remote.id;
                        int rev = remote.rev;
                        String update = remote.payload;
                        // Only items with a non-empty id and a payload carrying the dkp1. prefix
                        // are considered. Every other item's id, even an empty one, is added to
                        // unreadable.
                        if (!StringUtils.isEmpty(id) && TextUtils2.startsWith(update, "dkp1.", false)) {
                            LoginEntry mergedLogin;
                            // Only the login kind is opened here. Other kinds, and login payloads
                            // whose plaintext isn't a login, keep mergedLogin null and are stored
                            // below as encrypted records.
                            if (Intrinsics.areEqual(remote.entryKind, "login")) {
                                try {
                                    // The open context includes the item id. An RecoveryException
                                    // reports the id as unreadable and skips it before any local
                                    // map is touched.
                                    byte[] binary = EnvelopeKt.open(key, update, EnvelopeKt.join("dkp1", "item", id));
                                    List samples = VaultRepository.sampleEntries;
                                    if (VaultHelpers.isLoginKind(binary)) {
                                        mergedLogin = VaultHelpers.parseLoginItem(id, rev, binary);
                                    } else {
                                        mergedLogin = null;
                                    }
                                } catch (RecoveryException e) {
                                    unreadable.add(id);
                                    continue;
                                }
                            } else {
                                mergedLogin = null;
                            }
                            LoginEntry liveItem = (LoginEntry) entries.get(id);
                            // A live entry flagged droppedBySync counts as absent. Its rev then
                            // comes from the disk record instead, or is null when there is no
                            // record.
                            if (liveItem == null || liveItem.droppedBySync) {
                                liveItem = null;
                            }
                            Integer localRev;
                            if (liveItem != null) {
                                localRev = liveItem.rev;
                            } else {
                                DiskItem diskItem = (DiskItem) records.get(id);
                                if (diskItem == null) {
                                    localRev = null;
                                } else {
                                    localRev = diskItem.rev;
                                }
                            }
                            // When base revs are supplied, a local rev that differs from the base
                            // marks the item out of date and leaves it untouched. An id missing
                            // from baseRevs counts the same way. For example, local rev 5 against
                            // base 4 lands in outOfDate. An empty baseRevs disables this check.
                            if (localRev != null && !baseRevs.isEmpty() && !localRev.equals(baseRevs.get(id))) {
                                outOfDate.add(id);
                                continue;
                            }
                            // Stale or equal remote revs are ignored: local rev 5 skips remote rev
                            // 5 but takes remote rev 6, and an id with no local copy is always
                            // taken.
                            if (localRev != null && rev <= localRev.intValue()) {
                                continue;
                            }
                            // After this step the id sits in exactly one of entries and records. A
                            // non-login item drops any live entry and keeps the remote payload
                            // still encrypted, with the remote rev given twice.
                            if (mergedLogin == null) {
                                entries.remove(id);
                                String itemId = remote.id;
                                int itemRev = remote.rev;
                                records.put(itemId, new DiskItem(itemId, itemRev, remote.payload, itemRev, remote.entryKind, 32));
                                continue;
                            }
                            // A login replaces any raw record. entries gets a copy of the parsed
                            // login carrying mergedLogin.rev, and cache pairs another copy with
                            // the original payload string.
                            records.remove(id);
                            entries.put(id, LoginEntry.copy(mergedLogin, null, null, null, null, null, null, null, null, false, null, null, 0, mergedLogin.rev, 0L, 0L, 0L, null, null, false, 0L, 2093055));
                            cache.put(id, new EncryptedPayload(LoginEntry.copy(mergedLogin, null, null, null, null, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, 0L, 1566719), update));
                        } else {
                            unreadable.add(id);
                        }
                    }
                    // The store is saved even when every item was skipped.
                    repo.saveStore(key);
                    return Unit.INSTANCE;
                }
                // Walks the pushes the server answered. A put without a contested item was
                // accepted, and only its id is recorded in changed. A contested put is resolved
                // only when the local copy still sits at the base rev in baseByShare; otherwise it
                // is left alone and added to neither list.
                case 1: {
                    VaultRepository repo = (VaultRepository) this.vault;
                    byte[] key = (byte[]) this.bytes;
                    List puts = (List) this.input;
                    LinkedHashSet changed = (LinkedHashSet) this.listB;
                    Map baseByShare = (Map) this.extra;
                    ArrayList conflicts = (ArrayList) this.listA;
                    repo.storeEntry(null, key);
                    LinkedHashMap records = repo.records;
                    LinkedHashMap entries = repo.entries;
                    boolean dirty = false;
                    for (SyncPut put : (List<SyncPut>) puts) {
                        String endpoint = put.item.id;
                        SyncCipherItem theirs = put.contested;
                        if (theirs == null) {
                            changed.add(endpoint);
                            continue;
                        }
                        int edit = theirs.rev;
                        String update = theirs.payload;
                        LoginEntry ours = (LoginEntry) entries.get(endpoint);
                        if (ours == null) {
                            DiskItem base = (DiskItem) records.get(endpoint);
                            if (base == null) {
                                continue;
                            }
                            int recordRev = base.rev;
                            Integer expectedRev = (Integer) baseByShare.get(endpoint);
                            // A disk record needs a recorded base rev equal to its own rev. A null
                            // or different base skips the item without touching changed, conflicts
                            // or dirty.
                            if (expectedRev == null || recordRev != expectedRev.intValue()) {
                                continue;
                            }
                            // Both actions are built up front. Each path below runs at most one of
                            // them, or instead only rewrites the record's rev.
                            CredentialTask acceptRemote = new CredentialTask(repo, endpoint, theirs, 1);
                            RepoItemTask keepLocal = new RepoItemTask(repo, endpoint, base, key, changed, 0);
                            byte[] plain;
                            // A remote payload that fails to open, or later fails to parse, only
                            // marks the id changed, and the local record stays as it is.
                            try {
                                plain = EnvelopeKt.open(key, update, EnvelopeKt.join("dkp1", "item", endpoint));
                            } catch (RecoveryException e) {
                                changed.add(endpoint);
                                continue;
                            }
                            // The local record is tried first as a typed item, then as a passkey.
                            // If it is neither, the remote version is accepted outright.
                            TypedItem typed = VaultRepository.decryptTypedItem(key, base);
                            if (typed != null) {
                                long localSeq = typed.modifiedMs;
                                TypedItem remoteItem;
                                try {
                                    remoteItem = VaultUtilsKt.parseVaultItem(edit, endpoint, theirs.entryKind, plain);
                                } catch (app.items.ItemFormatException e) {
                                    changed.add(endpoint);
                                    continue;
                                }
                                long remoteSeq = remoteItem.modifiedMs;
                                // Matching content means only the timestamps differ. A remote
                                // modifiedMs later than the local one is accepted; otherwise the
                                // local record is kept with the remote rev edit, so equal times
                                // keep the local record.
                                if (typed.kind == remoteItem.kind && Intrinsics.areEqual(typed.title, remoteItem.title)
                                        && Intrinsics.areEqual(typed.notes, remoteItem.notes) && Intrinsics.areEqual(typed.folder, remoteItem.folder)
                                        && typed.flagged == remoteItem.flagged && Intrinsics.areEqual(typed.values, remoteItem.values)
                                        && Intrinsics.areEqual(typed.fields, remoteItem.fields) && typed.hasPending() == remoteItem.hasPending()) {
                                    if (remoteSeq > localSeq) {
                                        acceptRemote.invoke();
                                    } else {
                                        records.put(endpoint, DiskItem.copy(base, edit, null, edit, 53));
                                    }
                                } else {
                                    // The content differs, so updatedMs picks a winner, with ties
                                    // going to local. The loser is saved through bumpRecord as a
                                    // new item with a random UUID id and a title ending in
                                    // (conflicting copy), and that title is added to conflicts.
                                    boolean localNewer = typed.updatedMs >= remoteItem.updatedMs;
                                    TypedItem copySource = localNewer ? remoteItem : typed;
                                    String conflictId = UUID.randomUUID().toString();
                                    Intrinsics.checkNotNullExpressionValue(conflictId, "toString(...)");
                                    conflicts.add(repo.bumpRecord(key, TypedItem.copy(copySource, conflictId, StringFormat.concat(copySource.displayTitle(), " (conflicting copy)"), null, null, false, null, 0, 0, 0L, 0L, 0L, null, 0L, 65530), null, false).title);
                                    if (localNewer) {
                                        // The value is bumped past both sides, so the kept local
                                        // version orders after the remote one: modifiedMs 10
                                        // locally and 12 remotely gives 13.
                                        long bumped = Math.max(localSeq, remoteSeq) + 1L;
                                        // capped at 2^53 - 1
                                        keepLocal.invoke(VaultUtilsKt.vaultItemToBytes(TypedItem.copy(typed, null, null, null, null, false, null, 0, 0, 0L, 0L, 0L, null, bumped > 9007199254740991L ? 9007199254740991L : bumped, 32767)));
                                    } else {
                                        acceptRemote.invoke();
                                    }
                                }
                            } else {
                                // Passkeys follow the same pattern, except that a content
                                // difference is decided by lastUsedMs, with local winning ties,
                                // and no conflicting copy is made.
                                PasskeyEntry passkey = VaultRepository.decryptPasskey(key, base);
                                if (passkey != null) {
                                    long localUpdated = passkey.updatedAtMs;
                                    PasskeyEntry remotePasskey;
                                    try {
                                        remotePasskey = VaultUtilsKt.parsePasskey(endpoint, edit, plain);
                                    } catch (app.items.ItemFormatException e) {
                                        changed.add(endpoint);
                                        continue;
                                    }
                                    long remoteUpdated = remotePasskey.updatedAtMs;
                                    if (Intrinsics.areEqual(passkey.credentialId, remotePasskey.credentialId) && Intrinsics.areEqual(passkey.privateKey, remotePasskey.privateKey)
                                            && Intrinsics.areEqual(passkey.title, remotePasskey.title) && Intrinsics.areEqual(passkey.notes, remotePasskey.notes)
                                            && Intrinsics.areEqual(passkey.folder, remotePasskey.folder) && passkey.favorite == remotePasskey.favorite
                                            && Intrinsics.areEqual(passkey.loginId, remotePasskey.loginId) && passkey.isUsed() == remotePasskey.isUsed()) {
                                        if (remoteUpdated > localUpdated) {
                                            acceptRemote.invoke();
                                        } else {
                                            records.put(endpoint, DiskItem.copy(base, edit, null, edit, 53));
                                        }
                                    } else if (passkey.lastUsedMs >= remotePasskey.lastUsedMs) {
                                        // Here the bump uses updatedAtMs, not lastUsedMs:
                                        // updatedAtMs 40 locally and 41 remotely stores 42.
                                        long bumped = Math.max(localUpdated, remoteUpdated) + 1L;
                                        // capped at 2^53 - 1
                                        keepLocal.invoke(VaultUtilsKt.passkeyToBytes(PasskeyEntry.copy(passkey, null, null, null, false, null, 0, 0, 0L, 0L, 0L, bumped > 9007199254740991L ? 9007199254740991L : bumped, 524287)));
                                    } else {
                                        acceptRemote.invoke();
                                    }
                                } else {
                                    acceptRemote.invoke();
                                }
                            }
                            // This line is reached only after a disk record was resolved; every
                            // continue above leaves dirty unset for that item.
                            dirty = true;
                        } else {
                            // This branch handles a live login entry. Resolution again requires
                            // its rev to equal the base rev in baseByShare.
                            long updatedLocal = ours.updatedAtEpochMs;
                            long seqLocal = ours.seq;
                            int localRev = ours.rev;
                            Integer remoteRev = (Integer) baseByShare.get(endpoint);
                            if (remoteRev == null || localRev != remoteRev.intValue()) {
                                continue;
                            }
                            List samples = VaultRepository.sampleEntries;
                            LoginEntry login;
                            try {
                                login = VaultHelpers.parseLoginItem(endpoint, edit, EnvelopeKt.open(key, update, EnvelopeKt.join("dkp1", "item", endpoint)));
                            } catch (RecoveryException e) {
                                changed.add(endpoint);
                                continue;
                            }
                            long updatedRemote = login.updatedAtEpochMs;
                            long seqRemote = login.seq;
                            // Equal entries keep ours, adopt the remote rev and take the larger
                            // seq, and they are not re-pushed: seq 7 locally and 9 remotely keeps
                            // 9.
                            if (VaultRepository.entriesEqual(ours, login)) {
                                int newRev = theirs.rev;
                                entries.put(endpoint, LoginEntry.copy(ours, null, null, null, null, null, null, null, null, false, null, null, newRev, newRev, 0L, 0L, 0L, null, null, false, Math.max(seqLocal, seqRemote), 1042431));
                            } else if (VaultRepository.sameCoreFields(ours, login)) {
                                if (updatedLocal >= updatedRemote) {
                                    LoginEntry withFiles = VaultUtils.appendMissingFiles(ours, login);
                                    LoginEntry merged = withFiles == null ? ours : withFiles;
                                    long bumped = Math.max(seqLocal, seqRemote) + 1L;
                                    // capped at 2^53 - 1
                                    entries.put(endpoint, LoginEntry.copy(merged, null, null, null, null, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, bumped > 9007199254740991L ? 9007199254740991L : bumped, 1048575));
                                    changed.add(endpoint);
                                } else {
                                    repo.mergeItem(ours, login, edit, changed);
                                }
                            } else {
                                // The core fields differ. The older side, with ties counting local
                                // as newer, becomes a new entry without files, with a random UUID,
                                // a (conflicting copy) title, the current time now and seq 1, and
                                // its display title joins conflicts.
                                long now = System.currentTimeMillis();
                                boolean localNewer = updatedLocal >= updatedRemote;
                                LoginEntry copySource = localNewer ? login : ours;
                                LoginEntry stripped = VaultUtils.withoutFiles(copySource);
                                String conflictId = UUID.randomUUID().toString();
                                Intrinsics.checkNotNullExpressionValue(conflictId, "toString(...)");
                                LoginEntry conflictCopy = LoginEntry.copy(stripped, conflictId, copySource.displayTitle().concat(" (conflicting copy)"), null, null, null, null, null, null, false, null, null, 1, 0, now, 0L, 0L, null, null, false, 1L, 1034236);
                                entries.put(conflictCopy.id, conflictCopy);
                                conflicts.add(conflictCopy.displayTitle());
                                // The winner is then handled as in the branch above: a newer local
                                // entry keeps its own files plus any the remote adds, and it is
                                // re-pushed.
                                if (localNewer) {
                                    LoginEntry withFiles = VaultUtils.appendMissingFiles(ours, login);
                                    LoginEntry merged = withFiles == null ? ours : withFiles;
                                    long bumped = Math.max(seqLocal, seqRemote) + 1L;
                                    // capped at 2^53 - 1
                                    entries.put(endpoint, LoginEntry.copy(merged, null, null, null, null, null, null, null, null, false, null, null, 0, 0, 0L, 0L, 0L, null, null, false, bumped > 9007199254740991L ? 9007199254740991L : bumped, 1048575));
                                    changed.add(endpoint);
                                } else {
                                    repo.mergeItem(ours, login, edit, changed);
                                }
                            }
                            dirty = true;
                        }
                    }
                    // The store is written only if some item was changed locally.
                    if (dirty) {
                        repo.saveStore(key);
                    }
                    // changed now holds the accepted ids plus the re-pushed or unreadable ones,
                    // and repo.filterEntries(changed) is returned alongside it.
                    return new ContestResult(changed, conflicts, repo.filterEntries(changed));
                }
                // Decrypts the store with the given key before any repository field changes. It
                // then retires the previous keys, installs the new ones, clears the lockout and
                // restores the snapshot.
                case 2: {
                    VaultRepository repo = (VaultRepository) this.vault;
                    DiskStore store = (DiskStore) this.input;
                    byte[] key = (byte[]) this.bytes;
                    Ref.ObjectRef mk = (Ref.ObjectRef) this.listA;
                    Ref.ObjectRef meta = (Ref.ObjectRef) this.listB;
                    Ref.BooleanRef replace = (Ref.BooleanRef) this.extra;
                    // A header read from disk takes precedence over the store the caller passed.
                    DiskStore headerStore = repo.readHeader();
                    if (headerStore != null) {
                        store = headerStore;
                    }
                    MapPair snapshot;
                    try {
                        // Any exception here ends the call as a ReasonedException with the cause
                        // attached, before repo.key, secretKey or the lockout counters are
                        // touched.
                        snapshot = repo.decryptAndMerge(key, store);
                    } catch (Exception e) {
                        r5.d_2.W(key);
                        byte[] currentMk = (byte[]) mk.element;
                        if (currentMk != null) {
                            g6.m_2.m0(currentMk);
                        }
                        throw new ReasonedException("could not open items", e, 4);
                    }
                    // The old key arrays are handled first, and only then do key and secretKey
                    // point at the new ones. secretKey takes mk.element, which may be null.
                    byte[] stale = repo.key;
                    if (stale != null) {
                        g6.m_2.m0(stale);
                    }
                    byte[] stale2 = repo.secretKey;
                    if (stale2 != null) {
                        g6.m_2.m0(stale2);
                    }
                    repo.key = key;
                    repo.secretKey = (byte[]) mk.element;
                    repo.attempts = 0;
                    repo.lockedUntilMs = 0L;
                    repo.restoreSnapshot(snapshot);
                    String dekId = DekIdKt.compute(key);
                    // The store metadata is rewritten, with the lockout counters reset to zero,
                    // only in four cases: the store shows failed attempts or a lockout,
                    // containsKey does not accept its wrapped device key, its dekId differs from
                    // the one computed from key, or a keyring arrived in meta.
                    if (store.failedAttempts != 0 || store.lockedUntilMs != 0L || !repo.containsKey(store.wrappedVkDevice) || !Intrinsics.areEqual(store.dekId, dekId) || meta.element != null) {
                        try {
                            VaultRepository.saveStoreMeta$default(repo, DiskStore.withLockout(store, 0, 0L), key, dekId, (SyncKeyring) meta.element, null, 16);
                        } catch (Exception e) {
                            // refreshing the stored metadata is best effort
                        }
                    }
                    // With the replace flag set and a new mk present, saveEncrypted stores that
                    // mk; a null mk skips this step.
                    if (replace.element) {
                        Object newMk = mk.element;
                        if (newMk != null) {
                            repo.saveEncrypted((byte[]) newMk);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Resets the import state before starting: importing shows the reading message,
                // done is cleared and contacts is emptied. Then complete, the context and both
                // states are handed to SyncTaskCoroutine for the launched work.
                case 3: {
                    e1.u_2 contacts = (e1.u_2) this.vault;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.bytes;
                    u0.s0_2 importing = (u0.s0_2) this.input;
                    u0.s0_2 done = (u0.s0_2) this.listA;
                    Function1 complete = (Function1) this.listB;
                    Context applicationContext = (Context) this.extra;
                    importing.setValue("Reading the contacts on this phone…");
                    done.setValue(null);
                    contacts.clear();
                    e7.x_2.p(scope, null, new SyncTaskCoroutine(complete, applicationContext, done, importing, null, 19), 3);
                    return Unit.INSTANCE;
                }
                // Submits the export password, then blanks the password and file name and switches
                // both toggles off with handled reset. Finally it asks onExport for a file named
                // with today's date.
                default: {
                    Function1 submit = (Function1) this.vault;
                    ToggleState options = (ToggleState) this.bytes;
                    ToggleState options2 = (ToggleState) this.input;
                    Function1 onExport = (Function1) this.listA;
                    u0.s0_2 password = (u0.s0_2) this.listB;
                    u0.s0_2 fileName = (u0.s0_2) this.extra;
                    // The password string is passed on as a fresh char array, and the stored state
                    // is then set to an empty string.
                    char[] charArray = ((String) password.getValue()).toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                    submit.invoke(charArray);
                    password.setValue("");
                    fileName.setValue("");
                    options.state.setValue(Boolean.FALSE);
                    options.handled = false;
                    options2.state.setValue(Boolean.FALSE);
                    options2.handled = false;
                    // Locale.US keeps the date digits ASCII on any device locale. The name has the
                    // form PriviTra-yyyy-MM-dd.kdbx.
                    onExport.invoke("PriviTra-" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + ".kdbx");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke as itself rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Passes undeclared checked exceptions through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the type variable T lets Java throw a checked Throwable from a method whose
        // throws clause it can't see. The declared return type is never produced.
        throw (T) thrown;
    }
}
