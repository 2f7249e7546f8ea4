/*
 * Holds three lists (uploads, settle entries and refusals) as an immutable value and builds new
 * ledgers rather than changing one in place. removeUpload filters the uploads and hands the result
 * to copy, whose bit mask decides which lists come from the old ledger and which from the
 * arguments. pendingUploads and toJson only read the lists, casting each element to Upload,
 * SettleEntry or Refusal, and toJson turns all three into one JSON object. Ledgers made this way
 * share the list instances they did not replace.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import collections.EmptyList;
import collections.IterableUtils;

public final class FileLedger
{
    /**
     * Each element must be an Upload, because pendingUploads, toJson and removeUpload cast every
     * element without checking. The lists are stored exactly as passed in, so a caller that keeps
     * a reference to a list can still change it.
     */
    public final List uploads;
    public final List settle;
    public final List refused;

    /**
     * An empty ledger: all three fields point at the shared EmptyList.INSTANCE.
     */
    public FileLedger() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public FileLedger(List uploads, List settle, List refused)
    {
        this.uploads = uploads;
        this.settle = settle;
        this.refused = refused;
    }

    /**
     * A set bit takes that list from ledger and an unset bit takes the argument: 1 is uploads, 2
     * is settle, 4 is refused. For example, mask 6 (2|4) uses the uploads argument and keeps
     * ledger.settle and ledger.refused. An argument whose bit is set is ignored and may be null,
     * while a null argument whose bit is unset fails the not-null check below.
     */
    public static FileLedger copy(FileLedger ledger, ArrayList uploads, ArrayList settle, ArrayList refused, int mask)
    {
        List uploads2 = uploads;
        if((mask & 1) != 0)
        {
            uploads2 = ledger.uploads;
        }
        List settle2 = settle;
        if((mask & 2) != 0)
        {
            settle2 = ledger.settle;
        }
        List refused2 = refused;
        if((mask & 4) != 0)
        {
            refused2 = ledger.refused;
        }

        // Calling getClass() on ledger throws NullPointerException when ledger is null, before any
        // list is read.
        ledger.getClass();
        runtime.Intrinsics.checkNotNullParameter(uploads2, "uploads");
        runtime.Intrinsics.checkNotNullParameter(settle2, "settle");
        runtime.Intrinsics.checkNotNullParameter(refused2, "refused");

        FileLedger result = new FileLedger(uploads2, settle2, refused2);
        return result;
    }

    /**
     * Returns a new list of the uploads whose returned is null, in ledger order; it is empty when
     * every upload has a result.
     */
    public final ArrayList pendingUploads()
    {
        ArrayList out = new ArrayList();
        Iterator it = this.uploads.iterator();
        while(it.hasNext())
        {
            Object element = it.next();
            if(((Upload) element).returned == null)
            {
                out.add(element);
            }
        }
        return out;
    }

    public final org.json.JSONObject toJson() throws JSONException
    {
        // The result has the shape {"v":1,"uploads":[…],"settle":[…],"refused":[…]}, and each
        // array keeps the order of its list.
        org.json.JSONObject put = new org.json.JSONObject().put("v", 1);
        Iterable iterable = this.uploads;
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable));
        Iterator iterator = iterable.iterator();
        while(iterator.hasNext())
        {
            Upload upload = (Upload) iterator.next();
            org.json.JSONObject jsonObj = new org.json.JSONObject().put("entry_id", upload.entryId).put("id", upload.blobId).put("length", upload.length);

            ReturnedInfo rt = upload.returned;
            // The "returned" key is left out when returned is null. It holds {} when a result
            // exists without a refusal, and otherwise the refusal fields with reason written as
            // its enum name.
            if(rt != null)
            {
                Refusal r = rt.refusal;
                org.json.JSONObject refusedJson;
                if(r != null)
                {
                    refusedJson = new org.json.JSONObject().put("entry_id", r.entryId).put("id", r.blobId).put("reason", r.reason.name()).put("max_bytes", r.maxBytes);
                    runtime.Intrinsics.checkNotNullExpressionValue(refusedJson, "put(...)");
                }
                else
                {
                    refusedJson = new org.json.JSONObject();
                }
                jsonObj.put("returned", refusedJson);
            }
            runtime.Intrinsics.checkNotNull(jsonObj);
            arrayList.add(jsonObj);
        }
        org.json.JSONObject putCurrent = put.put("uploads", new org.json.JSONArray(arrayList));

        Iterable iterable2 = this.settle;
        ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable2));
        Iterator iterator2 = iterable2.iterator();
        while(iterator2.hasNext())
        {
            SettleEntry settleEntry = (SettleEntry) iterator2.next();
            arrayList2.add(new org.json.JSONObject().put("entry_id", settleEntry.entryId).put("id", settleEntry.blobId));
        }
        org.json.JSONObject putCurrent2 = putCurrent.put("settle", new org.json.JSONArray(arrayList2));

        Iterable iterable3 = this.refused;
        ArrayList arrayList3 = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable3));
        Iterator iterator3 = iterable3.iterator();
        while(iterator3.hasNext())
        {
            Refusal refusal = (Refusal) iterator3.next();
            // Refused entries use the same four keys as a refusal nested under an upload's
            // "returned".
            org.json.JSONObject item = new org.json.JSONObject().put("entry_id", refusal.entryId).put("id", refusal.blobId).put("reason", refusal.reason.name()).put("max_bytes", refusal.maxBytes);
            runtime.Intrinsics.checkNotNullExpressionValue(item, "put(...)");
            arrayList3.add(item);
        }
        org.json.JSONObject result = putCurrent2.put("refused", new org.json.JSONArray(arrayList3));
        runtime.Intrinsics.checkNotNullExpressionValue(result, "put(...)");
        return result;
    }

    /**
     * Drops every upload whose blobId equals the argument, duplicates included, and keeps the
     * others in order. For example, [A(b1), B(b2), C(b1)] with "b1" gives [B]. Mask 6 then keeps
     * this ledger's settle and refused lists in the new ledger.
     */
    public final FileLedger removeUpload(String blobId)
    {
        runtime.Intrinsics.checkNotNullParameter(blobId, "blobId");

        ArrayList next = new ArrayList();
        Iterator it = this.uploads.iterator();
        while(it.hasNext())
        {
            Object element = it.next();
            if(!((Upload) element).blobId.equals(blobId))
            {
                next.add(element);
            }
        }

        return copy(this, next, null, null, 6);
    }

    /**
     * All three lists are compared, so order matters under the List equality contract, and the
     * method agrees with hashCode, which mixes the same three fields.
     */
    @Override
    public final boolean equals(Object other)
    {
        boolean result;
        if(this == other)
        {
            result = true;
        }
        else if(!(other instanceof FileLedger))
        {
            result = false;
        }
        else
        {
            FileLedger ledger = (FileLedger) other;
            if(!runtime.Intrinsics.areEqual(this.uploads, ledger.uploads))
            {
                result = false;
            }
            else if(!runtime.Intrinsics.areEqual(this.settle, ledger.settle))
            {
                result = false;
            }
            else if(!runtime.Intrinsics.areEqual(this.refused, ledger.refused))
            {
                result = false;
            }
            else
            {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode()
    {
        // The hash starts from the uploads hash times 31, folds in settle, then adds the refused
        // hash.
        int result = this.uploads.hashCode() * 31;
        int result2 = app.alerts.StringFormat.hashObject(this.settle, result, 31);
        return this.refused.hashCode() + result2;
    }

    @Override
    public final String toString()
    {
        return "FileLedger(uploads=" + this.uploads + ", settle=" + this.settle + ", refused=" + this.refused + ")";
    }
}
