/*
 * Runs one of two maintenance jobs on a VaultRepository with a given key when a() is called. Mode
 * 0 only calls storeEntry(null, key). Any other mode makes the same call, then removes entries
 * marked deleted and stored items that decrypt as used logins or as typed items with pending data.
 * If anything was removed, it saves the store and returns g6.n_2.L0 of the two id lists.
 */
package app.vault;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class VaultCleanupTask implements u6.a_2 {
    public final byte[] key;
    public final int mode;
    public final VaultRepository store;

    public VaultCleanupTask(VaultRepository vaultRepository, byte[] key, int mode) {
        this.mode = mode;
        this.store = vaultRepository;
        this.key = key;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        VaultRepository vaultRepository = this.store;
        switch (i) {
            case 0:
                vaultRepository.storeEntry(null, this.key);
                return f6.p_2.a;
            default:
                byte[] key = this.key;
                vaultRepository.storeEntry(null, key);
                LinkedHashMap map = vaultRepository.records;
                LinkedHashMap map2 = vaultRepository.entries;
                Collection collectionValues = map2.values();
                v6.i_2.d(collectionValues, "<get-values>(...)");
                ArrayList arrayList = new ArrayList();
                // Ids are gathered first and removed later, because removing from a map while
                // iterating its values view would throw ConcurrentModificationException.
                for (Object obj : collectionValues) {
                    if (((LoginEntry) obj).isDeleted()) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(g6.p_2.p0(arrayList));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((LoginEntry) it.next()).id);
                }
                Collection collectionValues2 = map.values();
                v6.i_2.d(collectionValues2, "<get-values>(...)");
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : collectionValues2) {
                    DiskItem diskItem = (DiskItem) obj2;
                    v6.i_2.b(diskItem);
                    // decryptTypedItem is tried only when decryptLogin returns null, so a login
                    // item is never checked for pending data, and an item that decrypts as neither
                    // is kept.
                    PasskeyEntry entry = VaultRepository.decryptLogin(key, diskItem);
                    if (entry != null) {
                        if (entry.isUsed()) {
                            arrayList3.add(obj2);
                        }
                    } else {
                        TypedItem item = VaultRepository.decryptTypedItem(key, diskItem);
                        if (item != null && item.hasPending()) {
                            arrayList3.add(obj2);
                        }
                    }
                }
                ArrayList arrayList4 = new ArrayList(g6.p_2.p0(arrayList3));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    arrayList4.add(((DiskItem) it2.next()).itemId);
                }
                // When nothing needs removing, no save happens and g6.v_2.d is the result.
                if (arrayList2.isEmpty() && arrayList4.isEmpty()) {
                    return g6.v_2.d;
                }
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    // Removal uses the collected ids as keys; an id that is not a key in the map
                    // removes nothing.
                    map2.remove((String) it3.next());
                }
                Iterator it4 = arrayList4.iterator();
                while (it4.hasNext()) {
                    map.remove((String) it4.next());
                }
                // saveStore runs only after both maps are pruned, so the saved store holds neither
                // set of removed items.
                vaultRepository.saveStore(key);
                return g6.n_2.L0(arrayList2, arrayList4);
        }
    }
}
