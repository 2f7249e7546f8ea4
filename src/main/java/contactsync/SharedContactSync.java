/*
 * Combines two jobs that reuse the same fields. The first is an indexed min-heap of ints whose
 * insert returns a handle that keeps finding its value as it moves. The second is a paged pull of
 * shared contacts into the Android contacts provider as read-only raw contacts and groups.
 * fullSync removes raw contacts already flagged deleted, reads the stored cursor, runs syncSince
 * and then deletes shared groups that are deleted or empty. syncSince loops over server pages,
 * applying one provider batch per contact, deleting removed ones and saving the cursor. The heap
 * reads size and deletedCount as element count and free-handle head; the sync reads them as upsert
 * and delete counts.
 */
package contactsync;

import app.alerts.StringFormat;
import app.autofill2.CredentialHelper;
import app.autofill2.ValueExtractor;
import app.contacts.ContactsClient;
import app.contacts2.ApiException;
import app.contacts2.ContactAction;
import app.contacts2.ContactCardFactory;
import app.contacts2.ContactRecord;
import app.contacts2.ContactSyncHelper;
import app.contacts2.ContactTag;
import app.contacts2.ContactUpdate;
import app.contacts2.DeleteAction;
import app.contacts2.InsertDataOperation;
import app.contacts2.LocalShared;
import app.contacts2.PhotoRecord;
import app.contacts2.SyncState;
import app.contacts2.SentRecord;
import app.contacts2.SharedContact;
import app.contacts2.SharedSyncOutcome;
import app.contacts2.Sharer;
import app.privitra.sync.DaySyncHelper;
import app.sync.SyncException;
import app.text.StringUtils;
import app.text.TextUtils2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.RemoteException;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import credential.util.CredentialHelpers;

import app.errors.IllegalStateError;
import app.lists.SingletonLists;
import kotlin.Pair;
import app.collections.ByteArrays;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.collections.SetUtils;
import app.collections.builders.GroupMap;

/**
 * Has no constructor, so callers must assign the three Object fields first: int arrays for insert
 * and swap, or the contact sync helper, cursor store and client for the sync methods. Each method
 * casts them and fails with ClassCastException on the other kind.
 */
public final class SharedContactSync
{
    // Heap: slot -> handle. Sync: the contact sync helper.
    public Object keys;
    // Heap: handle -> slot, free handles chained. Sync: the stored cursor.
    public Object links;

    /**
     * Heap: number of filled slots, so the next value goes into slot size. Sync: raw contacts
     * written by syncSince, one per applied batch.
     */
    public int size;
    /**
     * Heap: the first free handle, which starts a chain through links where each free entry holds
     * the next free handle. Sync: raw contacts deleted by fullSync and syncSince. Neither method
     * resets either counter, so they add up across calls on one instance.
     */
    public int deletedCount;
    // Heap: slot -> value. Sync: the server client.
    public Object positions;


