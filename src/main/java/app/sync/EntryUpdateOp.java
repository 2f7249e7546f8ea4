/*
 * Ledger transform for one upload: mode 0 settles it, moving it from uploads to the settle list
 * and optionally recording a refusal; other modes attach the payload to it in place.
 */
package app.sync;

import app.collections.IterableUtils;
import app.collections.ListUtils;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntryUpdateOp implements u6.Function1 {
    public final int mode;
    public final Upload entry;
    public final Refusal payload;

    public EntryUpdateOp(Upload entry, Refusal payload, int mode) {
        this.mode = mode;
        this.entry = entry;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                FileLedger l = (FileLedger) obj;
                Upload upload = this.entry;
                // Adding a SettleEntry with the same ids after the removal keeps the blobId out of
                // uploads once settled.
                FileLedger removed = l.removeUpload(upload.blobId);
                FileLedger done = FileLedger.copy(removed, null, ListUtils.plusElement(removed.settle, new SettleEntry(upload.entryId, upload.blobId)), null, 5);
                Refusal refusal = this.payload;
                if (refusal != null) {
                    // Any earlier refusal for the same blobId is dropped before the new one is
                    // appended, so that blobId ends with exactly one refusal, placed last; a null
                    // payload leaves refusals untouched.
                    Iterable refused = done.refused;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : refused) {
                        if (!Intrinsics.areEqual(((Refusal) obj2).blobId, refusal.blobId)) {
                            arrayList.add(obj2);
                        }
                    }
                    done = FileLedger.copy(done, null, null, ListUtils.plus(arrayList, refusal), 3);
                }
                return done;
            default:
                FileLedger it = (FileLedger) obj;
                String blobId = this.entry.blobId;
                // The payload is wrapped even when null, so every matching upload gets a
                // ReturnedInfo.
                ReturnedInfo payload = new ReturnedInfo(this.payload);
                Iterable<Upload> iterable = it.uploads;
                ArrayList arrayList = new ArrayList(IterableUtils.collectionSize(iterable));
                // Every upload with the blobId is rebuilt keeping its entryId and length; the
                // order and size of the list stay as they were.
                for (Upload u : iterable) {
                    if (u.blobId.equals(blobId)) {
                        String entryId = u.entryId;
                        String uploadBlobId = u.blobId;
                        long length = u.length;
                        u = new Upload(entryId, uploadBlobId, length, payload);
                    }
                    arrayList.add(u);
                }
                return FileLedger.copy(it, arrayList, null, null, 6);
        }
    }
}
