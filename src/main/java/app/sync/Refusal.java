/*
 * Records a refused upload for an entry: entry id, optional blob id, the UploadFailure reason and
 * a byte limit, with value equality over all four.
 */
package app.sync;

import app.alerts.StringFormat;

public final class Refusal {
    public final String entryId;
    public final String blobId;
    public final UploadFailure reason;
    public final long maxBytes;

    public Refusal(String entryId, String blobId, UploadFailure reason) {
        // Delegates with maxBytes -1, so refusals built this way equal only others whose limit is
        // also -1.
        this(entryId, blobId, reason, -1L);
    }
    
    public Refusal(String entryId, String blobId, UploadFailure reason, long j) {
        runtime.Intrinsics.checkNotNullParameter(entryId, "entryId");
        this.entryId = entryId;
        this.blobId = blobId;
        this.reason = reason;
        this.maxBytes = j;
    }
    
    @Override
    public final String toString() {
        String str = this.entryId;
        String str2 = this.blobId;
        UploadFailure base32Codec = this.reason;
        long j = this.maxBytes;
        // The text is labelled Refused, not Refusal.
        StringBuilder x = StringFormat.startBuilder("Refused(entryId=", str, ", blobId=", str2, ", reason=");
        x.append(base32Codec);
        x.append(", maxBytes=");
        x.append(j);
        x.append(")");
        return x.toString();
    }
    
    @Override
    public final int hashCode() {
        int b = StringFormat.hashString(this.entryId.hashCode() * 31, 31, this.blobId);
        // reason is dereferenced here, so hashCode needs it non-null, while equals compares it by
        // identity.
        int hashCode = this.reason.hashCode();
        long j = this.maxBytes;
        // Folds the long as (int)(j ^ j>>>32); maxBytes -1 gives 0xFFFFFFFF00000000, whose low int
        // is 0, so it adds nothing.
        return ((int) (j ^ (j >>> 32))) + ((hashCode + b) * 31);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refusal)) {
            return false;
        }
        Refusal refusal = (Refusal) obj;
        // Identity comparison on reason is exact because UploadFailure is an enum.
        return runtime.Intrinsics.areEqual(this.entryId, refusal.entryId) && runtime.Intrinsics.areEqual(this.blobId, refusal.blobId) && this.reason == refusal.reason && this.maxBytes == refusal.maxBytes;
    }
}
