/*
 * Reads and writes one account's contact groups, raw contacts and data rows through a
 * ContentProviderClient, using URIs marked as sync-adapter calls for that account. Groups are read
 * with getGroup and getGroupIdMap, linked to server tags by mergeGroups, and created by
 * insertGroup. Local contacts are built by queryRawContacts, which reads raw contact rows, their
 * data rows and their photo row. saveContact writes a server contact: it diffs the stored data
 * rows against the target record, applies the result as a single batch guarded by a version
 * assert, then re-reads the row and refreshes its sync3 snapshot. groupIdCache is shared state:
 * getGroupIdMap fills it and mergeGroups clears it.
 */
package app.contacts2;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;

import files.PhotoRecord;

import app.autofill.FunctionRefAdapter;
import app.autofill2.CredentialHelper;
import app.autofill2.ValueExtractor;

import credential.util.CredentialHelpers;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ContentProvider operations for syncing the contacts and groups of one account.
 */
public final class ContactSyncHelper {
    /**
     * Every query and batch in this class goes through this client; nothing here releases it.
     */
    public final ContentProviderClient provider;
    public final Account account;
    /**
     * The three table URIs are built once in the constructor with the sync-adapter and account
     * query parameters from appendAccountParams.
     */
    public final Uri rawContactsUri;
    public final Uri dataUri;
    public final Uri groupsUri;
    /**
     * Selection for this account's rows whose sourceid begins with "shared:", meant to be bound
     * with accountArgs.
     */
    public final String sharedSelection;
    /**
     * Holds the type first, then the name, matching the "account_type=? AND account_name=?" order
     * used in every selection here; methods that need more arguments append them after these two
     * or place them ahead, as their selection requires.
     */
    public final String[] accountArgs;
    /**
     * Column order is relied on by index in getGroup: 0 _id, 1 sourceid, 2 sync2, 3 title, 4
     * sync1, 5 version, 6 deleted.
     */
    public static final String[] GROUP_PROJECTION = {"_id", "sourceid", "sync2", "title", "sync1", "version", "deleted"};
    /**
     * queryRawContacts reads these by index: sync1 holds the server revision, sync2 a client id,
     * sync3 the JSON snapshot of the last synced contact, and sync4 the starred flag as last
     * written by saveContact.
     */
    public static final String[] RAW_CONTACT_PROJECTION = {
        "_id", "sourceid", "sync1", "sync2", "dirty", "version", "deleted", "sync3", "starred", "sync4"
    };
    /**
     * queryDataRows copies indices 2 to 13 (data1 through data10, data_sync1, data_sync2) into
     * each row's value map by column name; indices 0 and 1 become the row id and mime type.
     */
    public static final String[] DATA_PROJECTION = {
        "_id", "mimetype", "data1", "data2", "data3", "data4", "data5", "data6", "data7",
        "data8", "data9", "data10", "data_sync1", "data_sync2"
    };
    /**
     * Null until getGroupIdMap first runs; only mergeGroups resets it, so rows written by other
     * methods are not seen in the map until then.
     */
    public h6.e_2 groupIdCache;

