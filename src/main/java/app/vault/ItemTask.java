/*
 * Runs one of twelve deferred jobs, chosen by mode, each reading the four Object slots owner,
 * data, input and option with casts specific to that job. Modes 0 to 6 work on a VaultRepository:
 * three-way merge saves of logins and typed items, unlocking with a key, attaching an Android app
 * to a login, clearing state for acknowledged sync revisions, saving keyring metadata, and raising
 * sequence numbers after a push. The remaining modes build an autofill response, upload a keyring,
 * register a contacts sync account, and drive two UI callbacks. A caller must fill the slots with
 * the types its mode casts to, or invoke() fails with a ClassCastException. Every throwable,
 * checked or not, leaves invoke() unchanged through sneakyThrow.
 */
package app.vault;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.ContactsContract;
import android.service.autofill.FillCallback;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.alerts.StringFormat;
import app.autofill2.CredentialHelper;
import app.collections.SingletonLists;
import app.contacts2.Ready;
import app.contacts2.SignedInAccount;
import app.contacts2.SyncAccounts;
import app.recovery.RecoveryException;
import app.recovery.EnvelopeKt;
import app.sync.SetState;
import app.sync.PasswordsClient;
import app.sync.RemoteKeyring;
import app.sync.SyncCipherItem;
import app.sync.SyncKeyring;
import app.sync.WrappedState;
import app.text.StringUtils;
import app.text.VaultUtilsKt;
import app.ui2.PageKind;
import app.ui2.VaultComponents;
import app.util.VaultHelpers;
import app.vault.util.VaultUtils;

import io.privitra.android.autofill.PriviTraAutofillService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * All five fields are final and set once by a constructor, so repeated invoke() calls run the same
 * job against the same slots.
 */
public final class ItemTask implements u6.Function0 {
   // selects which task body invoke() runs
   public final int mode;
   /**
    * Holds the VaultRepository for modes 0 to 6, and otherwise the cancellation signal, passwords
    * client, Ready state, result callback or open page kind.
    */
   public final Object owner;
   /**
    * Carries the incoming item (modes 0 and 1), a secret key (2), a login id (3), an id collection
    * (4), a dek id (5), the local cipher item (6), the autofill service (7), the remote keyring
    * (8), the completion callback (9), the toggle state (10) or the page state (default).
    */
   public final Object input;
   /**
    * Carries the base snapshot for merging (0 and 1), the keyring (2 and 5), the app to attach
    * (3), the acknowledged revision map (4), the remote cipher item (6), the fill request (7), the
    * wrapped keyring string (8), the enabled flag (9), the second text state (10) or the query
    * state (default).
    */
   public final Object option;
   /**
    * Holds the vault key bytes for modes 0 to 4 and 6, and otherwise the secret key (5), fill
    * callback (7), keyring (8), Android context (9), first text state (10) or back callback
    * (default).
    */
   public final Object data;

   /**
    * Fixes mode 5, placing dekId in input, keyring in option and the secret key in data. The array
    * is kept as given, and mode 5 later installs that same reference as the store's secretKey.
    */
   public ItemTask(VaultRepository owner, String input, SyncKeyring option, byte[] data) {
      mode = 5;
      this.owner = owner;
      this.input = input;
      this.option = option;
      this.data = data;
   }

