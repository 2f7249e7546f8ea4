/*
 * Reads the device's contacts through the ContentResolver and turns each aggregated contact into a
 * CopyPerson. Four queries run in order: raw contacts, their data rows, titled user groups, and
 * the contact ids held by the account type that the other queries exclude. The first query fixes
 * the set of raw ids that the later rows are filtered or joined against. Raw contacts are then
 * grouped by contact id, and each group yields its combined data rows, a starred flag, its group
 * names, a key hashed from account and source id, and, outside the app-contact set, a compressed
 * photo.
 */
package app.contacts2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.autofill2.AppUtils;
import app.autofill2.CredentialHelper;
import app.autofill2.ValueExtractor;
import app.text.Charsets;
import g6.EmptyList;
import kotlin.collections.builders.ListBuilder;
import h6.MapBuilder;
import kotlin.collections.builders.SetBuilder;
import v6.Intrinsics;

public final class ContactLoader {
   /**
    * Indices 0 to 2 are read by position as raw id, row id and MIME type; indices 3 to 13 are
    * copied by name into each row's value map, so the loop bound of 14 must track this array's
    * length.
    */
   public static final String[] dataColumns = new String[] {"raw_contact_id", "_id", "mimetype", "data1", "data2", "data3", "data4", "data5", "data6", "data7", "data8", "data9", "data10", "data14"};
   public final ContentResolver resolver;

   public ContactLoader(ContentResolver resolver) {
      this.resolver = resolver;
   }