    /**
     * Adds value and returns its handle, whose current slot is links[handle]. The slot-indexed
     * arrays grow by doubling when full, a free handle is taken from the chain, and the new value
     * sifts up until its parent is not larger.
     */
    public int insert(int value)
    {
        int required = this.size + 1;
        int[] values = (int[]) this.positions;
        int length = values.length;
        // Capacity doubles, e.g. 8 slots become 16 when the ninth value arrives; this relies on a
        // non-zero starting length, since doubling zero stays zero.
        if (required > length)
        {
            int newLength = length * 2;
            int[] newValues = new int[newLength];
            int[] newKeys = new int[newLength];
            ByteArrays.arrayCopy(0, 0, 14, values, newValues);
            ByteArrays.arrayCopy(0, 0, 14, (int[]) keys, newKeys);
            this.positions = newValues;
            keys = newKeys;
        }
        int index = this.size;
        this.size = index + 1;
        int linksLength = ((int[]) this.links).length;
        // The free chain is exhausted when its head reaches the end of links. The doubled array is
        // filled with i + 1, so handles beyond the old length chain to the next one. Example:
        // length 8 grows to 16, handles 8 to 15 point to 9 to 16, and reaching head 16 triggers
        // the next growth.
        if (this.deletedCount >= linksLength)
        {
            int newLength = linksLength * 2;
            int[] newLinks = new int[newLength];
            // Each free handle points to the next one
            for (int i = 0; i < newLength; i++)
            {
                newLinks[i] = i + 1;
            }
            ByteArrays.arrayCopy(0, 0, 14, (int[]) this.links, newLinks);
            this.links = newLinks;
        }
        // Pops the head of the free chain: the handle is the old head and the new head is what
        // that entry pointed to. For example, head 3 with links[3] = 4 gives handle 3 and head 4.
        // The entry is then overwritten with the slot index, so a live handle's entry holds its
        // slot, not a chain link.
        int handle = this.deletedCount;
        int[] links = (int[]) this.links;
        this.deletedCount = links[handle];
        int[] heapValues = (int[]) this.positions;
        heapValues[index] = value;
        ((int[]) this.keys)[index] = handle;
        links[handle] = index;
        int current = heapValues[index];
        // Sift the new value up the min-heap
        int parent;
        for (; index > 0; index = parent)
        {
            // For slot i > 0 the parent is ((i + 1) >> 1) - 1, which equals (i - 1) / 2: slot 5
            // gives 3 - 1 = 2, and slots 1 and 2 both give 0. Here + binds tighter than >>.
            parent = (index + 1 >> 1) - 1;
            // Stops at an equal parent, so equal values cause no swaps. current need not be
            // re-read, because swap carries it into the parent slot, which becomes the next index.
            if (heapValues[parent] <= current)
            {
                break;
            }
            swap(parent, index);
        }
        // The handle stays valid as later inserts move the value, because every swap rewrites
        // links for both moved handles.
        return handle;
    }

    /**
     * Exchanges the values and handles held in two slots (the parameters are slot indexes), then
     * points links for both handles at their new slots. This keeps links the inverse of keys,
     * which insert depends on while sifting up.
     */
    public void swap(int value1, int value2)
    {
        int[] values = (int[]) this.positions;
        int[] keys = (int[]) this.keys;
        int[] links = (int[]) this.links;
        int value = values[value1];
        values[value1] = values[value2];
        values[value2] = value;
        int key = keys[value1];
        keys[value1] = keys[value2];
        keys[value2] = key;
        links[keys[value1]] = value1;
        links[keys[value2]] = value2;
    }

