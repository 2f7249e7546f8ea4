/*
 * Resumable callback for VaultRepository.reencryptEntries, with slots for an entry list and an
 * index map. When o runs, it keeps the incoming result, sets the top bit of labelBits and calls
 * back in.
 */
package app.vault;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ItemListContinuation2 extends m6.c_2 {
    public VaultRepository vault;
    public ArrayList entries;
    public LinkedHashMap indexMap;
    public VaultRepository item;
    public m7.c_2 flow;
    public Object result;
    public int labelBits;
    public final VaultRepository store;

    public ItemListContinuation2(VaultRepository storeVar, m6.c_2 completion) {
        super(completion);
        this.store = storeVar;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // Both data arguments are null on re-entry.
        return this.store.reencryptEntries(null, null, this);
    }
}