   @Override
   public final Object invoke() {
      // Wraps every branch, so failures from any mode reach the single rethrow at the end.
      try {
         switch (this.mode) {
            // Saves a login. It merges against the stored copy when a base snapshot is supplied,
            // keeps a conflict copy on clashes, then stamps revision, sequence and timestamps
            // before persisting. storeEntry runs before entries is read, as it does in modes 1, 3,
            // 4 and 6.
            case 0: {
               VaultRepository store = (VaultRepository) this.owner;
               byte[] key = (byte[]) this.data;
               LoginEntry incoming = (LoginEntry) this.input;
               LoginEntry base = (LoginEntry) this.option;
               store.storeEntry(incoming.id, key);
               LinkedHashMap entries = store.entries;
               LoginEntry current = (LoginEntry) entries.get(incoming.id);
               MergeResult merge;
               // A merge happens only when both a base snapshot and a stored entry exist. A
               // brand-new entry, or a save without a base, skips this block and stores incoming
               // as is.
               if (base != null && current != null) {
                  List currentFields = current.fields;
                  // One BooleanRef is passed to every selectUpdatedValue call below, so clashed
                  // ends true if any field's selection sets it, and it is read once at the end.
                  BooleanRef clashed = new BooleanRef();
                  // Website rules are merged on parsed URL entries here but are only applied at
                  // the end through withWebsites, after the file merge has built the final entry.
                  List rules = (List) VaultHelpers.selectUpdatedValue(clashed, RuleUtils.parseUrlEntries(base), RuleUtils.parseUrlEntries(incoming), RuleUtils.parseUrlEntries(current));
                  String title = (String) VaultHelpers.selectUpdatedValue(clashed, base.title, incoming.title, current.title);
                  String username = (String) VaultHelpers.selectUpdatedValue(clashed, base.username, incoming.username, current.username);
                  String password = (String) VaultHelpers.selectUpdatedValue(clashed, base.password, incoming.password, current.password);
                  String notes = (String) VaultHelpers.selectUpdatedValue(clashed, base.notes, incoming.notes, current.notes);
                  String totpSecret = (String) VaultHelpers.selectUpdatedValue(clashed, base.totpSecret, incoming.totpSecret, current.totpSecret);
                  String folder = (String) VaultHelpers.selectUpdatedValue(clashed, base.folder, incoming.folder, current.folder);
                  boolean favorite = (Boolean) VaultHelpers.selectUpdatedValue(clashed, base.favorite, incoming.favorite, current.favorite);
                  Set healthIgnored = (Set) VaultHelpers.selectUpdatedValue(clashed, base.healthIgnored, incoming.healthIgnored, current.healthIgnored);
                  List currentApps = current.androidApps;
                  List baseApps = base.androidApps;
                  List incomingApps = incoming.androidApps;
                  // Android apps are combined without passing clashed, so a difference in apps
                  // alone never makes a conflict copy. When current.fieldsLocked is set, the
                  // stored fields are kept untouched and take no part in clash detection.
                  LoginEntry merged = LoginEntry.copy(
                     current,
                     null,
                     title,
                     username,
                     password,
                     null,
                     notes,
                     totpSecret,
                     folder,
                     favorite,
                     healthIgnored,
                     g6.n_2.w0(g6.n_2.L0(g6.n_2.K0(currentApps,
                        (Iterable) g6.n_2.W0(g6.n_2.K0(baseApps, (Iterable) g6.n_2.W0(incomingApps)))),
                        g6.n_2.K0(incomingApps, (Iterable) g6.n_2.W0(baseApps)))),
                     0,
                     0,
                     0L,
                     0L,
                     0L,
                     null,
                     !current.fieldsLocked ? (List) VaultHelpers.selectUpdatedValue(clashed, base.fields, incoming.fields, currentFields) : currentFields,
                     false,
                     0L,
                     1964049
                  );
                  // Collects the ids of base files. Files with no id are left out of every id set,
                  // so they can never be treated as removed or added.
                  Iterable baseFiles = VaultUtils.getFiles(base);
                  HashSet baseIds = new HashSet<>();
                  for (Object file : baseFiles) {
                     String fileId = VaultUtils.getItemId(file);
                     if (fileId != null) {
                        baseIds.add(fileId);
                     }
                  }

                  Iterable incomingFiles = VaultUtils.getFiles(incoming);
                  HashSet incomingIds = new HashSet<>();
                  for (Object file : incomingFiles) {
                     String fileId = VaultUtils.getItemId(file);
                     if (fileId != null) {
                        incomingIds.add(fileId);
                     }
                  }

                  // Merged files whose id is in removedIds are dropped further down. Files without
                  // an id are always kept.
                  Set removedIds = g6.d0_2.h0(baseIds, incomingIds);
                  List mergedFiles = VaultUtils.getFiles(merged);
                  HashSet mergedIds = new HashSet<>();
                  Iterator iterator = mergedFiles.iterator();

                  while (iterator.hasNext()) {
                     String fileId = VaultUtils.getItemId(iterator.next());
                     if (fileId != null) {
                        mergedIds.add(fileId);
                     }
                  }

                  // Picks incoming files that base did not have and the merged entry does not
                  // already hold. For example, with base {a,b}, incoming {a,c} and merged {a,b},
                  // only c is added.
                  ArrayList added = new ArrayList<>();
                  for (Object file : incomingFiles) {
                     String fileId = VaultUtils.getItemId(file);
                     if (fileId != null && !baseIds.contains(fileId) && !mergedIds.contains(fileId)) {
                        added.add(file);
                     }
                  }

                  // Base files are indexed by id against their toString() text, which serves as
                  // the snapshot to compare against. Incoming files are indexed by id against the
                  // file objects themselves, so a replacement can reuse them directly.
                  Iterable baseFilesAgain = VaultUtils.getFiles(base);
                  ArrayList basePairs = new ArrayList<>();
                  for (Object file : baseFilesAgain) {
                     String fileId = VaultUtils.getItemId(file);
                     Pair pair;
                     if (fileId != null) {
                        pair = new Pair(fileId, file.toString());
                     } else {
                        pair = null;
                     }

                     if (pair != null) {
                        basePairs.add(pair);
                     }
                  }

                  Map baseById = g6.z_2.m0(basePairs);
                  ArrayList incomingPairs = new ArrayList<>();
                  for (Object file : incomingFiles) {
                     String fileId = VaultUtils.getItemId(file);
                     Pair pair;
                     if (fileId != null) {
                        pair = new Pair(fileId, file);
                     } else {
                        pair = null;
                     }

                     if (pair != null) {
                        incomingPairs.add(pair);
                     }
                  }

                  Map incomingById = g6.z_2.m0(incomingPairs);
                  ArrayList kept = new ArrayList<>();
                  for (Object file : mergedFiles) {
                     String fileId = VaultUtils.getItemId(file);
                     if (fileId != null ? !removedIds.contains(fileId) : true) {
                        kept.add(file);
                     }
                  }

                  // A kept file is swapped for its incoming version only when base had it and the
                  // incoming text differs from both the base text and the kept text. For example,
                  // base "v1", incoming "v2" and kept "v1" gives "v2" with changed set. If kept
                  // already reads "v2", nothing changes.
                  ArrayList resolved = new ArrayList<>(g6.p_2.p0(kept));
                  int size = kept.size();
                  int index = 0;
                  boolean changed = false;

                  while (index < size) {
                     Object file = kept.get(index);
                     index++;
                     String fileId = VaultUtils.getItemId(file);
                     if (fileId != null) {
                        Object incomingFile = incomingById.get(fileId);
                        if (incomingFile != null) {
                           String baseText = (String) baseById.get(fileId);
                           if (baseText != null && !Intrinsics.areEqual(incomingFile.toString(), baseText)
                                 && !Intrinsics.areEqual(incomingFile.toString(), file.toString())) {
                              file = incomingFile;
                              changed = true;
                           }
                        }
                     }

                     resolved.add(file);
                  }

                  // The file list is rebuilt only if something was added, replaced or dropped (the
                  // size differs); otherwise the merged entry is reused. Website rules are applied
                  // in both cases.
                  LoginEntry result = RuleUtils.withWebsites(!added.isEmpty() || changed || resolved.size() != mergedFiles.size()
                        ? VaultUtils.withFiles(merged, g6.n_2.L0(resolved, added)) : merged, rules);
                  merge = new MergeResult(result, clashed.element);
               } else {
                  merge = null;
               }

               long now = System.currentTimeMillis();
               // On a clash, the stored version survives as a separate entry without files, under
               // a fresh random UUID and with " (replaced version)" appended to its title. It is
               // added before the merged result overwrites the original id.
               if ((merge != null && merge.clashed) && current != null) {
                  LoginEntry conflictCopy = VaultUtils.withoutFiles(current);
                  String newId = UUID.randomUUID().toString();
                  LoginEntry replaced = LoginEntry.copy(
                     conflictCopy, newId, current.displayTitle().concat(" (replaced version)"), null, null, null, null, null, null, false, null, null, 1, 0, now, 0L, now, null, null, false, 1L, 1001468
                  );
                  entries.put(replaced.id, replaced);
               }

               // Revision counts up from the stored entry, so a new entry gets 1. The sequence is
               // the stored seq plus one, clamped: for example, 41 becomes 42, while the clamp
               // value stays put.
               LoginEntry source = merge != null ? merge.merged : incoming;
               int rev = (current != null ? current.rev : 0) + 1;
               long nextSeq = (new long[]{current != null ? current.seq : 0L})[0] + 1L;
               // 9007199254740991 is the largest integer a double holds exactly
               long seq = nextSeq > 9007199254740991L ? 9007199254740991L : nextSeq;
               // pushedRev and droppedBySync carry over from the stored entry, so a local save
               // does not reset sync bookkeeping. New entries start at 0 and false.
               int localRev = current != null ? current.pushedRev : 0;
               boolean synced = current != null ? current.droppedBySync : false;
               // A stored entry keeps its creation time. A new one takes incoming's positive time;
               // failing that, a deleted incoming gets 0 and any other gets now. For example,
               // createdAt 0 and not deleted gives now.
               long createdAt;
               if (current != null) {
                  createdAt = current.createdAtEpochMs;
               } else {
                  long incomingCreatedAt = incoming.createdAtEpochMs;
                  createdAt = incomingCreatedAt > 0L ? incomingCreatedAt : incoming.isDeleted() ? 0L : now;
               }

               // If the stored entry is already deleted, its deletion time wins over whatever
               // incoming carries.
               LoginEntry saved = LoginEntry.copy(
                  source,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  false,
                  null,
                  null,
                  rev,
                  localRev,
                  now,
                  createdAt,
                  current != null && current.isDeleted() ? current.deletedAtEpochMs : incoming.deletedAtEpochMs,
                  null,
                  null,
                  synced,
                  seq,
                  460799
               );
               // The entry is written into entries before saveStore persists the whole store with
               // the key. The saved entry is returned to the caller.
               entries.put(saved.id, saved);
               store.saveStore(key);
               return saved;
            }
            // Saves a typed, non-login item, following the same merge, conflict-copy and persist
            // order as mode 0 but storing encrypted records through bumpRecord.
            case 1: {
               VaultRepository store = (VaultRepository) this.owner;
               byte[] key = (byte[]) this.data;
               TypedItem incoming = (TypedItem) this.input;
               TypedItem base = (TypedItem) this.option;
               store.storeEntry(null, key);
               String id = incoming.id;
               // Ids must be non-blank and must not collide with a login id, since logins and
               // typed records share one id space across entries and records.
               if (StringUtils.isBlank(id)) {
                  throw new IllegalArgumentException("an item needs an id");
               }
               if (store.entries.containsKey(id)) {
                  throw new IllegalArgumentException(id.concat(" is a login"));
               }
               DiskItem record = (DiskItem) store.records.get(id);
               TypedItem current;
               if (record != null) {
                  current = VaultRepository.decryptTypedItem(key, record);
               } else {
                  current = null;
               }

               // The kind check runs whenever a record exists. If decryption returned null,
               // currentKind is null, differs from the incoming kind, and the save is rejected.
               if (record != null) {
                  ItemKind currentKind = current != null ? current.kind : null;
                  ItemKind kind = incoming.kind;
                  if (currentKind != kind) {
                     throw new IllegalArgumentException(StringFormat.concat3(id, " is not a ", kind.label).toString());
                  }
               }

               ItemResult merge;
               if (base != null && current != null) {
                  List currentFields = current.fields;
                  // Like mode 0, one BooleanRef is shared across every field selection. Here the
                  // per-kind values are merged key by key, using the keys declared by the stored
                  // item's kind.
                  BooleanRef clashed = new BooleanRef();
                  String title = (String) VaultHelpers.selectUpdatedField(clashed, base.title, incoming.title, current.title);
                  String notes = (String) VaultHelpers.selectUpdatedField(clashed, base.notes, incoming.notes, current.notes);
                  String folder = (String) VaultHelpers.selectUpdatedField(clashed, base.folder, incoming.folder, current.folder);
                  boolean flagged = (Boolean) VaultHelpers.selectUpdatedField(clashed, base.flagged, incoming.flagged, current.flagged);
                  Iterable kindFields = current.kind.fields;
                  int capacity = g6.z_2.e0(g6.p_2.p0(kindFields));
                  // The values map has an initial capacity of at least 16. Iteration follows the
                  // kind's field order, since it is a LinkedHashMap.
                  Map values = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                  for (ItemField field : (Iterable<ItemField>) kindFields) {
                     String fieldKey = field.key;
                     values.put(fieldKey, VaultHelpers.selectUpdatedField(clashed, base.value(fieldKey), incoming.value(fieldKey), current.value(fieldKey)));
                  }

                  TypedItem merged = TypedItem.copy(current, null, title, notes, folder, flagged, values, 0, 0, 0L, 0L, 0L,
                        !current.locked ? (List) VaultHelpers.selectUpdatedField(clashed, base.fields, incoming.fields, currentFields) : currentFields,
                        0L, 57219);
                  merge = new ItemResult(merged, clashed.element);
               } else {
                  merge = null;
               }

               // On a clash, the stored item is re-saved under a fresh UUID with " (replaced
               // version)" in its title and the current time. null is passed as the record, unlike
               // the main save below.
               if (merge != null && merge.clashed && current != null) {
                  String newId = UUID.randomUUID().toString();
                  store.bumpRecord(
                     key,
                     TypedItem.copy(
                        current,
                        newId,
                        StringFormat.concat(current.displayTitle(), " (replaced version)"),
                        null,
                        null,
                        false,
                        null,
                        0,
                        0,
                        0L,
                        0L,
                        System.currentTimeMillis(),
                        null,
                        0L,
                        63482
                     ),
                     null,
                     false
                  );
               }

               // pendingMs stays as stored when the stored item hasPending(); otherwise incoming's
               // value is taken. The existing record is handed to bumpRecord.
               TypedItem saved = store.bumpRecord(key,
                     TypedItem.copy(merge != null ? merge.merged : incoming, null, null, null, null, false, null, 0, 0, 0L, 0L,
                     current != null && current.hasPending() ? current.pendingMs : incoming.pendingMs, null, 0L, 63487),
                     record, false);
               store.saveStore(key);
               return saved;
            }
            // Unlocks the store with a key. The snapshot is decrypted before any field changes, so
            // a wrong key throws without touching the current key, secret key or lockout state.
            case 2: {
               VaultRepository store = (VaultRepository) this.owner;
               byte[] key = (byte[]) this.data;
               byte[] secretKey = (byte[]) this.input;
               SyncKeyring keyring = (SyncKeyring) this.option;
               DiskStore meta = store.readHeader();
               if (meta == null) {
                  throw new IllegalStateException("missing store");
               }
               MapPair snapshot;
               try {
                  snapshot = store.decryptAndMerge(key, meta);
               } catch (Exception cause) {
                  // Any decryption failure becomes a ReasonedException carrying the cause, so
                  // callers see one exception type for a failed open.
                  throw new ReasonedException("could not open items", cause, 4);
               }

               // The secret key is a copy of the one supplied. Without one, it is read from the
               // device key file when the header says one exists; otherwise it stays null.
               byte[] newSecretKey = null;
               if (secretKey != null) {
                  newSecretKey = Arrays.copyOf(secretKey, secretKey.length);
               } else if (meta.secretKeyPresent) {
                  newSecretKey = store.readSaltFile(store.deviceKeyFile());
               }

               // The previous key and secret key arrays are passed to g6.m_2.m0 before their
               // references are replaced.
               byte[] oldKey = store.key;
               if (oldKey != null) {
                  g6.m_2.m0(oldKey);
               }

               byte[] oldSecretKey = store.secretKey;
               if (oldSecretKey != null) {
                  g6.m_2.m0(oldSecretKey);
               }

               // The store keeps its own copy of the key, so later changes to the caller's array
               // do not affect it.
               byte[] keyCopy = Arrays.copyOf(key, key.length);
               store.key = keyCopy;
               store.secretKey = newSecretKey;
               // The lockout counters are reset both in memory and in the saved metadata, through
               // withLockout(meta, 0, 0L).
               store.attempts = 0;
               store.lockedUntilMs = 0L;
               store.restoreSnapshot(snapshot);
               VaultRepository.saveStoreMeta(store, DiskStore.withLockout(meta, 0, 0L), key, keyring.dekId, keyring, null, 16);
               // Only a supplied secret key is written out encrypted. One read back from the
               // device key file is not rewritten.
               if (secretKey != null) {
                  store.saveEncrypted(secretKey);
               }

               return Unit.INSTANCE;
            }
            // Adds an Android app to a login. Returns false, without saving, when the login is
            // missing or deleted, or when it already lists an app with the same package name.
            case 3: {
               VaultRepository store = (VaultRepository) this.owner;
               byte[] key = (byte[]) this.data;
               String id = (String) this.input;
               AndroidApp app = (AndroidApp) this.option;
               store.storeEntry(id, key);
               LinkedHashMap entries = store.entries;
               LoginEntry entry = (LoginEntry) entries.get(id);
               boolean added;
               if (entry != null) {
                  List apps = entry.androidApps;
                  if (!entry.isDeleted()) {
                     for (Object existing : apps) {
                        if (Intrinsics.areEqual(((AndroidApp) existing).packageName, app.packageName)) {
                           return false;
                        }
                     }

                     ArrayList updatedApps = g6.n_2.M0(apps, app);
                     // Revision and sequence each rise by one, and the sequence is clamped as in
                     // mode 0. The store is saved only on this path.
                     int rev = entry.rev + 1;
                     long nextSeq = (new long[]{entry.seq})[0] + 1L;
                     entries.put(id,
                           LoginEntry.copy(entry, null, null, null, null, null, null, null, null, false, null, updatedApps,
                           rev, 0, 0L, 0L, 0L, null, null, false,
                           nextSeq > 9007199254740991L ? 9007199254740991L : nextSeq, 1045503));
                     store.saveStore(key);
                     added = true;
                  } else {
                     added = false;
                  }
               } else {
                  added = false;
               }

               return added;
            }
            // Processes acknowledged ids. A typed record whose rev equals the acknowledged rev is
            // removed. A record whose rev has moved on since, such as acknowledged 3 against
            // stored 4, is kept because it changed after the push.
            case 4: {
               VaultRepository store = (VaultRepository) this.owner;
               byte[] key = (byte[]) this.data;
               Collection ids = (Collection) this.input;
               Map acknowledged = (Map) this.option;
               store.storeEntry(null, key);
               LinkedHashMap entries = store.entries;
               LinkedHashMap records = store.records;
               long now = System.currentTimeMillis();
               boolean changed = false;

               for (String id : (Collection<String>) ids) {
                  DiskItem record = (DiskItem) records.get(id);
                  if (record != null) {
                     int recordRev = record.rev;
                     Integer ackRev = (Integer) acknowledged.get(id);
                     if (ackRev != null && recordRev == ackRev.intValue()) {
                        records.remove(id);
                        changed = true;
                     }
                  }

                  // Logins are checked separately: a missing login or a revision mismatch skips to
                  // the next id. A match rewrites the entry with droppedBySync set.
                  LoginEntry entry = (LoginEntry) entries.get(id);
                  if (entry == null) {
                     continue;
                  }

                  int entryRev = entry.rev;
                  Integer entryAckRev = (Integer) acknowledged.get(id);
                  if (entryAckRev == null || entryRev != entryAckRev.intValue()) {
                     continue;
                  }

                  entries.put(id,
                        LoginEntry.copy(entry, null, null, null, null, null, null, null, null, false, null, null, 0, 0,
                        0L, 0L, entry.isDeleted() ? entry.deletedAtEpochMs : now, null, null, true, 0L, 1540095));
                  changed = true;
               }

               // The store is written at most once, and only if some record or entry changed.
               if (changed) {
                  store.saveStore(key);
               }

               return Unit.INSTANCE;
            }
            // Saves store metadata with the lockout cleared, passing null where mode 2 passes the
            // key. A supplied secret key is saved encrypted and then replaces the store's
            // reference, not a copy.
            case 5: {
               VaultRepository store = (VaultRepository) this.owner;
               String dekId = (String) this.input;
               SyncKeyring keyring = (SyncKeyring) this.option;
               byte[] secretKey = (byte[]) this.data;
               DiskStore meta = store.readHeader();
               if (meta == null) {
                  throw new IllegalStateException("missing store");
               }
               store.attempts = 0;
               store.lockedUntilMs = 0L;
               VaultRepository.saveStoreMeta(store, DiskStore.withLockout(meta, 0, 0L), null, dekId, keyring, null, 18);
               if (secretKey != null) {
                  store.saveEncrypted(secretKey);
                  byte[] oldSecretKey = store.secretKey;
                  if (oldSecretKey != null) {
                     g6.m_2.m0(oldSecretKey);
                  }

                  store.secretKey = secretKey;
               }

               return Unit.INSTANCE;
            }
            // After a push, lifts the local sequence above the one found in the remote item, so
            // the next local change outranks it.
            case 6: {
               VaultRepository store = (VaultRepository) this.owner;
               byte[] key = (byte[]) this.data;
               SyncCipherItem local = (SyncCipherItem) this.input;
               String[] labels = new String[3];
               // The remote payload is opened with the labels "dkp1", "item" and the remote id.
               // The re-seal at the end uses the local id instead.
               labels[0] = "dkp1";
               labels[1] = "item";
               SyncCipherItem remote = (SyncCipherItem) this.option;
               String id = local.id;
               int rev = local.rev;
               store.storeEntry(id, key);
               LinkedHashMap records = store.records;
               LinkedHashMap entries = store.entries;
               labels[2] = remote.id;
               String payload = remote.payload;
               long remoteSeq = 0L;
               // an unreadable remote payload leaves the remote sequence at 0
               readSeq: {
                  byte[] plain;
                  try {
                     plain = EnvelopeKt.open(key, payload, EnvelopeKt.join(labels));
                  } catch (RecoveryException ignored) {
                     break readSeq;
                  }

                  try {
                     remoteSeq = VaultRepository.parseSequenceNumber(plain);
                  } catch (Throwable failure) {
                     CredentialHelper.wipeBytes(plain);
                     throw failure;
                  }

                  g6.m_2.m0(plain);
               }

               LoginEntry entry = (LoginEntry) entries.get(id);
               DiskItem record = (DiskItem) records.get(id);
               if (entry != null) {
                  // If the login's revision no longer equals the pushed rev, it changed since the
                  // push, and the local item is returned untouched without saving.
                  if (entry.rev != rev) {
                     return local;
                  }

                  long[] seqs = {entry.seq, remoteSeq};
                  long localSeq = seqs[0];
                  long otherSeq = seqs[1];
                  // The next sequence is the larger of local and remote plus one, clamped. For
                  // example, local 10 and remote 14 give 15.
                  long nextSeq = (localSeq < otherSeq ? otherSeq : localSeq) + 1L;
                  entries.put(id,
                        LoginEntry.copy(entry, null, null, null, null, null, null, null, null, false, null, null, 0, 0,
                        0L, 0L, 0L, null, null, false, nextSeq > 9007199254740991L ? 9007199254740991L : nextSeq,
                        1048575));
               } else {
                  if (record == null || record.rev != rev) {
                     return local;
                  }

                  // A record is first read as a typed item. If that yields null, it is read as a
                  // passkey; if that fails too, the local item is returned unchanged. Each path
                  // bases the new sequence on its own timestamp field.
                  TypedItem item = VaultRepository.decryptTypedItem(key, record);
                  byte[] plainItem;
                  if (item != null) {
                     long[] seqs = {item.modifiedMs, remoteSeq};
                     long localSeq = seqs[0];
                     long otherSeq = seqs[1];
                     long nextSeq = (localSeq < otherSeq ? otherSeq : localSeq) + 1L;
                     plainItem = VaultUtilsKt.vaultItemToBytes(TypedItem.copy(item, null, null, null, null, false, null, 0, 0, 0L, 0L, 0L, null,
                           nextSeq > 9007199254740991L ? 9007199254740991L : nextSeq, 32767));
                  } else {
                     PasskeyEntry passkey = VaultRepository.decryptLogin(key, record);
                     if (passkey == null) {
                        return local;
                     }

                     long[] seqs = {passkey.updatedAtMs, remoteSeq};
                     long localSeq = seqs[0];
                     long otherSeq = seqs[1];
                     long nextSeq = (localSeq < otherSeq ? otherSeq : localSeq) + 1L;
                     plainItem = VaultUtilsKt.passkeyToBytes(PasskeyEntry.copy(passkey, null, null, null, false, null, 0, 0, 0L, 0L, 0L,
                           nextSeq > 9007199254740991L ? 9007199254740991L : nextSeq, 524287));
                  }

                  // The updated plaintext is sealed again with labels built from the local id, and
                  // only the sealed payload slot of the record is replaced.
                  records.put(id, DiskItem.copy(record, 0, EnvelopeKt.seal(key, plainItem, EnvelopeKt.join("dkp1", "item", id)), 0, 59));
               }

               store.saveStore(key);
               // The stored form is rebuilt after saving. If filterEntries has no result for the
               // id, the original local item is returned.
               SyncCipherItem refreshed = (SyncCipherItem) store.filterEntries(SingletonLists.listOf(id)).get(id);
               if (refreshed != null) {
                  local = refreshed;
               }

               return local;
            }
            // Answers an autofill request. A cancelled signal gets a null response without
            // building anything.
            case 7: {
               CancellationSignal signal = (CancellationSignal) this.owner;
               FillCallback callback = (FillCallback) this.data;
               PriviTraAutofillService service = (PriviTraAutofillService) this.input;
               FillRequest request = (FillRequest) this.option;
               // value unused; only the static read is kept
               int initialCode = PriviTraAutofillService.DEFAULT_FLAGS;
               FillResponse response = null;
               if (signal.isCanceled()) {
                  callback.onSuccess(null);
               } else {
                  // A build failure leaves response null, so the callback still receives
                  // onSuccess(null). Failures inside the callback are swallowed too, so none
                  // escape this task.
                  try {
                     response = service.buildFillResponse(request);
                  } catch (Throwable ignored) {
                  }

                  try {
                     callback.onSuccess(response);
                  } catch (Throwable ignored) {
                  }
               }

               return Unit.INSTANCE;
            }
            // Uploads the keyring against the remote keyring's revision. A null wrapped string
            // sends SetState.CLEAR instead of a WrappedState.
            case 8: {
               PasswordsClient client = (PasswordsClient) this.owner;
               SyncKeyring keyring = (SyncKeyring) this.data;
               RemoteKeyring remote = (RemoteKeyring) this.input;
               String wrapped = (String) this.option;
               return client.putKeyring(keyring, remote.rev, wrapped != null ? new WrappedState(wrapped) : SetState.CLEAR);
            }
            // Registers the contacts sync account for the signed-in user. A null Ready does
            // nothing, and neither callback runs.
            case 9: {
               Ready ready = (Ready) this.owner;
               Context context = (Context) this.data;
               Function0 onDone = (Function0) this.input;
               MutableState enabled = (MutableState) this.option;
               if (ready != null) {
                  SignedInAccount me = ready.me;
                  String email = me.email;
                  long userId = me.id;
                  String origin = ready.origin;
                  Integer one = 1;
                  AccountManager manager = AccountManager.get(context);
                  Account existing = SyncAccounts.findAccount(context);
                  // an account already matching this user only needs a sync
                  register: {
                     // An existing account with a different email or user_id is removed explicitly
                     // before the new one is added, so the two never coexist.
                     if (existing != null) {
                        if (Intrinsics.areEqual(existing.name, email)
                              && Intrinsics.areEqual(manager.getUserData(existing, "user_id"), String.valueOf(userId))) {
                           SyncAccounts.requestSync(context);
                           break register;
                        }

                        manager.removeAccountExplicitly(existing);
                     }

                     // The account carries user_id and origin as user data. It is made syncable
                     // and auto-syncing for the contacts authority.
                     Account account = new Account(email, "io.privitra.android");
                     Bundle extras = new Bundle();
                     extras.putString("user_id", String.valueOf(userId));
                     extras.putString("origin", origin);
                     manager.addAccountExplicitly(account, null, extras);
                     ContentResolver.setIsSyncable(account, "com.android.contacts", 1);
                     ContentResolver.setSyncAutomatically(account, "com.android.contacts", true);
                     ContentResolver resolver = context.getContentResolver();
                     // The settings row is inserted as a sync adapter, making ungrouped contacts
                     // visible and syncing. The "wanted" preference records that the user enabled
                     // contact sync.
                     Uri uri = ContactsContract.Settings.CONTENT_URI.buildUpon()
                           .appendQueryParameter("caller_is_syncadapter", "true").build();
                     ContentValues values = new ContentValues();
                     values.put("account_name", account.name);
                     values.put("account_type", account.type);
                     values.put("ungrouped_visible", one);
                     values.put("should_sync", one);
                     resolver.insert(uri, values);
                     context.getSharedPreferences("contacts_sync", 0).edit().putBoolean("wanted", true).apply();
                     SyncAccounts.requestSync(context);
                  }

                  // Reached both when an existing account was reused and when a new one was added.
                  enabled.setValue(Boolean.TRUE);
                  onDone.invoke();
               }

               return Unit.INSTANCE;
            }
            // Passes the first text to the callback, and the second text only when the toggle is
            // true; otherwise an empty string is passed.
            case 10: {
               Function2 callback = (Function2) this.owner;
               State first = (MutableState) this.data;
               State toggle = (MutableState) this.input;
               State second = (MutableState) this.option;
               t1.f_2 primaryTint = VaultComponents.primaryTint;
               callback.invoke((String) first.getValue(),
                     ((Boolean) toggle.getValue()).booleanValue() ? (String) second.getValue() : "");
               return Unit.INSTANCE;
            }
            // Handles back navigation for any mode outside 0 to 10. An open page is closed first,
            // then a non-empty query is cleared, and only then is onBack called. For example, no
            // page and query "ab" clears the query without calling onBack.
            default: {
               PageKind page = (PageKind) this.owner;
               Function0 onBack = (Function0) this.data;
               MutableState pageState = (MutableState) this.input;
               MutableState query = (MutableState) this.option;
               if (page != null) {
                  pageState.setValue(null);
               } else if (((String) query.getValue()).length() > 0) {
                  query.setValue("");
               } else {
                  onBack.invoke();
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // The throwable is rethrown as is, not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The parameter order owner, data, input, option differs from the mode-5 constructor's (owner,
    * input, option, data). Callers must match this order to the slots their mode reads.
    */
   public ItemTask(Object owner, Object data, Object input, Object option, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.data = data;
      this.input = input;
      this.option = option;
   }

   /**
    * The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
    * RuntimeException return type only lets callers write throw sneakyThrow(...); the method never
    * returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
