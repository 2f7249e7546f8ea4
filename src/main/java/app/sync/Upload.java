/*
 * Describes one upload and, once the server answers, what came back for it. FileLedger treats an
 * upload with a null returned as pending, and toJson writes "returned" only when the value is
 * present.
 */
package app.sync;

/**
 * One upload and what the server returned for it.
 *
 * @property entryId The entry this upload belongs to.
 * @property blobId The server blob id.
 * @property length Uploaded length.
 * @property returned What came back, or `null`.
 */
public final class Upload
{
    public final String entryId;
    public final String blobId;
    public final long length;
    public final ReturnedInfo returned;

    /**
     * Only entryId is null-checked. FileLedger.removeUpload calls blobId.equals, so an upload
     * reached by that scan needs a non-null blobId.
     */
    public Upload(String entryId, String blobId, long length, ReturnedInfo returned)
    {
        runtime.Intrinsics.checkNotNullParameter(entryId, "entryId");
        this.entryId = entryId;
        this.blobId = blobId;
        this.length = length;
        this.returned = returned;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(!(o instanceof Upload))
        {
            return false;
        }
        Upload other = (Upload) o;
        if(!runtime.Intrinsics.areEqual(this.entryId, other.entryId))
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.blobId, other.blobId))
        {
            return false;
        }
        if(this.length != other.length)
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.returned, other.returned))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds entryId, blobId and length with multiplier 31, then adds the returned hash, or 0
        // when returned is null.
        int result = this.entryId.hashCode() * 31;
        int result2 = app.alerts.StringFormat.hashString(result, 31, this.blobId);
        int result3 = app.alerts.StringFormat.hashLong(result2, 31, this.length);
        ReturnedInfo returnedInfo = this.returned;
        return result3 + (returnedInfo == null ? 0 : returnedInfo.hashCode());
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = app.alerts.StringFormat.startBuilder("Upload(entryId=", this.entryId, ", blobId=", this.blobId, ", length=");
        sb.append(this.length);
        sb.append(", returned=");
        sb.append(this.returned);
        sb.append(")");
        return sb.toString();
    }
}