    /**
     * Runs one complete shared-contact sync and returns the upsert and delete counters as they
     * stand. Locally flagged deletions go first, then the server pull, then group cleanup, so
     * groups emptied by this run's deletions are removed in the same run.
     */
    public SharedSyncOutcome fullSync() throws OperationApplicationException, RemoteException, IOException, URISyntaxException, NoSuchAlgorithmException, JSONException, ApiException, SyncException 
    {
        DaySyncHelper sync = (DaySyncHelper) this.links;
        ContactSyncHelper helper = (ContactSyncHelper) this.keys;
        ContentProviderClient provider = helper.provider;

        // Remove shared raw contacts that are already marked deleted
        String selection = StringFormat.appendSelection(helper.sharedSelection, " AND deleted=1");
        // Each raw contact in the shared selection that the provider already marks deleted is
        // removed through the helper and counted in deletedCount.
        ListIterator<LocalShared> iterator = helper.querySharedGroups(selection, helper.accountArgs).listIterator(0);    
        while(iterator.hasNext())
        {
            helper.deleteRawContact(iterator.next().rawId);
            deletedCount++;
        }


        try {
        AccountManager manager = (AccountManager) sync.primary;
        // The cursor is stored as account user data, under the key held in tertiary, for the
        // account held in secondary. A missing or unparseable value gives 0, which makes syncSince
        // do a full pull.
        String sinceStr = manager.getUserData((Account) sync.secondary, (String) sync.tertiary);
        Long sinceVal = sinceStr != null ? TextUtils2.parseLongOrNull(sinceStr) : null;
        long since;
        if(sinceVal != null)
        {
            since = sinceVal;
        } else
        {
            since = 0L;
        }

        syncSince(since);
        
        } catch (ApiException exception)
        {
            // On status 410 the stored cursor is reset to 0 and a full pull runs; any exception
            // from that retry propagates.
            if (exception.statusCode == 410) 
            {
                sync.setNextId(0L);
                syncSince(0L);
            } else {
                if (exception.statusCode == 404)
                {
                    // A 404 with an empty body ends the sync early with the current counters and
                    // skips group cleanup. A 404 with a body, and every other status including the
                    // cursor_stuck error from syncSince, is rethrown.
                    if (exception.body.length() == 0)
                    {
                        return new SharedSyncOutcome(this.size, this.deletedCount);
                    }
                }
                throw exception;
            }
        }

        // Shared groups that are deleted or have no members left
        ArrayList localIds = new ArrayList();
        // Collects ids of this account's groups whose sourceid starts with shared: and that are
        // flagged deleted or have no memberships. Ids are gathered first and deleted only after
        // the cursor is closed.
        Cursor groupCursor = provider.query(
                helper.groupsUri,
                new String[]{"_id", "deleted"},
                "account_type=? AND account_name=? AND sourceid LIKE 'shared:%'",
                helper.accountArgs,
                (String) null
        );

        if(groupCursor != null)
        {
            try
            {
                while(groupCursor.moveToNext())
                {
                    long id = groupCursor.getLong(0);
                    // Column 1 is deleted: a live group is kept only if queryGroupMemberships
                    // finds members, while a deleted group is always collected.
                    if ( groupCursor.getInt(1) == 0 ) {
                        if ( !helper.queryGroupMemberships(id).isEmpty())
                        continue;
                    }
                    localIds.add(id);
                }
            } catch (Throwable th)
            {
                // On any failure the cursor is closed through closeSafely with the original
                // throwable, and that throwable is rethrown; on success it is closed directly
                // below.
                try
                {
                    throw th;
                } finally
                {
                    CredentialHelper.closeSafely(groupCursor, th);
                }
            }
            groupCursor.close();
        }
        Iterator it = localIds.iterator();
        while (it.hasNext()) 
        {
        Object next = it.next();
        long groupId = ((Number) next).longValue();
            provider.delete(ContentUris.withAppendedId(helper.groupsUri, groupId), null, null);
        }

        return new SharedSyncOutcome(this.size, this.deletedCount);
    }


