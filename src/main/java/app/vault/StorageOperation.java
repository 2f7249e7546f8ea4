/*
 * Runs one vault storage action, chosen by the operation code, when a() is called. Every branch
 * first calls storeEntry, then works on either the records map (disk items decrypted with
 * keyBytes) or the entries map (login entries). After a change it calls saveStore, and it returns
 * the updated item, a removal count or f6.p_2.a. A key missing from its map, or a record that does
 * not decrypt to the expected type, raises NoSuchElementException carrying the key.
 */
package app.vault;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

public final class StorageOperation implements u6.a_2 {
    public final int operation;
    public final VaultRepository store;
    public final byte[] keyBytes;
    public final String key;

    public StorageOperation(VaultRepository store, byte[] keyBytes, String key, int operation) {
        this.operation = operation;
        this.store = store;
        this.keyBytes = keyBytes;
        this.key = key;
    }

    @Override
    public final Object a() {
        VaultRepository store = this.store;
        byte[] keyBytes = this.keyBytes;
        String key = this.key;
        switch (this.operation) {
            case 0: {
                store.storeEntry(null, keyBytes);
                DiskItem diskItem = (DiskItem) store.records.get(key);
                if (diskItem == null) {
                    throw new NoSuchElementException(key);
                }
                PasskeyEntry passkeyEntry = VaultRepository.decryptLogin(keyBytes, diskItem);
                if (passkeyEntry == null) {
                    throw new NoSuchElementException(key);
                }
                // Only a passkey whose isUsed() is false is rewritten with the current time and
                // saved; otherwise it is returned as decrypted and nothing is written.
                if (!passkeyEntry.isUsed()) {
                    passkeyEntry = store.bumpLegacyRecord(keyBytes,
                            PasskeyEntry.copy$default(passkeyEntry, null, null, null, false, null, 0, 0, 0L, 0L,
                                    System.currentTimeMillis(), 0L, 917503), diskItem, false);
                    store.saveStore(keyBytes);
                }
                return passkeyEntry;
            }
            case 1: {
                store.storeEntry(null, keyBytes);
                DiskItem diskItem = (DiskItem) store.records.get(key);
                if (diskItem == null) {
                    throw new NoSuchElementException(key);
                }
                TypedItem typedItem = VaultRepository.decryptTypedItem(keyBytes, diskItem);
                if (typedItem == null) {
                    throw new NoSuchElementException(key);
                }
                // hasPending is false when pendingMs is zero or less. In that case the copy mask
                // 63487 (0xF7FF, only bit 0x800 clear) replaces just pendingMs with the current
                // time; an item that is already pending is returned untouched.
                if (!typedItem.hasPending()) {
                    typedItem = store.bumpRecord(keyBytes,
                            TypedItem.copy$default(typedItem, null, null, null, null, false, null, 0, 0, 0L, 0L,
                                    System.currentTimeMillis(), null, 0L, 63487), diskItem, false);
                    store.saveStore(keyBytes);
                }
                return typedItem;
            }
            case 2: {
                store.storeEntry(key, keyBytes);
                LinkedHashMap entries = store.entries;
                LoginEntry loginEntry = (LoginEntry) entries.get(key);
                if (loginEntry == null) {
                    throw new NoSuchElementException(key);
                }
                // Deleted entries are returned unchanged; live ones get rev and seq raised by one
                // and are written back under the same key.
                if (!loginEntry.isDeleted()) {
                    // now and the later currentTimeMillis call are separate clock reads and can
                    // differ by a millisecond.
                    long now = System.currentTimeMillis();
                    int rev = loginEntry.rev + 1;
                    // Worked: seq already at 9007199254740991 becomes 9007199254740992 after the
                    // increment and is clamped back, so it stays at the cap.
                    long seq = loginEntry.seq + 1L;
                    // Sequence numbers are capped at 2^53 - 1.
                    long cappedSeq = seq > 9007199254740991L ? 9007199254740991L : seq;
                    loginEntry = LoginEntry.copy$default(
                            loginEntry, null, null, null, null, null, null, null, null, false,
                            null, null, rev, 0,
                            System.currentTimeMillis(), 0L, now, null, null, false,
                            cappedSeq, 1005567);
                    entries.put(key, loginEntry);
                    store.saveStore(keyBytes);
                }
                return loginEntry;
            }
            case 3: {
                // Removes every entry except the one named by key.
                store.storeEntry(null, keyBytes);
                // Worked: names [a, b, c] with key b leave others [a, c]; each of those still in
                // entries is removed and counted, so the result is 2 if both were present.
                ArrayList names = store.listEntryNames();
                ArrayList others = new ArrayList<>();
                int size = names.size();
                int index = 0;
                while (index < size) {
                    Object name = names.get(index);
                    index++;
                    if (!v6.i_2.a((String) name, key)) {
                        others.add(name);
                    }
                }
                int removed = 0;
                if (!others.isEmpty()) {
                    int othersSize = others.size();
                    int otherIndex = 0;
                    while (otherIndex < othersSize) {
                        Object name = others.get(otherIndex);
                        otherIndex++;
                        // The count rises only when remove found a value. The ++removed < 0 test
                        // holds only on int overflow, where g6.o_2.n0() runs before throw null.
                        if (store.entries.remove((String) name) != null && ++removed < 0) {
                            g6.o_2.n0();
                            throw null;
                        }
                    }
                }
                // The store is saved only when at least one entry was removed, and the count is
                // returned boxed.
                if (removed > 0) {
                    store.saveStore(keyBytes);
                }
                return removed;
            }
            case 4: {
                store.storeEntry(null, keyBytes);
                LinkedHashMap records = store.records;
                // An id found in entries is removed there and saved at once. Otherwise it must
                // name a record that decrypts as a passkey or as a typed item before that record
                // is removed from records.
                if (store.entries.remove(key) == null) {
                    DiskItem diskItem = (DiskItem) records.get(key);
                    if (diskItem == null) {
                        throw new NoSuchElementException(key);
                    }
                    if (VaultRepository.decryptLogin(keyBytes, diskItem) == null && VaultRepository.decryptTypedItem(keyBytes, diskItem) == null) {
                        throw new NoSuchElementException(key);
                    }
                    // Removal uses the record's own itemId rather than key.
                    records.remove(diskItem.itemId);
                    store.saveStore(keyBytes);
                } else {
                    store.saveStore(keyBytes);
                }
                return f6.p_2.a;
            }
            case 5: {
                store.storeEntry(key, keyBytes);
                LinkedHashMap entries = store.entries;
                LoginEntry loginEntry = (LoginEntry) entries.get(key);
                if (loginEntry == null) {
                    throw new NoSuchElementException(key);
                }
                // Unlike case 2, this bump applies even to deleted entries. It passes 0L in the
                // slot where case 2 passes now, and uses a different mask.
                int rev = loginEntry.rev + 1;
                long seq = loginEntry.seq + 1L;
                long cappedSeq = seq > 9007199254740991L ? 9007199254740991L : seq;
                LoginEntry updated = LoginEntry.copy$default(
                        loginEntry, null, null, null, null, null, null, null, null, false,
                        null, null, rev,
                        0, System.currentTimeMillis(), 0L, 0L, null, null,
                        false, cappedSeq, 481279);
                entries.put(key, updated);
                store.saveStore(keyBytes);
                return updated;
            }
            case 6: {
                store.storeEntry(null, keyBytes);
                DiskItem diskItem = (DiskItem) store.records.get(key);
                if (diskItem == null) {
                    throw new NoSuchElementException(key);
                }
                TypedItem typedItem = VaultRepository.decryptTypedItem(keyBytes, diskItem);
                if (typedItem == null) {
                    throw new NoSuchElementException(key);
                }
                // Same copy as case 1, but with 0L for pendingMs, so the item handed to bumpRecord
                // has no pending time; the store is always saved.
                TypedItem updated = store.bumpRecord(keyBytes,
                        TypedItem.copy$default(typedItem, null, null, null, null, false, null, 0, 0, 0L, 0L, 0L, null, 0L, 63487), diskItem,
                        false);
                store.saveStore(keyBytes);
                return updated;
            }
            default: {
                store.storeEntry(null, keyBytes);
                DiskItem diskItem = (DiskItem) store.records.get(key);
                if (diskItem == null) {
                    throw new NoSuchElementException(key);
                }
                PasskeyEntry passkeyEntry = VaultRepository.decryptLogin(keyBytes, diskItem);
                if (passkeyEntry == null) {
                    throw new NoSuchElementException(key);
                }
                // Passes 0L where case 0 passes the current time, does so without checking isUsed,
                // and saves every time.
                PasskeyEntry updated = store.bumpLegacyRecord(keyBytes,
                        PasskeyEntry.copy$default(passkeyEntry, null, null, null, false, null, 0, 0, 0L, 0L, 0L, 0L, 917503), diskItem,
                        false);
                store.saveStore(keyBytes);
                return updated;
            }
        }
    }
}
