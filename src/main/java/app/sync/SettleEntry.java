/*
 * Pairs an entry id with a blob id as a non-null value type. FileLedger keeps these in its settle
 * list and writes them out as "entry_id" and "id".
 */
package app.sync;

public final class SettleEntry
{
    public final String entryId;
    public final String blobId;

    /**
     * Both ids are checked for null here, which lets equals and hashCode dereference them without
     * checks.
     */
    public SettleEntry(String entryId, String blobId)
    {
        runtime.Intrinsics.checkNotNullParameter(entryId, "entryId");
        runtime.Intrinsics.checkNotNullParameter(blobId, "blobId");
        this.entryId = entryId;
        this.blobId = blobId;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(!(o instanceof SettleEntry))
        {
            return false;
        }
        SettleEntry other = (SettleEntry) o;
        if(!runtime.Intrinsics.areEqual(this.entryId, other.entryId))
        {
            return false;
        }
        if(!runtime.Intrinsics.areEqual(this.blobId, other.blobId))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash is 31 times the entryId hash plus the blobId hash, for the same fields that
        // equals compares.
        int result = this.entryId.hashCode() * 31;
        return this.blobId.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        // The printed label is "Settle(", not the class name.
        return app.alerts.StringFormat.concat("Settle(entryId=", this.entryId, ", blobId=", this.blobId, ")");
    }
}
