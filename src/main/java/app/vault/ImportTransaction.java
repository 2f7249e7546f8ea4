/*
 * Runs one vault import: invoke compares the incoming KeePassMappedEntry items with what the vault
 * holds and returns an ImportResult with the counts. It first indexes stored logins by search key
 * and stored typed items by index key, each split into live and binned, and collects the stored
 * passkeys' (rpId, credentialId) pairs. Passkeys, typed items and plain logins are then handled in
 * that order. Each is counted as a duplicate, restores a binned match, or is stored under a fresh
 * UUID. saveStore is called once, after the three passes and the name removal.
 */
package app.vault;

import app.actions.Action0;
import app.collections.CollectionsOverflow;
import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.lists.SingletonLists;
import app.text.VaultUtilsKt;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class ImportTransaction implements u6.Function0 {
    public final VaultRepository vault;
    public final byte[] sessionKey;
    public final List items;
    public final long now;

    public ImportTransaction(VaultRepository vault, byte[] sessionKey, List items, long now) {
        this.vault = vault;
        this.sessionKey = sessionKey;
        this.items = items;
        this.now = now;
    }

    @Override
    public final Object invoke() {
        VaultRepository vault = this.vault;
        byte[] sessionKey = this.sessionKey;
        vault.storeEntry(null, sessionKey);
        // records and entries are the vault's own maps, and entries is changed in place below.
        LinkedHashMap records = vault.records;
        ArrayList entryNames = vault.listEntryNames();
        HashSet liveLoginKeys = new HashSet<>();
        HashMap binnedLogins = new HashMap<>();
        LinkedHashMap entries = vault.entries;
        // A deleted login goes into binnedLogins, where putIfAbsent keeps the first login per key;
        // every other login's key goes into liveLoginKeys.
        for (LoginEntry loginEntry : (Collection<LoginEntry>) entries.values()) {
            if (loginEntry.isDeleted()) {
                binnedLogins.putIfAbsent(VaultRepository.buildSearchKey(loginEntry), loginEntry);
                continue;
            }
            liveLoginKeys.add(VaultRepository.buildSearchKey(loginEntry));
        }
        ArrayList folderGroups = new ArrayList<>();
        ArrayList pastCapCounts = new ArrayList<>();
        HashSet liveItemKeys = new HashSet<>();
        HashMap binnedItems = new HashMap<>();
        for (DiskItem diskItem : (Collection<DiskItem>) records.values()) {
            TypedItem typedItem = VaultRepository.decryptTypedItem(sessionKey, diskItem);
            if (typedItem != null) {
                // Items whose hasPending is true count as binned and are kept with their DiskItem
                // so they can be rewritten on restore. A record that decryptTypedItem turns into
                // null goes into neither set.
                if (typedItem.hasPending()) {
                    binnedItems.putIfAbsent(VaultRepository.buildIndexKey(typedItem), new Pair(typedItem, diskItem));
                } else {
                    liveItemKeys.add(VaultRepository.buildIndexKey(typedItem));
                }
            }
        }
        ArrayList storedPasskeys = new ArrayList<>();
        // Stored passkeys come from a second pass over the same records, this time through
        // decryptLogin.
        for (DiskItem diskItem : (Iterable<DiskItem>) records.values()) {
            PasskeyEntry passkeyEntry = VaultRepository.decryptLogin(sessionKey, diskItem);
            if (passkeyEntry != null) {
                storedPasskeys.add(passkeyEntry);
            }
        }
        ArrayList passkeyIds = new ArrayList<>(IterableUtils.sizeOrDefault(storedPasskeys));
        for (PasskeyEntry passkeyEntry : (Iterable<PasskeyEntry>) storedPasskeys) {
            passkeyIds.add(new Pair(passkeyEntry.rpId, passkeyEntry.credentialId));
        }
        // The set also takes in each imported passkey as it is handled, so a repeat within the
        // import counts as a duplicate.
        Set knownPasskeys = new LinkedHashSet<>(passkeyIds);
        ArrayList importedPasskeys = new ArrayList<>();
        for (KeePassMappedEntry entry : (Iterable<KeePassMappedEntry>) items) {
            PasskeyEntry passkey = entry.passkey;
            if (passkey != null) {
                importedPasskeys.add(passkey);
            }
        }
        int duplicates = 0;
        int binned = 0;
        int imported = 0;
        for (PasskeyEntry passkeyEntry : (Iterable<PasskeyEntry>) importedPasskeys) {
            if (!knownPasskeys.add(new Pair(passkeyEntry.rpId, passkeyEntry.credentialId))) {
                duplicates++;
            } else {
                // A new passkey is written through bumpLegacyRecord, with its timestamps passed
                // through minTimestamp with now. It adds to binned when isUsed is true and to
                // imported in either case.
                vault.bumpLegacyRecord(sessionKey, PasskeyEntry.copy(passkeyEntry, null, null, null, false, null, 0, 0,
                        VaultUtilsKt.minTimestamp(passkeyEntry.createdAtMs, now),
                        VaultUtilsKt.minTimestamp(passkeyEntry.lastUsedMs, now), 0L, 0L, 950271), null, true);
                if (passkeyEntry.isUsed()) {
                    binned++;
                }
                imported++;
            }
        }
        ArrayList typedEntries = new ArrayList<>();
        for (KeePassMappedEntry entry : (Iterable<KeePassMappedEntry>) items) {
            // Typed items are the entries with a kind and no passkey; logins, further down, have
            // neither.
            if (entry.kind != null && entry.passkey == null) {
                typedEntries.add(entry);
            }
        }
        int restored = 0;
        for (KeePassMappedEntry entry : (Iterable<KeePassMappedEntry>) typedEntries) {
            String id = entry.id;
            ItemKind kind = entry.kind;
            if (kind == null) {
                throw new IllegalArgumentException("a login is not a typed item");
            }
            TypedItem typedItem = new TypedItem(id, kind, entry.title, entry.notes, entry.folder, entry.favorite,
                    entry.values, 1, VaultUtilsKt.minTimestamp(entry.createdAtEpochMs, now),
                    VaultUtilsKt.minTimestamp(entry.updatedAtEpochMs, now), entry.deletedAtEpochMs, null, entry.fields,
                    false, 0L, 53504);
            String indexKey = VaultRepository.buildIndexKey(typedItem);
            Pair binnedItem = (Pair) binnedItems.get(indexKey);
            // A key that is already live is always a duplicate, and so is a binned incoming item
            // whose key is binned. Only a live incoming item that meets a binned stored one
            // restores it. For example, a binned stored item meeting a binned incoming item is a
            // duplicate, and meeting a live incoming item is a restore.
            if (liveItemKeys.contains(indexKey) || binnedItem != null && typedItem.hasPending()) {
                duplicates++;
            } else if (binnedItem != null) {
                // A live import of a binned item brings the stored one back.
                vault.bumpRecord(sessionKey, TypedItem.copy((TypedItem) binnedItem.getFirst(), null, null, null, null, false,
                        null, 0, 0, 0L, 0L, 0L, null, 0L, 63487), (DiskItem) binnedItem.getSecond(), false);
                binnedItems.remove(indexKey);
                liveItemKeys.add(indexKey);
                restored++;
            } else {
                // The imported id is replaced by a random UUID.
                String newId = UUID.randomUUID().toString();
                TypedItem stored = vault.bumpRecord(sessionKey, TypedItem.copy(typedItem, newId, null, null, null, false,
                        null, 0, 0, 0L, 0L, 0L, null, 0L, 65534), null, true);
                // A newly stored binned item is entered in binnedItems with its record. A later
                // live row with the same key then restores it, and a later binned row is a
                // duplicate.
                if (stored.hasPending()) {
                    Object storedRecord = MapUtils.getValue(stored.id, records);
                    binnedItems.put(indexKey, new Pair(stored, storedRecord));
                    binned++;
                } else {
                    liveItemKeys.add(indexKey);
                }
                imported++;
            }
        }
        ArrayList loginEntries = new ArrayList<>();
        for (KeePassMappedEntry entry : (Iterable<KeePassMappedEntry>) items) {
            if (entry.kind == null && entry.passkey == null) {
                loginEntries.add(entry);
            }
        }
        int liveLogins = 0;
        for (KeePassMappedEntry entry : (Iterable<KeePassMappedEntry>) loginEntries) {
            List moreWebsites = entry.moreWebsites;
            List files = entry.files;
            LoginEntry login = new LoginEntry(entry.id, entry.title, entry.username, entry.password, entry.url,
                    entry.notes, entry.totpSecret, entry.folder, entry.favorite, null, null, 1,
                    VaultUtilsKt.minTimestamp(entry.updatedAtEpochMs, now),
                    VaultUtilsKt.minTimestamp(entry.createdAtEpochMs, now), entry.deletedAtEpochMs, null, entry.fields,
                    false, 0L, 1906176);
            EntryKind urlMatch = entry.urlMatch;
            // A website list is set only when the match kind is not SITE or more websites exist.
            // It starts with the main url and its match kind, followed by the rest.
            if (urlMatch != EntryKind.SITE || !moreWebsites.isEmpty()) {
                Set rules = RuleUtils.matchValues;
                login = RuleUtils.withWebsites(login,
                        ListUtils.concat(SingletonLists.of(new Website(entry.url, urlMatch)), moreWebsites));
            }
            String searchKey = VaultRepository.buildSearchKey(login);
            LoginEntry binnedLogin = (LoginEntry) binnedLogins.get(searchKey);
            // The duplicate rule is the same as for typed items, using the search key and
            // isDeleted.
            if (liveLoginKeys.contains(searchKey) || binnedLogin != null && login.isDeleted()) {
                duplicates++;
            } else if (binnedLogin != null) {
                // A restore keeps the stored login's content, raises rev and seq by one, and
                // replaces it in entries under its stored id. liveLogins counts it, which later
                // allows the name removal.
                String id = binnedLogin.id;
                int rev = binnedLogin.rev + 1;
                long seq = binnedLogin.seq + 1L;
                // The sequence is capped at 2^53 - 1, the largest integer a double holds exactly.
                entries.put(id, LoginEntry.copy(binnedLogin, null, null, null, null, null, null, null, null, false, null,
                        null, rev, 0, now, 0L, 0L, null, null, false,
                        seq > 9007199254740991L ? 9007199254740991L : seq, 1005567));
                binnedLogins.remove(searchKey);
                liveLoginKeys.add(searchKey);
                liveLogins++;
                restored++;
            } else {
                // A new login gets a random UUID and sequence 1.
                String newId = UUID.randomUUID().toString();
                LoginEntry stored = LoginEntry.copy(login, newId, null, null, null, null, null, null, null, false, null,
                        null, 0, 0, 0L, 0L, 0L, null, null, false, 1L, 1048574);
                String title = stored.title;
                String storedId = stored.id;
                entries.put(storedId, stored);
                // Only new logins report files and past-cap counts; restored and duplicate rows
                // add nothing to folderGroups or pastCapCounts.
                if (!files.isEmpty()) {
                    folderGroups.add(new VaultItemDraft(storedId, title, stored.isDeleted(), files));
                }
                int filesPastCap = entry.filesPastCap;
                if (filesPastCap > 0) {
                    pastCapCounts.add(new Pair(title, Integer.valueOf(filesPastCap)));
                }
                if (stored.isDeleted()) {
                    binnedLogins.put(searchKey, stored);
                    binned++;
                } else {
                    liveLoginKeys.add(searchKey);
                    liveLogins++;
                }
                imported++;
            }
        }
        int removedEntries;
        // Names listed at the start are removed as keys from entries only when at least one live
        // login was added or restored. removedEntries counts only keys that were present, with an
        // overflow check on the count.
        if (liveLogins > 0 && !entryNames.isEmpty()) {
            removedEntries = 0;
            for (Object name : entryNames) {
                if (entries.remove((String) name) != null && ++removedEntries < 0) {
                    CollectionsOverflow.throwCountOverflow();
                    throw null;
                }
            }
        } else {
            removedEntries = 0;
        }
        vault.saveStore(sessionKey);
        // The totals below add up over every item, duplicates included.
        int attachments = 0;
        for (KeePassMappedEntry entry : (Iterable<KeePassMappedEntry>) items) {
            attachments += entry.attachments;
        }
        int filesOnItem = 0;
        for (KeePassMappedEntry entry : (Iterable<KeePassMappedEntry>) items) {
            filesOnItem += entry.filesOnItem;
        }
        int droppedFields = 0;
        for (KeePassMappedEntry entry : (Iterable<KeePassMappedEntry>) items) {
            droppedFields += entry.droppedFields;
        }
        return new ImportResult(imported, binned, duplicates, restored, attachments, filesOnItem, droppedFields,
                removedEntries, folderGroups, pastCapCounts);
    }
}