    /**
     * Pulls the server's shared contacts page by page from cursor since, upserting each listed
     * contact and deleting each removed one, until a page reports no more. With since 0 the whole
     * set is seen. After its last page, local shared contacts that no page listed are deleted,
     * using the ids collected in setOfNumbers across pages.
     */
    public void syncSince(long since) throws OperationApplicationException, RemoteException, IOException, URISyntaxException, NoSuchAlgorithmException, JSONException, ApiException, SyncException 
    {
        // A pull from zero stores its cursor only after the last page
        int meta = since == 0 ? 1 : 0;
        DaySyncHelper sync = (DaySyncHelper) this.links;
        ContactsClient contactClient = (ContactsClient) this.positions;
        ContactSyncHelper helper = (ContactSyncHelper) this.keys;

        Set<Number> setOfNumbers = new HashSet();        
        while(true) {
            String queryParam;
            JSONArray contactArray;
            JSONArray removedArray;
            long nextCursor;
            boolean hasMore;
            List<SharedContact> contacts;
            List removed;
            int index;

            // Pages ask for at most 1000 entries, and since 0 or below omits the since parameter.
            // A negative since still counts as incremental for meta, so it saves the cursor per
            // page and skips the final sweep.
            if (since > 0)
            {
                queryParam = "?since=" + since + "&limit=" + 1000;
            } else 
            {
                queryParam = "?limit=" + 1000;
            }

            // The authenticated GET goes to baseUrl plus /shared plus the query, e.g.
            // ?since=500&limit=1000. A body that is not a JSON object throws JSONException out of
            // the sync.
            JSONObject obj = new JSONObject(contactClient.executeWithAuth("GET", StringFormat.buildUrl((String) contactClient.baseUrl, "/shared", queryParam), null).body);
            JSONArray json = obj.optJSONArray("contacts");
            if(json != null)
            {
                ArrayList parsedContacts = new ArrayList(json.length());
                contactArray = json;
                int len = json.length();
                index = 0;
                while(index < len)
                {
                    JSONObject contactJsonObject = contactArray.getJSONObject(index);
                    JSONObject sharerJsonObject = contactJsonObject.optJSONObject("sharer");
                    JSONArray groupJsonArray = contactJsonObject.optJSONArray("groups");
                    // Each contact is parsed by CredentialHelpers.parseContact and rebuilt by
                    // copy$default with an empty string and an empty list among its arguments; the
                    // mask decides which fields they replace.
                    ContactRecord contactRecord = ContactRecord.copy$default(CredentialHelpers.parseContact(contactJsonObject),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "",
                        EmptyList.INSTANCE,
                        6422527
                    );
                    Sharer sharer;
                    // A missing sharer becomes id 0 with an empty name. A null or absent name
                    // becomes "", and a missing id reads as 0 through optLong.
                    if(sharerJsonObject != null) {
                    long optLong = sharerJsonObject.optLong("id");
                        String string = ( sharerJsonObject.isNull("name") ? "" : sharerJsonObject.optString("name"));
                        Objects.requireNonNull(string);
                        sharer = new Sharer(optLong, string);
                    } else
                    {
                        sharer = new Sharer(0L, "");
                    }

                    Iterable iterable = null;
                    if(groupJsonArray != null)
                    {
                        ArrayList groupList = new ArrayList(groupJsonArray.length());
                        int groupCount = groupJsonArray.length();
                        for (int i = 0; i < groupCount; i++) {
                            // Group entries must be JSON objects, or getJSONObject throws; a null
                            // name becomes "".
                            JSONObject groupJsonObject = groupJsonArray.getJSONObject(i);
                            long groupId = groupJsonObject.optLong("id");
                            String groupName = groupJsonObject.isNull("name") ? "" : groupJsonObject.optString("name");
                            Objects.requireNonNull(groupName);
                            groupList.add(new ContactTag(groupId, groupName));
                        }
                        iterable = groupList;
                    }
                    
                    if(iterable == null) {
                        iterable = EmptyList.INSTANCE;
                    }

                    // Only tags with a positive id are kept, so a group entry without an id (read
                    // as 0) is dropped.
                    ArrayList tags = new ArrayList();
                    for (Object item : iterable) {
                        if (((ContactTag) item).tagId > 0) {
                            tags.add(item);
                        }
                    }
                    parsedContacts.add(new SharedContact(contactRecord, sharer, tags));
                    index++;
                }
                contacts = parsedContacts;
            } else 
            {
                contacts = null;
            }

            List sharedContacts = contacts;
            if(sharedContacts == null) {
                sharedContacts = EmptyList.INSTANCE;
            }
            
            // Contacts whose record id is not positive are dropped before any write, so they are
            // neither written nor recorded as seen.
            ArrayList validContacts = new ArrayList();
            for (Object item : sharedContacts) {
                if (((SharedContact) item).record.id > 0) {
                    validContacts.add(item);
                }
            }
            List<SharedContact> sharedContactsFiltered = validContacts;
            removedArray = obj.optJSONArray("removed");
            if(removedArray != null) {
                ArrayList removedIds = new ArrayList(removedArray.length());
                int length = removedArray.length();
                for (int i = 0; i < length; i++) {
                    // Each removed entry is an object whose id is read with optLong; missing ids
                    // read as 0 and are dropped by the positive filter below.
                    removedIds.add(Long.valueOf(removedArray.getJSONObject(i).optLong("id")));
                }
                removed = removedIds;
            } else {
                removed = null;
            }
            if(removed == null) {
                removed = EmptyList.INSTANCE;
            }
            
            ArrayList positiveIds = new ArrayList();
            for (Object item : removed) {
                if (((Number) item).longValue() > 0) {
                    positiveIds.add(item);
                }
            }            
            List<Number> removedFiltered = positiveIds;
            // A missing cursor reads as 0 and a missing has_more as false, so a page lacking both
            // ends the loop.
            nextCursor = obj.optLong("cursor");
            hasMore = obj.optBoolean("has_more");

            /// Insert
           for (SharedContact sharedContact : sharedContactsFiltered) {
                ContactRecord sharedRecord = sharedContact.record;
                ContactRecord contact = sharedContact.record;
                // Every valid id is recorded as seen, for the final sweep of a full pull.
                setOfNumbers.add(sharedRecord.id);

                SyncState photoIdle = SyncState.IDLE;
                SyncState photoPending = SyncState.PENDING;
                String photoHash = contact.photoHash;
                long contactId = contact.id;
                LocalShared sharedGroup = helper.getSharedGroup(contactId);
                CredentialHelper photoStatus;
                // getSharedGroup returns the local raw contact for this server id. The photo is
                // left alone (IDLE) only when a live local copy has the same photo hash. Otherwise
                // an empty hash gives PENDING, and a non-empty one is downloaded.
                if (sharedGroup == null || sharedGroup.deleted || !sharedGroup.photoHash.equals(photoHash)) {
                    if (photoHash.length() != 0) {
                        try 
                        {
                            // A null download or a 404 falls back to PENDING, and any other API
                            // error aborts the sync. Downloaded bytes become a PhotoRecord
                            // carrying their digest.
                            byte[] photoBytes = contactClient.getPhoto(contactId);
                            if (photoBytes != null) {
                                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                                byte[] bytesDigest = messageDigest.digest(photoBytes);
                                // Hex form of the photo's SHA-256 digest
                                String strHex = ByteArrays.toHexString(bytesDigest, "", new ValueExtractor(28));
                                photoStatus = new PhotoRecord(strHex, photoBytes);
                            } else {
                                photoStatus = photoPending;
                            }
                        } catch (ApiException exception) {
                            if (exception.statusCode != 404) {
                                throw exception;
                            }
                            photoStatus = photoPending;
                        }
                    } else {
                        photoStatus = photoPending;
                    }
                } else {
                    photoStatus = photoIdle;
                }
                // A local copy flagged deleted is treated as absent, so the contact is inserted as
                // a new raw contact rather than updating the deleted row.
                LocalShared local = (sharedGroup == null || sharedGroup.deleted) ? null : sharedGroup;
                Uri rawUri = helper.rawContactsUri;
                Account account = helper.account;
                ContentProviderClient provider = helper.provider;
                Uri groupsUri = helper.groupsUri;
                GroupMap sharedGroupMap = helper.getSharedGroupMap();
                Sharer contactSharer = sharedContact.sharer;
                String raw = contactSharer.sharerName;
                long sharerId = contactSharer.sharerId;
                String sharerNorm = StringUtils.normalize(raw).toString();
                // Group titles use the normalized sharer name, or "another member" when it
                // normalizes to empty. For example, sharer 42 named Ann gets group shared:42
                // titled Shared by Ann, and her tag 7 named Family gets shared:42:7 titled Family
                // (Ann).
                String owner = sharerNorm.length() == 0 ? "another member" : sharerNorm;
                String sharerSourceId = "shared:" + sharerId;
                String sharerTitle = "Shared by " + owner;
                List single = SingletonLists.of(new Pair(sharerSourceId, sharerTitle));
                ArrayList tagList = sharedContact.tags;
                ArrayList tagPairs = new ArrayList(IterableUtils.sizeOf(tagList));
                for (Object item : tagList) {
                    ContactTag contactTag = (ContactTag) item;
                    String tagSourceId = "shared:" + sharerId + ":" + contactTag.tagId;
                    String tagTitle = StringUtils.normalize(contactTag.tagName).toString() + " (" + owner + ")";
                    tagPairs.add(new Pair(tagSourceId, tagTitle));
                }
                // The sharer's own group comes first, followed by one group per tag.
                List groupPairs = ListUtils.union(single, tagPairs);
                ArrayList groupIds = new ArrayList(IterableUtils.sizeOf(groupPairs));
                for (Object item : groupPairs) {
                    Pair p = (Pair) item;
                    String sourceId = (String) p.getFirst();
                    String title = (String) p.getSecond();
                    long id;
                    // Groups are matched by sourceid in the helper's shared group map, whose
                    // entries pair the group row id with its stored title.
                    Pair pair = (Pair) sharedGroupMap.get(sourceId);
                    // A missing group is inserted read-only, visible and synced, with the title
                    // copied to sync1; a null insert result makes requireNonNull throw.
                    if (pair == null) {
                        ContentValues values = new ContentValues();
                        values.put("account_type", account.type);
                        values.put("account_name", account.name);
                        values.put("sourceid", sourceId);
                        values.put("title", title);
                        values.put("sync1", title);
                        values.put("group_is_read_only", (Integer) 1);
                        values.put("group_visible", (Integer) 1);
                        values.put("should_sync", (Integer) 1);
                        Uri insert = provider.insert(groupsUri, values);
                        Objects.requireNonNull(insert);
                        id = ContentUris.parseId(insert);
                    } else {
                        long existingId = ((Number) pair.getFirst()).longValue();
                        // A title that differs, for example when the sharer's name changes, is
                        // rewritten in title and sync1 with dirty cleared. The existing id is
                        // reused either way.
                        if (!Objects.equals(pair.getSecond(), title)) {
                            Uri withAppendedId = ContentUris.withAppendedId(groupsUri, existingId);
                            ContentValues values2 = new ContentValues();
                            values2.put("title", title);
                            values2.put("sync1", title);
                            values2.put("dirty", (Integer) 0);
                            provider.update(withAppendedId, values2, null, null);
                        }
                        id = existingId;
                    }
                    groupIds.add(Long.valueOf(id));
                }
                List dataRows;
                // Current data rows are read only for a live local copy; a new contact is diffed
                // against an empty list.
                if (local != null) {
                    dataRows = helper.queryDataRows(local.rawId);
                } else {
                    dataRows = null;
                }
                if (dataRows == null) {
                    dataRows = EmptyList.INSTANCE;
                }

                // The target record carries the ids of this contact's groups just resolved, plus
                // an empty string in the place chosen by the copy mask.
                ContactRecord updatedRecord = ContactRecord.copy$default(contact, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", groupIds, 7208959);
                ValueExtractor surnameOf = new ValueExtractor(10);
                // The map is read again after groups may have been inserted above. All its row ids
                // go to diffActions together with the current rows and the target record.
                Collection groupEntries = helper.getSharedGroupMap().values();
                ArrayList knownGroupIds = new ArrayList(IterableUtils.sizeOf(groupEntries));
                Iterator groupIterator = groupEntries.iterator();
                while (groupIterator.hasNext()) {
                    knownGroupIds.add(Long.valueOf(((Number) ((Pair) groupIterator.next()).getFirst()).longValue()));
                }
                ArrayList diffActions = ContactCardFactory.diffActions(dataRows, updatedRecord, surnameOf, ListUtils.toSet(knownGroupIds));
                boolean isPhotoRecord = photoStatus instanceof PhotoRecord;
            
                // A photo that cannot be decoded is written as no photo
                boolean photoRejected = false;
                if (isPhotoRecord) {
                    byte[] bytes = ((PhotoRecord) photoStatus).bytes;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decoding at inSampleSize 4 reads the image at a quarter of its width and
                    // height, enough to tell whether the bytes decode. A null result marks the
                    // photo rejected.
                    options.inSampleSize = 4;
                    if (BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options) == null) {
                        photoRejected = true;
                    }
                }
                String syncHash;
                // sync2 keeps the local hash when the photo is untouched and takes the downloaded
                // hash whether or not decoding succeeded. It is empty for PENDING or SentRecord,
                // and any other status throws.
                if (photoStatus.equals(photoIdle)) {
                    if (local != null) {
                        syncHash = local.photoHash;
                    } else {
                        syncHash = null;
                    }
                    if (syncHash == null) {
                        syncHash = "";
                    }
                } else if (isPhotoRecord) {
                    syncHash = ((PhotoRecord) photoStatus).hash;
                } else {
                    if (!(photoStatus instanceof SentRecord) && !photoStatus.equals(photoPending)) {
                        throw new IllegalStateError(0);
                    }
                    syncHash = "";
                }

                // Raw contact columns are sourceid shared:<server id>, sync1 revision, sync2 photo
                // hash, sync3 sharer id, read-only and not dirty. For example, contact 15 at rev 3
                // from sharer 42 gets shared:15, 3, the hash and 42.
                Pair[] pairs = new Pair[6];
                String rawSourceId = "shared:" + sharedRecord.id;
                pairs[0] = new Pair("sourceid", rawSourceId);
                String revision = String.valueOf(contact.rev);
                pairs[1] = new Pair("sync1", revision);
                pairs[2] = new Pair("sync2", syncHash);
                String sharerIdValue = String.valueOf(sharerId);
                pairs[3] = new Pair("sync3", sharerIdValue);
                Integer boxInt = 1;
                pairs[4] = new Pair("raw_contact_is_read_only", boxInt);
                Integer zero = 0;
                pairs[5] = new Pair("dirty", zero);
                Map mapOfCleanRaw = MapUtils.mapOf(pairs);
                ArrayList<ContentProviderOperation> itemsList = new ArrayList<>();
                ContentProviderOperation rawOperation;
                // A new contact is inserted under the helper's account; an existing one is updated
                // in place by its raw id. The raw operation is added first, ahead of every data
                // and photo operation.
                if (local == null) {
                    ContentProviderOperation.Builder builderWithValue = ContentProviderOperation.newInsert(rawUri).withValue("account_type", account.type).withValue("account_name", account.name);
                    ContactSyncHelper.putValues(builderWithValue, mapOfCleanRaw);
                    rawOperation = builderWithValue.build();
                } else {
                    ContentProviderOperation.Builder builderNewUpdate = ContentProviderOperation.newUpdate(ContentUris.withAppendedId(rawUri, local.rawId));
                    ContactSyncHelper.putValues(builderNewUpdate, mapOfCleanRaw);
                    rawOperation = builderNewUpdate.build();
                }
                itemsList.add(rawOperation);
                int actionCount = diffActions.size();
                for (int i = 0; i < actionCount; i++) {
                    // Shared data rows are written read-only
                    ContactAction contactAction = (ContactAction) diffActions.get(i);
                    ContactAction contactUpdate;
                    if (contactAction instanceof InsertDataOperation) {
                        InsertDataOperation dataOp = (InsertDataOperation) contactAction;
                        String table = dataOp.mimeType;
                        // Inserted and updated data rows get is_read_only=1 added to their values.
                        // Deletes pass through unchanged, and any other action type throws.
                        Map insertValues = MapUtils.plus(dataOp.values, new Pair("is_read_only", boxInt));
                        contactUpdate = new InsertDataOperation(table, insertValues);
                    } else if (contactAction instanceof ContactUpdate) {
                        ContactUpdate dataUpdate = (ContactUpdate) contactAction;
                        long dataId = dataUpdate.dataId;
                        Map updateValues = MapUtils.plus(dataUpdate.values, new Pair("is_read_only", boxInt));
                        contactUpdate = new ContactUpdate(dataId, updateValues);
                    } else {
                        if (!(contactAction instanceof DeleteAction)) {
                            throw new IllegalStateError(0);
                        }
                        contactUpdate = contactAction;
                    }
                    // buildOperation, like buildPhotoOperations below, gets the local raw id, or
                    // null when the raw contact is new and is inserted by this same batch.
                    itemsList.add(helper.buildOperation(contactUpdate, local != null ? Long.valueOf(local.rawId) : null));
                }
                // A rejected photo is written as PENDING instead of its bytes.
                CredentialHelper photoForOps = photoRejected ? photoPending : photoStatus;
                CollectionUtils.addAll(itemsList, helper.buildPhotoOperations(photoForOps, local != null ? Long.valueOf(local.rawId) : null, true));
                // Data writes can mark the raw contact dirty again, so an existing contact ends
                // with one more update setting dirty to 0.
                if (local != null) {
                    itemsList.add(ContentProviderOperation.newUpdate(ContentUris.withAppendedId(rawUri, local.rawId)).withValue("dirty", zero).build());
                }
                // All operations for one contact go into one applyBatch, so its raw contact, data
                // rows and photo are written together. size counts each applied batch, changed or
                // not.
                provider.applyBatch(itemsList);
                this.size++;
            }

            /// Delete
            for (Number number : removedFiltered) {
                // Removed ids with no local copy are skipped and not counted.
                LocalShared localShared = helper.getSharedGroup(number.longValue());
                if (localShared != null) {
                    helper.deleteRawContact(localShared.rawId);
                    this.deletedCount++;
                }
            }

            // A page with more to come must move the cursor forward
            if (hasMore && nextCursor <= since) {
                // Without this check, a page that keeps has_more set but returns the same or an
                // older cursor would be fetched forever. For example, since 500 with cursor 500
                // throws. fullSync rethrows this status-200 error.
                throw new ApiException(200, "cursor_stuck", "a page with more to come left the cursor at " + nextCursor + " (was " + since + ")");
            }
            // An incremental pull saves the cursor after every page, so a later failure keeps the
            // progress of pages already applied. A full pull saves nothing until the sweep below
            // is done.
            if (meta == 0) {
                sync.setNextId(nextCursor);
            }
            if (!hasMore) {
                if (meta == 0) {
                    return;
                }
                // After a pull from zero, drop local shared contacts the server no longer lists
                ContactSyncHelper localHelp = helper;
                // The sweep lists every local shared raw contact and takes its server id. Those
                // whose id was in no page of this pull are deleted: for example, local 11, 12 and
                // 13 with 11 and 13 listed deletes 12.
                List querySharedGroups = localHelp.querySharedGroups(localHelp.sharedSelection, localHelp.accountArgs);
                ArrayList serverIds = new ArrayList(IterableUtils.sizeOf(querySharedGroups));
                Iterator it2 = querySharedGroups.iterator();
                while (it2.hasNext()) {
                    serverIds.add(Long.valueOf(((LocalShared) it2.next()).serverId));
                }
                Set<Number> difference = (Set<Number>) SetUtils.difference(ListUtils.toSet(serverIds), setOfNumbers);
                for (Number number2 : difference) {
                    LocalShared localShared2 = helper.getSharedGroup(number2.longValue());
                    if (localShared2 != null) {
                        helper.deleteRawContact(localShared2.rawId);
                        this.deletedCount++;
                    }
                }
                // The cursor is saved only after the sweep, so an interrupted full pull leaves the
                // stored cursor as it was.
                sync.setNextId(nextCursor);
                return;
            }
            // The next page starts at the server's cursor. meta is unchanged, so a full pull stays
            // full across pages.
            since = nextCursor;
        }
    }
}
