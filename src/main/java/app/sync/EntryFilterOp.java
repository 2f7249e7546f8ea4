/*
 * Ledger transform keyed on one upload's blobId: mode 0 drops that upload, and any other mode puts
 * the given upload in place of any with the same blobId.
 */
package app.sync;

import app.collections.ListUtils;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class EntryFilterOp implements u6.Function1 {
    public final int mode;
    public final Upload entry;

    public EntryFilterOp(Upload entry, int mode) {
        this.mode = mode;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                FileLedger fileLedger = (FileLedger) obj;
                return fileLedger.removeUpload(this.entry.blobId);
            default:
                FileLedger it = (FileLedger) obj;
                Iterable entries = it.uploads;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : entries) {
                    if (!((Upload) obj2).blobId.equals(this.entry.blobId)) {
                        arrayList.add(obj2);
                    }
                }
                // Matches are removed before appending, so the blobId appears once and the entry
                // lands last: uploads [x, y] with entry x' give [y, x'].
                return FileLedger.copy(it, ListUtils.plus(arrayList, this.entry), null, null, 6);
        }
    }
}