    public ContactSyncHelper(ContentProviderClient provider, Account account) {
        this.provider = provider;
        this.account = account;
        this.accountArgs = new String[]{account.type, account.name};
        Uri contentUri = ContactsContract.RawContacts.CONTENT_URI;
        this.rawContactsUri = appendAccountParams(contentUri);
        Uri contentUri2 = ContactsContract.Data.CONTENT_URI;
        this.dataUri = appendAccountParams(contentUri2);
        Uri contentUri3 = ContactsContract.Groups.CONTENT_URI;
        this.groupsUri = appendAccountParams(contentUri3);
        this.sharedSelection = "account_type=? AND account_name=? AND sourceid LIKE 'shared:%'";
    }
    /**
     * With caller_is_syncadapter=true the contacts provider treats these calls as coming from the
     * account's sync adapter, so it does not set the dirty flag for these writes; the account
     * parameters scope the URI to this account.
     */
    public final Uri appendAccountParams(Uri uri) {
        return uri.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", account.name).appendQueryParameter("account_type", account.type).build();
    }
    /** Maps the tag id stored in a group's sourceid to the group's row id. */
    public final Map getGroupIdMap() throws RemoteException, IOException {
        // A cached map is returned as is, so later calls cost no query until the cache is reset.
        if (groupIdCache != null) return groupIdCache;
        h6.e_2 builder = new h6.e_2();
        // Deleted groups and groups without a sourceid are excluded by the selection itself.
        Cursor cursor = provider.query(groupsUri, new String[]{"_id", "sourceid"}, "account_type=? AND account_name=? AND deleted=0 AND sourceid IS NOT NULL", accountArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String sourceId = cursor.getString(1);
                    if (sourceId != null) {
                        Long tagId = d7.m_2.C0(sourceId);
                        // Rows whose sourceid gives no tag id are left out of the map.
                        if (tagId != null) builder.put(tagId, cursor.getLong(0));
                    }
                }
            } catch (Throwable th) {
                // On any failure the cursor is closed through closeSafely with the original
                // throwable, and that throwable is rethrown unchanged.
                try {
                    throw th;
                } catch (Throwable th2) {
                    CredentialHelper.closeSafely(cursor, th);
                    throw th2;
                }
            }
            // Reached only when iteration completes normally; the failure path closes the cursor
            // itself.
            cursor.close();
        }
        // The finished map is stored in the cache before being returned.
        h6.e_2 result = builder.b();
        groupIdCache = result;
        return result;
    }
    /**
     * Not cached; each call queries again. Keys are the full sourceid strings including the
     * "shared:" prefix, and values pair the group row id with its title, or "" when the title is
     * null.
     */
    public final h6.e_2 getSharedGroupMap() throws RemoteException, IOException {
        h6.e_2 builder = new h6.e_2();
        Cursor cursor = provider.query(groupsUri, new String[]{"_id", "sourceid", "title"}, "account_type=? AND account_name=? AND deleted=0 AND sourceid LIKE 'shared:%'", accountArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    builder.put(cursor.getString(1), new kotlin.Pair(cursor.getLong(0), cursor.getString(2) != null ? cursor.getString(2) : ""));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Same close-and-rethrow handling as in getGroupIdMap.
                    CredentialHelper.closeSafely(cursor, th);
                    throw th2;
                }
            }
            cursor.close();
        }
        return builder.b();
    }
    /** Reverse lookup: the tag id whose group has the given row id. */
    public static final Long tagForGroup(ContactSyncHelper helper, long value) throws RemoteException, IOException {
        for (Object entry : helper.getGroupIdMap().entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (((Number) e.getValue()).longValue() == value) return (Long) e.getKey();
        }
        return null;
    }
    /**
     * The sourceid is the plain decimal id with no "shared:" prefix, and sync1 repeats the title;
     * the group is made visible and syncable. Returns the URI the provider gives for the new row.
     */
    public final Uri insertGroup(long sharedGroupId, String title) throws RemoteException {
        ContentValues values = new ContentValues();
        values.put("account_type", account.type);
        values.put("account_name", account.name);
        values.put("sourceid", String.valueOf(sharedGroupId));
        values.put("title", title);
        values.put("sync1", title);
        values.put("group_visible", 1);
        values.put("should_sync", 1);
        return provider.insert(groupsUri, values);
    }
    public final ContentProviderOperation buildVersionAssert(LocalGroup localGroup) {
        // When run in a batch, this assert makes the whole batch fail with
        // OperationApplicationException unless the group's version still equals the value read by
        // getGroup, so a group edited in the meantime is left untouched.
        return ContentProviderOperation.newAssertQuery(ContentUris.withAppendedId(groupsUri, localGroup.rowId)).withValue("version", localGroup.version).build();
    }
    /**
     * Links the local group to the server tag. If another local group already carries that tag,
     * the memberships move there and this group is deleted; otherwise this group takes the tag's
     * sourceid. Returns false when the batch is rejected, for example by the version assert.
     */
    public final boolean mergeGroups(LocalGroup localGroup, ContactTag contactTag, String title) throws RemoteException, IOException {
        final long localGroupId = localGroup.rowId;
        final long sharedGroupId = contactTag.tagId;
        Long existingGroupId = (Long) getGroupIdMap().get(sharedGroupId);
        // The map already pointing at this very group counts as no other group, so the group is
        // updated in place instead of deleting itself.
        if (existingGroupId != null && existingGroupId.longValue() == localGroupId) {
            existingGroupId = null;
        }
        // Each entry pairs a membership data row id with the raw contact id it belongs to.
        kotlin.collections.builders.ListBuilder memberships = queryGroupMemberships(localGroupId);
        // The version assert stays first so that, if it fails, none of the moves or deletes that
        // follow are applied.
        ArrayList arrayList = g6.o_2.h0(new ContentProviderOperation[]{buildVersionAssert(localGroup)});
        Uri uri = groupsUri;
        if (existingGroupId != null) {
            // Move the members into the existing group, dropping rows that would become duplicates
            kotlin.collections.builders.ListBuilder existingMemberships = queryGroupMemberships(existingGroupId);
            // Collects the raw contact ids that are already members of the target group.
            ArrayList existingMembers = new ArrayList(g6.p_2.p0(existingMemberships));
            ListIterator listIterator = existingMemberships.listIterator(0);
            while (true) {
                ListIterator iterator = listIterator;
                if (!iterator.hasNext()) {
                    break;
                }
                existingMembers.add(Long.valueOf(((Number) ((kotlin.Pair) iterator.next()).getSecond()).longValue()));
            }
            Set existingMemberSet = g6.n_2.W0(existingMembers);
            ListIterator listIterator2 = memberships.listIterator(0);
            while (true) {
                ListIterator iterator = listIterator2;
                if (!iterator.hasNext()) {
                    break;
                }
                kotlin.Pair membership = (kotlin.Pair) iterator.next();
                long longValue = ((Number) membership.getFirst()).longValue();
                // Example: a membership of raw contact 7 is deleted when 7 is already in the
                // target group, so the contact does not end up in it twice; otherwise its data1 is
                // repointed to the target group's row id.
                if (existingMemberSet.contains(Long.valueOf(((Number) membership.getSecond()).longValue()))) {
                    arrayList.add(ContentProviderOperation.newDelete(ContentUris.withAppendedId(dataUri, longValue)).build());
                } else {
                    arrayList.add(ContentProviderOperation.newUpdate(ContentUris.withAppendedId(dataUri, longValue)).withValue("data1", existingGroupId).build());
                }
            }
            // The group is deleted only after all of its membership rows have been moved or
            // deleted earlier in the same batch.
            arrayList.add(ContentProviderOperation.newDelete(ContentUris.withAppendedId(uri, localGroupId)).build());
        } else {
            // Here sync1 takes the tag's name while title takes the given title, and dirty is
            // cleared because the group now matches the server.
            arrayList.add(ContentProviderOperation.newUpdate(ContentUris.withAppendedId(uri, localGroupId)).withValue("sourceid", String.valueOf(sharedGroupId)).withValue("title", title).withValue("sync1", contactTag.tagName).withValue("dirty", 0).build());
        }
        // The tagId is 0 when the group had no usable sourceid, so a group being linked for the
        // first time, e.g. 0 versus 42, also marks its members.
        if (localGroup.tagId != sharedGroupId) {
            ArrayList members = new ArrayList(g6.p_2.p0(memberships));
            ListIterator listIterator3 = memberships.listIterator(0);
            while (true) {
                ListIterator iterator = listIterator3;
                if (!iterator.hasNext()) {
                    break;
                }
                members.add(Long.valueOf(((Number) ((kotlin.Pair) iterator.next()).getSecond()).longValue()));
            }
            for (Number number : (List<Number>) g6.n_2.w0(members)) {
                // Flags each member raw contact as dirty so that the next sync sees its changed
                // group membership.
                arrayList.add(ContentProviderOperation.newUpdate(ContentUris.withAppendedId(rawContactsUri, number.longValue())).withValue("dirty", 1).build());
            }
        }
        try {
            provider.applyBatch(arrayList);
            return true;
        } catch (OperationApplicationException e) {
            return false;
        } finally {
            // Runs whether the batch succeeds, fails or throws, because group rows may have
            // changed.
            groupIdCache = null;
        }
    }
    /**
     * Returns null when there is no cursor or no row with that id for this account. A sourceid
     * that gives no tag id yields tagId 0, null sync2 and title become "", sync1 may stay null,
     * and deleted is any non-zero int.
     */
    public final LocalGroup getGroup(long l) throws RemoteException, IOException {
        Cursor cursor = provider.query(ContentUris.withAppendedId(groupsUri, l), GROUP_PROJECTION, "account_type=? AND account_name=?", accountArgs, null);
        if (cursor != null) {
            LocalGroup group;
            try {
                if (cursor.moveToFirst()) {
                    long rowId = cursor.getLong(0);
                    String sourceId = cursor.getString(1);
                    Long tagId;
                    long longValue;
                    if (sourceId != null && (tagId = d7.m_2.C0(sourceId)) != null) {
                        longValue = tagId;
                    } else {
                        longValue = 0L;
                    }
                    String rawSync2 = cursor.getString(2);
                    String sync2 = rawSync2 != null ? rawSync2 : "";
                    String rawTitle = cursor.getString(3);

                    String title = rawTitle != null ? rawTitle : "";

                    group = new LocalGroup(rowId, longValue, sync2, title, cursor.getString(4), cursor.getLong(5), cursor.getInt(6) != 0);
                } else {
                    group = null;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Same close-and-rethrow handling as in getGroupIdMap.
                    CredentialHelper.closeSafely(cursor, th);
                    throw th2;
                }
            }
            cursor.close();
            return group;
        }
        return null;
    }
    public final kotlin.collections.builders.ListBuilder queryGroupMemberships(long j) throws RemoteException, IOException {
        kotlin.collections.builders.ListBuilder arrayList = f3.a_2.E();
        // Membership rows store the group's row id in data1; the selection puts the mime type and
        // the group id ahead of the two account arguments, so the argument array must follow that
        // order.
        Cursor cursor = provider.query(dataUri, new String[]{"_id", "raw_contact_id"}, "mimetype=? AND data1=? AND account_type=? AND account_name=?", (String[]) g6.m_2.v0(new String[]{"vnd.android.cursor.item/group_membership", String.valueOf(j)}, accountArgs), null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Long dataId = cursor.getLong(0);
                    Long rawContactId = cursor.getLong(1);
                    arrayList.add(new kotlin.Pair(dataId, rawContactId));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Same close-and-rethrow handling as in getGroupIdMap.
                    CredentialHelper.closeSafely(cursor, th);
                    throw th2;
                }
            }
            cursor.close();
        }
        return f3.a_2.n(arrayList);
    }
    /**
     * The selection must contain exactly two placeholders, for account type and name, since only
     * accountArgs is bound. A null cursor counts as 0 rows.
     */
    public final int countRows(String str) throws RemoteException, IOException {
        Cursor cursor = provider.query(rawContactsUri, new String[]{"_id"}, str, accountArgs, null);
        if (cursor != null) {
            int count;
            try {
                count = cursor.getCount();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Same close-and-rethrow handling as in getGroupIdMap.
                    CredentialHelper.closeSafely(cursor, th);
                    throw th2;
                }
            }
            cursor.close();
            return count;
        }
        return 0;
    }
    public final LocalContact getRawContact(long j) throws RemoteException, IOException, NoSuchAlgorithmException {
        int length = accountArgs.length;
        // Example: id 42 gives the arguments type, name, "42", matching a sourceid stored as the
        // plain decimal id.
        String[] args = Arrays.copyOf(accountArgs, length + 1);
        args[length] = String.valueOf(j);
        return (LocalContact) g6.n_2.B0(queryRawContacts("account_type=? AND account_name=? AND sourceid=?", args));
    }
    public final LocalShared getSharedGroup(long j) throws RemoteException, IOException {
        int length = accountArgs.length;
        String[] args = Arrays.copyOf(accountArgs, length + 1);
        // Shared entries are looked up by a prefixed sourceid, e.g. "shared:42".
        args[length] = "shared:" + j;
        return (LocalShared) g6.n_2.B0(querySharedGroups("account_type=? AND account_name=? AND sourceid=?", args));
    }
    /**
     * Works in two passes. The first turns each raw contact row into a LocalContact whose current
     * record carries only the starred flag. The second, for each non-deleted contact, rebuilds
     * current from its data rows and records its photo mark. Deleted contacts keep the bare
     * placeholder.
     */
    public final ArrayList<LocalContact> queryRawContacts(String str, String[] strArr) throws RemoteException, IOException, NoSuchAlgorithmException {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = provider.query(rawContactsUri, RAW_CONTACT_PROJECTION, str, strArr, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    boolean deleted = cursor.getInt(6) != 0;
                    long rawId = cursor.getLong(0);
                    boolean starred = cursor.getInt(8) != 0;
                    String sync4 = cursor.getString(9);
                    String sync3 = cursor.getString(7);
                    String sourceId = cursor.getString(1);
                    long serverRev = 0L;
                    Long parsedId;
                    long serverId;
                    // A missing sourceid, or one that gives no id, leaves serverId at 0.
                    if (sourceId != null && (parsedId = d7.m_2.C0(sourceId)) != null) {
                        serverId = parsedId;
                    } else {
                        serverId = 0L;
                    }
                    // The server revision comes from sync1 and stays 0 when that is missing.
                    String sync1 = cursor.getString(2);
                    if (sync1 != null) {
                        Long parsedRev = d7.m_2.C0(sync1);
                        if (parsedRev != null) {
                            serverRev = parsedRev;
                        }
                    }
                    String sync2 = cursor.getString(3);
                    String clientId = sync2 == null ? "" : sync2;
                    long version = cursor.getLong(5);
                    // The contact counts as dirty when the provider flag is set, or when sync4
                    // exists and disagrees with starred. Example: dirty 0, starred 1, sync4 "0"
                    // gives true; dirty 0 with sync4 null gives false.
                    boolean dirty = (cursor.getInt(4) == 0 && (sync4 == null || starred == sync4.equals("1"))) ? false : true;
                    ContactRecord parseContact = null;

                    // A missing or unparsable snapshot leaves the synced record null; parse errors
                    // are swallowed.
                    if (sync3 != null) {
                        try {
                            parseContact = CredentialHelpers.parseContact(new JSONObject(sync3));
                        } catch (Exception e) {
                        }
                    }

                    // Placeholder that takes only starred from the row; the second pass replaces
                    // it for contacts that are not deleted.
                    ContactRecord current = new ContactRecord(
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            starred, null, 8126463
                    );

                    SyncedPhoto syncedPhoto;
                    // The photo state comes from the "photo" object in sync3. A missing object or
                    // bad JSON falls back to a default SyncedPhoto, and optString gives "" for
                    // absent keys.
                    if (sync3 != null) {
                        try {
                            JSONObject optJSONObject = new JSONObject(sync3).optJSONObject("photo");
                            if (optJSONObject != null) {
                                String hash = optJSONObject.optString("hash");
                                String mark = optJSONObject.optString("mark");
                                syncedPhoto = new SyncedPhoto(hash, mark);
                            } else {
                                syncedPhoto = null;
                            }
                        } catch (Exception e2) {
                            syncedPhoto = null;
                        }
                        if (syncedPhoto == null) {
                            syncedPhoto = new SyncedPhoto();
                        }
                    } else {
                        syncedPhoto = new SyncedPhoto();
                    }

                    // The photo mark is "" at this stage and is filled in during the second pass.
                    arrayList.add(new LocalContact(rawId, serverId, serverRev, clientId, version, dirty, deleted, parseContact, current, "", syncedPhoto));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Same close-and-rethrow handling as in getGroupIdMap.
                    CredentialHelper.closeSafely(cursor, th);
                    throw th2;
                }
            }
            cursor.close();
        }
        ArrayList arrayList2 = new ArrayList(g6.p_2.p0(arrayList));
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            LocalContact localContact = (LocalContact) arrayList.get(index);
            index++;
            LocalContact finalLocalContact;
            if (!localContact.deleted) {
                ContactCardFactory contactCardFactory = ContactCardFactory.INSTANCE;
                ArrayList queryDataRows = queryDataRows(localContact.rawId);
                // Group membership rows are turned into tags through tagForGroup, which reads the
                // cached group map.
                ContactRecord buildContact = ContactCardFactory.buildContact(queryDataRows, localContact.current.starred, new FunctionRefAdapter(1, this, ContactSyncHelper.class, "tagForGroup", "tagForGroup(J)Ljava/lang/Long;", 0, 0, 15));
                // Each contact costs two more queries here: one for its data rows and one for its
                // photo row.
                PhotoRecord query = getPhoto(localContact.rawId);
                String uri = null;
                if (query != null) {
                    uri = (String) query.uri;
                }
                // The mark is the uri from getPhoto, such as "file:" plus the file id or "thumb:"
                // plus digest text, or "" when the contact has no photo row.
                String photoUri = uri == null ? "" : uri;
                LocalContact localContact2 = new LocalContact(localContact.rawId, localContact.serverId, localContact.serverRev, localContact.clientId, localContact.version, localContact.dirty, localContact.deleted, localContact.synced, buildContact, photoUri, localContact.syncedPhoto);
                finalLocalContact = localContact2;
            } else {
                finalLocalContact = localContact;
            }
            arrayList2.add(finalLocalContact);
        }
        return arrayList2;
    }
    /**
     * Reads the raw contacts table, not the groups table, with the caller's selection and
     * arguments. Rows whose sourceid gives no tag id are skipped, the title comes from sync2 with
     * "" for null, and deleted is any non-zero int.
     */
    public final kotlin.collections.builders.ListBuilder querySharedGroups(String selection, String[] selectionArgs) throws RemoteException, IOException {
        kotlin.collections.builders.ListBuilder groups = f3.a_2.E();
        Cursor cursor = provider.query(rawContactsUri, new String[]{"_id", "sourceid", "sync2", "deleted"}, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String sourceId = cursor.getString(1);
                    if (sourceId != null) {
                        Long tagId = d7.m_2.C0(d7.f_2.T0(sourceId, "shared:"));
                        if (tagId != null) {
                            long rowId = cursor.getLong(0);
                            String title = cursor.getString(2);
                            groups.add(new LocalShared(rowId, tagId.longValue(), title == null ? "" : title, cursor.getInt(3) != 0));
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Same close-and-rethrow handling as in getGroupIdMap.
                    CredentialHelper.closeSafely(cursor, th);
                    throw th2;
                }
            }
            cursor.close();
        }
        return f3.a_2.n(groups);
    }
    public final void deleteRawContact(long j) throws RemoteException {
        Uri withAppendedId = ContentUris.withAppendedId(rawContactsUri, j);
        // The URI carries caller_is_syncadapter, so the provider removes the row itself instead of
        // only flagging it as deleted.
        provider.delete(withAppendedId, null, null);
    }
    /**
     * Applies the given column and value pairs to the raw contact, but only if its version and
     * starred flag still match the LocalContact. Returns false when the assert rejects the batch.
     */
    public final boolean updateRawContact(LocalContact localContact, kotlin.Pair... pairs) throws RemoteException {
        try {
            ContentProviderClient contentProviderClient = provider;

            ContentProviderOperation[] contentProviderOperationArr = new ContentProviderOperation[2];
            // Batch index 0 is the assert and index 1 is the update, so a failed assert leaves the
            // row untouched.
            contentProviderOperationArr[0] = buildRawContactUpdate(localContact);
            ContentProviderOperation.Builder builderNewUpdate = ContentProviderOperation.newUpdate(ContentUris.withAppendedId(rawContactsUri, localContact.rawId));
            putValues(builderNewUpdate, g6.z_2.g0(Arrays.copyOf(pairs, pairs.length)));
            ContentProviderOperation contentProviderOperationBuild = builderNewUpdate.build();
            contentProviderOperationArr[1] = contentProviderOperationBuild;
            contentProviderClient.applyBatch(g6.o_2.h0(contentProviderOperationArr));
            return true;
        } catch (OperationApplicationException unused) {
            return false;
        }
    }
    /**
     * Despite the name this builds an assert, not an update: it checks that both version and
     * starred are unchanged since the contact was read, e.g. version 5 with starred 1.
     */
    public final ContentProviderOperation buildRawContactUpdate(LocalContact localContact) {
        return ContentProviderOperation.newAssertQuery(ContentUris.withAppendedId(rawContactsUri, localContact.rawId)).withValue("version", localContact.version).withValue("starred", localContact.current.starred ? 1 : 0).build();
    }
    /**
     * Each entry becomes one column value, so every key must be a String column name, otherwise
     * the cast throws.
     */
    public static void putValues(ContentProviderOperation.Builder builder, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.withValue((String) entry.getKey(), entry.getValue());
        }
    }
    public final ArrayList queryDataRows(long j) throws RemoteException, IOException {
        ArrayList arrayList = new ArrayList();
        // Rows come sorted by ascending _id, and the raw contact id goes ahead of the account
        // arguments to match the selection.
        Cursor cursor = provider.query(dataUri, DATA_PROJECTION, "raw_contact_id=? AND account_type=? AND account_name=?", (String[]) g6.m_2.v0(new String[]{String.valueOf(j)}, accountArgs), "_id ASC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    HashMap hashMap = new HashMap();
                    for (int i = 2; i < 14; i++) {
                        String str = DATA_PROJECTION[i];
                        String string = null;
                        int type = cursor.getType(i);
                        // Null (0) and blob (4) columns are stored as null
                        if (type != 0 && type != 4) {
                            // Integer and float columns are read as text here, so every stored
                            // value is a String or null.
                            string = cursor.getString(i);
                        }

                        hashMap.put(str, string);
                    }
                    // A null mime type becomes "".
                    arrayList.add(new DataRow(cursor.getLong(0), cursor.getString(1) != null ? cursor.getString(1) : "", hashMap));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Same close-and-rethrow handling as in getGroupIdMap.
                    CredentialHelper.closeSafely(cursor, th);
                    throw th2;
                }
            }
            cursor.close();
        }
        return arrayList;
    }
    public final PhotoRecord getPhoto(long j) throws RemoteException, IOException, NoSuchAlgorithmException {
        // In the photo mime type, data14 holds the photo file id and data15 the thumbnail bytes;
        // the lowest _id row wins when there are several.
        Cursor cursor = provider.query(dataUri, new String[]{"_id", "data14", "data15"}, "raw_contact_id=? AND mimetype=? AND account_type=? AND account_name=?", (String[]) g6.m_2.v0(new String[]{String.valueOf(j), "vnd.android.cursor.item/photo"}, accountArgs), "_id ASC");
        if (cursor != null) {
            PhotoRecord photoRecord;
            try {
                if (cursor.moveToFirst()) {
                    String string = cursor.getString(1);
                    byte[] blob = cursor.getBlob(2);
                    String thumbUri = "";
                    // A file id takes precedence over the thumbnail. With neither a file id nor a
                    // non-empty thumbnail the uri stays "", and null is returned only when there
                    // is no photo row at all.
                    if (string != null) {
                        thumbUri = "file:".concat(string);
                    } else if (blob != null && blob.length != 0) {
                        // The thumbnail bytes are hashed with SHA-256 and the digest is turned
                        // into text after the "thumb:" prefix.
                        byte[] digestSha256 = MessageDigest.getInstance("SHA-256").digest(blob);
                        thumbUri = "thumb:".concat(d7.f_2.d1(g6.m_2.s0(digestSha256, "", new ValueExtractor(28)), 32));
                    }
                    photoRecord = new PhotoRecord(cursor.getLong(0), thumbUri);
                } else {
                    photoRecord = null;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Same close-and-rethrow handling as in getGroupIdMap.
                    CredentialHelper.closeSafely(cursor, th);
                    throw th2;
                }
            }
            cursor.close();
            return photoRecord;
        }
        return null;
    }
    /**
     * Turns the wanted photo state into batch operations. New photo bytes update the existing
     * photo row or insert one, PENDING deletes every photo row of the raw contact, and IDLE or
     * SentRecord add nothing. Any other value throws.
     */
    public final List buildPhotoOperations(CredentialHelper cardPhoto, Long rawId, boolean isReadOnly) throws RemoteException, IOException, NoSuchAlgorithmException {
        PhotoRecord existing = null;
        if (rawId != null) {
            existing = getPhoto(rawId.longValue());
        }

        if (cardPhoto instanceof app.contacts2.PhotoRecord) {
            ContentProviderOperation operation;
            if (existing != null) {
                operation = ContentProviderOperation.newUpdate(ContentUris.withAppendedId(dataUri, existing.id))
                    .withValue("data15", ((app.contacts2.PhotoRecord) cardPhoto).bytes).build();
            } else {
                ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(dataUri);
                if (rawId != null) {
                    builder.withValue("raw_contact_id", rawId);
                } else {
                    // With no raw contact yet, the id is taken from the result of batch operation
                    // 0, which saveContact makes the raw contact insert.
                    builder.withValueBackReference("raw_contact_id", 0);
                }
                ContentProviderOperation.Builder builder1 = builder.withValue("mimetype", "vnd.android.cursor.item/photo")
                    .withValue("data15", ((app.contacts2.PhotoRecord) cardPhoto).bytes);
                if (isReadOnly) {
                    // The read-only flag is applied only to a newly inserted photo row; an update
                    // leaves an existing row's flag as it is.
                    builder1.withValue("is_read_only", 1);
                }
                operation = builder1.build();
            }
            return f3.a_2.T(operation);
        }
        // PENDING without a raw contact id falls through, since there are no stored photo rows to
        // delete.
        if (cardPhoto.equals(SyncState.PENDING)) {
            if (rawId != null) {
                return f3.a_2.T(ContentProviderOperation.newDelete(dataUri)
                    .withSelection("raw_contact_id=? AND mimetype=?",
                        new String[]{rawId.toString(), "vnd.android.cursor.item/photo"})
                    .build());
            }
        } else if (!cardPhoto.equals(SyncState.IDLE) && !(cardPhoto instanceof SentRecord)) {
            throw new e7.o_2(0);
        }

        // Reached for IDLE, SentRecord, and PENDING with a null rawId.
        return g6.v_2.d;
    }
    /**
     * Produces the sync3 snapshot: the contact's JSON with a "photo" object holding hash and mark,
     * the shape that queryRawContacts reads back.
     */
    public static String toSyncJson(ContactRecord contactRecord, SyncedPhoto syncedPhoto) throws JSONException {
        JSONObject json = CredentialHelpers.contactToJson(contactRecord);
        JSONObject photoJson = new JSONObject()
            .put("hash", syncedPhoto.hash)
            .put("mark", syncedPhoto.mark);
        json.put("photo", photoJson);

        return json.toString();
    }
    /**
     * Insert actions attach to rawId, or to batch result 0 when rawId is null; update and delete
     * actions target the data row by its own id. Any other action type throws.
     */
    public final ContentProviderOperation buildOperation(ContactAction action, Long rawId) {
        ContentProviderOperation op;
        if (action instanceof InsertDataOperation) {
            InsertDataOperation insert = (InsertDataOperation) action;
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(dataUri);

            if (rawId != null) {
                builder.withValue("raw_contact_id", rawId);
            } else {
                builder.withValueBackReference("raw_contact_id", 0);
            }

            builder.withValue("mimetype", insert.mimeType);
            putValues(builder, insert.values);

            op = builder.build();
        } else if (action instanceof ContactUpdate) {
            ContactUpdate update = (ContactUpdate) action;
            ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(
                ContentUris.withAppendedId(dataUri, update.dataId)
            );

            putValues(builder, update.values);
            op = builder.build();
        } else if (action instanceof DeleteAction) {
            DeleteAction delete = (DeleteAction) action;
            op = ContentProviderOperation.newDelete(
                ContentUris.withAppendedId(dataUri, delete.dataId)
            ).build();
        } else {
            throw new e7.o_2(0);
        }

        return op;
    }
    /**
     * Writes a server contact into the provider, inserting a raw contact when localContact is
     * null. Returns false when the main batch is rejected, e.g. because the local row changed
     * since it was read; otherwise returns true, even when the later snapshot refresh is skipped
     * or rejected.
     */
    public final boolean saveContact(LocalContact localContact, ContactRecord contactRecord, CredentialHelper cardPhoto) throws RemoteException, IOException, NoSuchAlgorithmException, JSONException {
        CredentialHelper deletePhoto = SyncState.PENDING;
        int starred = contactRecord.starred ? 1 : 0;
        List rows;
        if (localContact != null) {
            rows = queryDataRows(localContact.rawId);
        } else {
            rows = null;
        }
        if (rows == null) {
            rows = g6.v_2.d;
        }
        ContactCardFactory contactCardFactory = ContactCardFactory.INSTANCE;
        // The group lookup and the set of known group row ids both come from getGroupIdMap; the
        // second call returns the cached map, so only one query runs.
        ArrayList actions = ContactCardFactory.diffActions(rows, contactRecord,
                new FunctionRefAdapter(1, getGroupIdMap(), Map.class, "get", "get(Ljava/lang/Object;)Ljava/lang/Object;", 0, 0, 17),
                g6.n_2.W0((Iterable) getGroupIdMap().values()));
        // Apply the actions to a copy of the rows to know the resulting contact
        ArrayList rowsAfter = g6.n_2.U0(rows);
        int size = actions.size();
        int index = 0;
        // Rows not inserted yet get temporary negative ids
        long tempId = -1L;
        while (index < size) {
            ContactAction action = (ContactAction) actions.get(index);
            index++;
            // Example: three inserts get ids -1, -2 and -3 in order, kept apart from the ids of
            // stored rows.
            if (action instanceof InsertDataOperation) {
                long nextTempId = tempId - 1L;
                InsertDataOperation insert = (InsertDataOperation) action;
                String mimeType = insert.mimeType;
                Map values = insert.values;
                // Values are stored as strings so the simulated rows look like rows from
                // queryDataRows.
                Map stringValues = new LinkedHashMap(g6.z_2.e0(values.size()));
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    Object value = entry.getValue();
                    stringValues.put(entry.getKey(), value != null ? value.toString() : null);
                }
                rowsAfter.add(new DataRow(tempId, mimeType, stringValues));
                tempId = nextTempId;
            } else if (action instanceof ContactUpdate) {
                ContactUpdate update = (ContactUpdate) action;
                int found = -1;
                int rowCount = rowsAfter.size();
                for (int r = 0; r < rowCount; r++) {
                    if (((DataRow) rowsAfter.get(r)).rowId == update.dataId) {
                        found = r;
                        break;
                    }
                }
                // An update whose data id matches no row is ignored in the simulation.
                if (found >= 0) {
                    DataRow row = (DataRow) rowsAfter.get(found);
                    Map values = update.values;
                    Map stringValues = new LinkedHashMap(g6.z_2.e0(values.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        Object value = entry.getValue();
                        stringValues.put(entry.getKey(), value != null ? value.toString() : null);
                    }
                    // The matched row is replaced by one carrying its old values together with the
                    // update's string values.
                    rowsAfter.set(found, DataRow.withValues(row, g6.z_2.j0(row.values, stringValues)));
                }
            } else {
                if (!(action instanceof DeleteAction)) {
                    throw new e7.o_2(0);
                }
                DeleteAction delete = (DeleteAction) action;
                int lastIndex = g6.o_2.j0(rowsAfter);
                int kept = 0;
                // Compacts in place: kept rows shift down in order and the tail is then trimmed,
                // e.g. ids 10, 11, 12 with a delete of 11 become 10, 12.
                for (int r = 0; r <= lastIndex; r++) {
                    Object row = rowsAfter.get(r);
                    if (((DataRow) row).rowId != delete.dataId) {
                        if (kept != r) {
                            rowsAfter.set(kept, row);
                        }
                        kept++;
                    }
                }
                if (kept < rowsAfter.size()) {
                    int last = g6.o_2.j0(rowsAfter);
                    for (int r = last; r >= kept; r--) {
                        rowsAfter.remove(r);
                    }
                }
            }
        }
        // Built with the same builder that queryRawContacts uses, so the result can be compared
        // with the re-read contact further down.
        ContactRecord newContact = ContactCardFactory.buildContact(rowsAfter, starred != 0,
                new FunctionRefAdapter(1, this, ContactSyncHelper.class, "tagForGroup", "tagForGroup(J)Ljava/lang/Long;", 0, 0, 16));
        SyncedPhoto syncedPhoto;
        if (localContact != null) {
            syncedPhoto = localContact.syncedPhoto;
        } else {
            syncedPhoto = new SyncedPhoto();
        }
        boolean isNewPhoto = cardPhoto instanceof app.contacts2.PhotoRecord;
        boolean undecodable;
        if (isNewPhoto) {
            byte[] bytes = ((app.contacts2.PhotoRecord) cardPhoto).bytes;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding at a quarter of the size only serves as a check: decodeByteArray returns
            // null for bytes it cannot decode, and such a photo is then treated as a delete.
            options.inSampleSize = 4;
            undecodable = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options) == null;
        } else {
            undecodable = false;
        }
        String empty = "";
        if (cardPhoto.equals(SyncState.IDLE)) {
            // "?" marks a photo whose uri is not known yet
            if ("?".equals(syncedPhoto.mark)) {
                String photoUri = localContact != null ? localContact.photoMark : null;
                syncedPhoto = SyncedPhoto.withMark(syncedPhoto, photoUri != null ? photoUri : empty);
            }
        } else if (cardPhoto instanceof SentRecord) {
            SentRecord sent = (SentRecord) cardPhoto;
            // A photo already on the server keeps the hash and mark it was sent with.
            syncedPhoto = new SyncedPhoto(sent.hash, sent.mark);
        } else if (isNewPhoto) {
            // A new photo's mark stays "?" until the provider has stored it; an undecodable one
            // gets "" at once, while its hash is kept.
            syncedPhoto = new SyncedPhoto(((app.contacts2.PhotoRecord) cardPhoto).hash, !undecodable ? "?" : empty);
        } else {
            if (!cardPhoto.equals(deletePhoto)) {
                // Only PENDING is left at this point; anything else throws.
                throw new e7.o_2(0);
            }
            syncedPhoto = new SyncedPhoto();
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        kotlin.Pair sourceIdPair = new kotlin.Pair("sourceid", String.valueOf(contactRecord.id));
        kotlin.Pair sync1Pair = new kotlin.Pair("sync1", String.valueOf(contactRecord.rev));
        kotlin.Pair sync3Pair = new kotlin.Pair("sync3", toSyncJson(newContact, syncedPhoto));
        kotlin.Pair starredPair = new kotlin.Pair("starred", Integer.valueOf(starred));
        // sync4 records the starred value being written, which queryRawContacts compares with
        // starred to detect local starring changes.
        kotlin.Pair sync4Pair = new kotlin.Pair("sync4", starred != 0 ? "1" : "0");
        // The written row is marked clean, since it now matches the server revision held in sync1.
        kotlin.Pair dirtyPair = new kotlin.Pair("dirty", Integer.valueOf(0));
        Map values = g6.z_2.g0(new kotlin.Pair[]{sourceIdPair, sync1Pair, sync3Pair, starredPair, sync4Pair, dirtyPair});
        Uri rawUri = rawContactsUri;
        if (localContact == null) {
            // The insert must be batch operation 0, because data and photo inserts use back
            // reference 0 for their raw_contact_id.
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(rawUri)
                    .withValue("account_type", account.type)
                    .withValue("account_name", account.name);
            putValues(builder, values);
            operations.add(builder.build());
        } else {
            // For an existing contact, operation 0 is the version and starred assert, so a contact
            // edited since it was read rejects the whole batch.
            operations.add(buildRawContactUpdate(localContact));
        }
        int actionCount = actions.size();
        for (int n = 0; n < actionCount; n++) {
            operations.add(buildOperation((ContactAction) actions.get(n), localContact != null ? Long.valueOf(localContact.rawId) : null));
        }
        // An undecodable photo is swapped for PENDING, which removes any stored photo rows instead
        // of writing the bytes.
        g6.t_2.r0(operations, buildPhotoOperations(!undecodable ? cardPhoto : deletePhoto, localContact != null ? Long.valueOf(localContact.rawId) : null, false));
        if (localContact != null) {
            // The raw contact's own columns are written last, after the data and photo operations,
            // so its dirty 0 is the final write to the row in this batch.
            ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContentUris.withAppendedId(rawUri, localContact.rawId));
            putValues(builder, values);
            operations.add(builder.build());
        }
        ContentProviderResult[] results;
        try {
            results = provider.applyBatch(operations);
        } catch (OperationApplicationException e) {
            // Nothing from the batch has been applied when it is rejected.
            return false;
        }
        long savedId;
        if (localContact != null) {
            savedId = localContact.rawId;
        } else {
            // For a new contact, the row id comes from the URI of operation 0, the raw contact
            // insert.
            savedId = ContentUris.parseId(results[0].uri);
        }
        int length = accountArgs.length;
        String[] args = Arrays.copyOf(accountArgs, length + 1);
        args[length] = String.valueOf(savedId);
        // Reads back what the provider actually stored, including the photo uri it assigned.
        LocalContact saved = (LocalContact) g6.n_2.B0(queryRawContacts("account_type=? AND account_name=? AND _id=?", args));
        if (saved != null) {
            ContactRecord savedContact = saved.current;
            SyncedPhoto savedPhoto = saved.syncedPhoto;
            SyncedPhoto resolvedPhoto;
            if ("?".equals(savedPhoto.mark)) {
                // The pending "?" mark is replaced by the stored photo's uri now that the provider
                // has written it.
                resolvedPhoto = SyncedPhoto.withMark(savedPhoto, saved.photoMark);
            } else {
                resolvedPhoto = savedPhoto;
            }
            // Store what the provider made of the contact, unless it was changed meanwhile
            if (!saved.dirty && (!savedContact.equals(newContact) || !resolvedPhoto.equals(savedPhoto))) {
                try {
                    // Guarded by a version assert, so a row changed since it was re-read keeps its
                    // current snapshot and the failure is ignored.
                    provider.applyBatch(g6.o_2.h0(new ContentProviderOperation[]{
                            ContentProviderOperation.newAssertQuery(ContentUris.withAppendedId(rawUri, savedId))
                                    .withValue("version", Long.valueOf(saved.version)).build(),
                            ContentProviderOperation.newUpdate(ContentUris.withAppendedId(rawUri, savedId))
                                    .withValue("sync3", toSyncJson(savedContact, resolvedPhoto)).build()}));
                } catch (OperationApplicationException e) {
                    // version assertion failed; the row stays as it is
                }
            }
        }
        return true;
    }
}