   public static List loadContacts(ContactLoader loader) throws IOException, NoSuchAlgorithmException {
      ListBuilder rawContacts = f3.a_2.E();
      ContentResolver resolver = loader.resolver;
      // Skips deleted raw contacts and those of one account type; ordering by _id keeps the rows
      // in a fixed order.
      Cursor rawCursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id", "contact_id", "account_type", "account_name", "sourceid", "starred"}, "deleted=0 AND (account_type IS NULL OR account_type!=?)", new String[]{"io.privitra.android"}, "_id ASC");
      if (rawCursor != null) {
         try {
            while (rawCursor.moveToNext()) {
               // A raw contact without a contact id cannot be grouped into a person, so it is
               // dropped.
               if (!rawCursor.isNull(1)) {
                  rawContacts.add(new AccountRecord(rawCursor.getLong(0), rawCursor.getLong(1), rawCursor.getString(2), rawCursor.getString(3), rawCursor.getString(4), rawCursor.getInt(5) != 0));
               }
            }
         } catch (Throwable error) {
            // Closes the cursor while keeping the original error, then rethrows; the same pattern
            // guards every cursor below.
            CredentialHelper.closeSafely(rawCursor, error);
            throw error;
         }
         rawCursor.close();
      }

      ListBuilder records = f3.a_2.n(rawContacts);
      kotlin.collections.EmptyList emptyList = EmptyList.INSTANCE;
      // With no raw contacts nothing else is queried and the shared empty list is returned.
      if (records.isEmpty()) {
         return emptyList;
      }

      int capacity = g6.z_2.e0(g6.p_2.p0(records));
      if (capacity < 16) {
         capacity = 16;
      }

      // Keyed by raw id; its key set is the filter for data rows below.
      LinkedHashMap recordsByRawId = new LinkedHashMap<>(capacity);
      ListIterator recordIterator = records.listIterator(0);
      while (recordIterator.hasNext()) {
         Object record = recordIterator.next();
         recordsByRawId.put(((AccountRecord) record).rawId, record);
      }

      Set rawIds = recordsByRawId.keySet();
      HashMap rowsByRawId = new HashMap<>();
      // Fetches every data row outside the excluded account type; rows whose raw id was not loaded
      // above, such as rows of deleted raw contacts, are skipped in memory.
      Cursor dataCursor = resolver.query(ContactsContract.Data.CONTENT_URI, dataColumns, "account_type IS NULL OR account_type!=?", new String[]{"io.privitra.android"}, "_id ASC");
      if (dataCursor != null) {
         try {
            while (dataCursor.moveToNext()) {
               long rawId = dataCursor.getLong(0);
               if (!rawIds.contains(rawId)) {
                  continue;
               }

               HashMap values = new HashMap<>();
               for (int column = 3; column < 14; ++column) {
                  // Null cells stay null rather than becoming empty strings; all other cells,
                  // numeric ones included, are read with getString.
                  values.put(dataColumns[column], dataCursor.isNull(column) ? null : dataCursor.getString(column));
               }

               Long rawIdKey = rawId;
               Object rows = rowsByRawId.get(rawIdKey);
               if (rows == null) {
                  rows = new ArrayList<>();
                  rowsByRawId.put(rawIdKey, rows);
               }

               long rowId = dataCursor.getLong(1);
               String mimeType = dataCursor.getString(2);
               // An empty MIME type keeps the later equals checks from failing on null; such a row
               // matches no type.
               if (mimeType == null) {
                  mimeType = "";
               }

               ((List) rows).add(new DataRow(rowId, mimeType, values));
            }
         } catch (Throwable error) {
            CredentialHelper.closeSafely(dataCursor, error);
            throw error;
         }
         dataCursor.close();
      }

      MapBuilder groupTitles = new MapBuilder();
      Cursor groupCursor = resolver.query(ContactsContract.Groups.CONTENT_URI, new String[]{"_id", "title", "system_id"}, "deleted=0 AND (account_type IS NULL OR account_type!=?)", new String[]{"io.privitra.android"}, (String) null);
      if (groupCursor != null) {
         try {
            while (groupCursor.moveToNext()) {
               String rawTitle = groupCursor.getString(1);
               String systemId = groupCursor.getString(2);
               String title;
               if (rawTitle != null) {
                  title = d7.f_2.g1(rawTitle).toString();
               } else {
                  title = null;
               }

               if (title == null) {
                  title = "";
               }

               // Only named user groups count; system groups and the special names are skipped.
               if (title.length() != 0 && (systemId == null || d7.f_2.O0(systemId))) {
                  // Locale.ROOT makes the lowercase match against SPECIAL_GROUPS independent of
                  // the device language.
                  String lowerTitle = title.toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
                  if (ContactsHelper.SPECIAL_GROUPS.contains(lowerTitle)) {
                     title = null;
                  }
               } else {
                  title = null;
               }

               if (title != null) {
                  // Keyed by the group row's _id, which membership rows reference through data1.
                  groupTitles.put(groupCursor.getLong(0), title);
               }
            }
         } catch (Throwable error) {
            CredentialHelper.closeSafely(groupCursor, error);
            throw error;
         }
         groupCursor.close();
      }

      MapBuilder groupTitlesById = groupTitles.build();
      SetBuilder appContactIds = new SetBuilder();
      // Collects the contact ids that have a non-deleted raw contact of the excluded account type
      // whose sourceid does not start with shared:; those contacts are marked as app contacts and
      // get no photo.
      Cursor appCursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id"}, "deleted=0 AND account_type=? AND (sourceid IS NULL OR sourceid NOT LIKE 'shared:%')", new String[]{"io.privitra.android"}, (String) null);
      if (appCursor != null) {
         try {
            while (appCursor.moveToNext()) {
               if (!appCursor.isNull(0)) {
                  appContactIds.add(appCursor.getLong(0));
               }
            }
         } catch (Throwable error) {
            CredentialHelper.closeSafely(appCursor, error);
            throw error;
         }
         appCursor.close();
      }

      SetBuilder ownContactIds = f3.a_2.o(appContactIds);
      // Groups raw contact records by contact id, keeping each contact's first-seen position.
      LinkedHashMap recordsByContactId = new LinkedHashMap<>();
      ListIterator contactIterator = records.listIterator(0);
      while (contactIterator.hasNext()) {
         Object record = contactIterator.next();
         Long contactId = ((AccountRecord) record).contactId;
         Object group = recordsByContactId.get(contactId);
         if (group == null) {
            group = new ArrayList<>();
            recordsByContactId.put(contactId, group);
         }

         ((List) group).add(record);
      }

      ArrayList people = new ArrayList<>(recordsByContactId.size());
      for (Map.Entry entry : (Set<Map.Entry>) recordsByContactId.entrySet()) {
         long contactId = ((Number) entry.getKey()).longValue();
         List contactRecords = (List) entry.getValue();
         ArrayList recordRawIds = new ArrayList<>(g6.p_2.p0(contactRecords));
         Iterator rawIdIterator = contactRecords.iterator();
         while (rawIdIterator.hasNext()) {
            recordRawIds.add(Long.valueOf(((AccountRecord) rawIdIterator.next()).rawId));
         }

         Iterable contactRawIds = (Iterable) g6.n_2.W0(recordRawIds);
         ArrayList dataRows = new ArrayList<>();
         // Concatenates the data rows of each of the contact's raw ids; a raw id with no rows adds
         // nothing.
         for (Number rawId : (Iterable<Number>) contactRawIds) {
            List rows = (List) rowsByRawId.get(rawId.longValue());
            if (rows == null) {
               rows = emptyList;
            }

            g6.t_2.r0(dataRows, rows);
         }

         AccountRecord sourceRecord = null;
         // Chooses the first record, in RecordComparator(2) order, whose sourceId is non-null and
         // fails the d7.f_2.O0 check; it supplies the key below, and when no record qualifies
         // sourceRecord stays null.
         Iterator sortedIterator = g6.n_2.Q0(contactRecords, new RecordComparator(2)).iterator();
         while (sortedIterator.hasNext()) {
            AccountRecord candidate = (AccountRecord) sortedIterator.next();
            String sourceId = candidate.sourceId;
            if (sourceId != null && !d7.f_2.O0(sourceId)) {
               sourceRecord = candidate;
               break;
            }
         }

         Long contactKey = contactId;
         boolean isAppContact = ownContactIds.contains(contactKey);
         // Starred when any one of the contact's raw contacts is starred.
         boolean starred = false;
         Iterator starredIterator = contactRecords.iterator();
         while (starredIterator.hasNext()) {
            if (((AccountRecord) starredIterator.next()).starred) {
               starred = true;
               break;
            }
         }

         ArrayList membershipRows = new ArrayList<>();
         int rowCount = dataRows.size();
         for (int index = 0; index < rowCount; index++) {
            Object row = dataRows.get(index);
            if (((DataRow) row).mimeType.equals("vnd.android.cursor.item/group_membership")) {
               membershipRows.add(row);
            }
         }

         ArrayList groupNames = new ArrayList<>();
         int membershipCount = membershipRows.size();
         for (int index = 0; index < membershipCount; index++) {
            Object row = membershipRows.get(index);
            // data1 of each membership row is turned into a group id and looked up; ids of skipped
            // groups (system, special, untitled or of the excluded account) find no title and are
            // dropped.
            String groupName = (String) groupTitlesById.get(d7.m_2.C0(((DataRow) row).getValue("data1")));
            if (groupName != null) {
               groupNames.add(groupName);
            }
         }

         List contactGroups = g6.n_2.w0(groupNames);
         // Three outcomes: null when no record has a usable source id, which becomes an empty
         // personKey below; an empty string on the else branch; otherwise android-copy- followed
         // by 32 characters derived from the digest.
         String copyKey;
         if (sourceRecord != null) {
            String accountType = sourceRecord.accountType;
            String accountName = sourceRecord.accountName;
            String sourceId = sourceRecord.sourceId;
            if (sourceId != null && !d7.f_2.O0(sourceId)) {
               // Stable key from the SHA-256 of account type, account name and source id.
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               // Null account fields become empty so the same raw contact always hashes to the
               // same key.
               if (accountType == null) {
                  accountType = "";
               }

               if (accountName == null) {
                  accountName = "";
               }

               // Newlines separate the parts, so type a with name bc and type ab with name c hash
               // different inputs.
               byte[] keyBytes = (accountType + "\n" + accountName + "\n" + sourceId).getBytes(Charsets.UTF_8);
               Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
               byte[] hash = digest.digest(keyBytes);
               Intrinsics.checkNotNull(hash);
               copyKey = "android-copy-".concat(d7.f_2.d1(g6.m_2.s0(hash, "", new ValueExtractor(29)), 32));
            } else {
               copyKey = "";
            }
         } else {
            copyKey = null;
         }

         String personKey = copyKey == null ? "" : copyKey;
         byte[] photoBytes;
         // Photos are loaded only for contacts outside the app-contact set; the others get null.
         if (!isAppContact) {
            // Rebuilds the contact's rows in the same raw-id order as dataRows and keeps only the
            // photo rows.
            ArrayList contactRows = new ArrayList<>();
            for (Number rawId : (Iterable<Number>) contactRawIds) {
               List rows = (List) rowsByRawId.get(rawId.longValue());
               if (rows == null) {
                  rows = emptyList;
               }

               g6.t_2.r0(contactRows, rows);
            }

            ArrayList photoRows = new ArrayList<>();
            int contactRowCount = contactRows.size();
            for (int index = 0; index < contactRowCount; index++) {
               Object row = contactRows.get(index);
               if (((DataRow) row).mimeType.equals("vnd.android.cursor.item/photo")) {
                  photoRows.add(row);
               }
            }

            // Full-size photo by its file id, otherwise the first inline photo blob.
            byte[] photo = null;
            // Any Exception while reading a photo only discards that photo, so one unreadable
            // image does not stop the whole load.
            try {
               Long photoFileId = null;
               // Uses the first photo row whose data14 yields a non-null id through d7.m_2.C0.
               for (int index = 0; index < photoRows.size(); index++) {
                  photoFileId = d7.m_2.C0(((DataRow) photoRows.get(index)).getValue("data14"));
                  if (photoFileId != null) {
                     break;
                  }
               }

               if (photoFileId != null) {
                  // Opens the full-size photo read-only; the stream and descriptor are closed
                  // after reading, or closed and rethrown to the outer catch on failure.
                  AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(ContentUris.withAppendedId(ContactsContract.DisplayPhoto.CONTENT_URI, photoFileId.longValue()), "r");
                  if (descriptor != null) {
                     try {
                        FileInputStream stream = descriptor.createInputStream();
                        try {
                           Intrinsics.checkNotNull(stream);
                           photo = AppUtils.readBytes(stream);
                        } catch (Throwable error) {
                           CredentialHelper.closeSafely(stream, error);
                           throw error;
                        }
                        stream.close();
                     } catch (Throwable error) {
                        CredentialHelper.closeSafely(descriptor, error);
                        throw error;
                     }
                     descriptor.close();
                  }
               } else {
                  // Without a file id, each photo row's data15 column is queried by row id until
                  // one holds a non-null blob.
                  for (int index = 0; index < photoRows.size(); index++) {
                     long rowId = ((DataRow) photoRows.get(index)).rowId;
                     Cursor blobCursor = resolver.query(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, rowId), new String[]{"data15"}, null, null, null);
                     byte[] blob = null;
                     if (blobCursor != null) {
                        try {
                           if (blobCursor.moveToFirst() && !blobCursor.isNull(0)) {
                              blob = blobCursor.getBlob(0);
                           }
                        } catch (Throwable error) {
                           CredentialHelper.closeSafely(blobCursor, error);
                           throw error;
                        }
                        blobCursor.close();
                     }

                     if (blob != null) {
                        photo = blob;
                        break;
                     }
                  }
               }
            } catch (Exception error) {
               photo = null;
            }

            // Whichever bytes were found go through CredentialHelper.compressImage before being
            // stored.
            photoBytes = photo == null ? null : CredentialHelper.compressImage(photo);
         } else {
            photoBytes = null;
         }

         people.add(new CopyPerson(contactId, dataRows, starred, contactGroups, personKey, photoBytes, isAppContact));
      }

      // People are built in grouped order, then returned sorted with RecordComparator(1).
      return g6.n_2.Q0(people, new RecordComparator(1));
   }
}
