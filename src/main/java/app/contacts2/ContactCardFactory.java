/*
 * Converts between a raw contact's data rows and a ContactRecord in both directions, keeping every
 * column value as a string. buildContact makes one pass over the rows, dispatching on mimetype and
 * using typeOf to turn provider TYPE values into the app's type keys. diffActions goes the other
 * way: it builds wanted column maps, with providerType reversing the key lookup, and compares them
 * with the rows through diffSingle, diffList and the membership loop. Both directions share the
 * key tables and the text/toLong helpers, which read a missing column as "" and an unparsable
 * number as null.
 */
package app.contacts2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Maps a raw contact's data rows (ContactsContract.Data: mimetype, data1..data10, data_sync1 = item id,
 * data_sync2 = item revision) to a ContactRecord and back. buildContact/fromRows read the rows; diffActions
 * turns a target record into the inserts, updates and deletes that make the rows read as that record.
 * Rows of other mimetypes (photo, ...) and memberships of groups outside knownGroupIds are left alone.
 */
public final class ContactCardFactory {
    /**
     * Every method is static, so this instance carries no state.
     */
    public static final ContactCardFactory INSTANCE = new ContactCardFactory();

    /**
     * These mimetype values select the branches of buildContact's switch; a row whose mimetype
     * matches none of them reaches default and is ignored.
     */
    static final String NAME = "vnd.android.cursor.item/name";
    static final String NICKNAME = "vnd.android.cursor.item/nickname";
    static final String ORGANIZATION = "vnd.android.cursor.item/organization";
    static final String NOTE = "vnd.android.cursor.item/note";
    static final String EVENT = "vnd.android.cursor.item/contact_event";
    static final String PHONE = "vnd.android.cursor.item/phone_v2";
    static final String EMAIL = "vnd.android.cursor.item/email_v2";
    static final String WEBSITE = "vnd.android.cursor.item/website";
    static final String POSTAL = "vnd.android.cursor.item/postal-address_v2";
    static final String GROUP = "vnd.android.cursor.item/group_membership";

    // ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY / TYPE_BIRTHDAY
    static final String ANNIVERSARY_TYPE = "1";
    /**
     * This is compared with an event row's data2. Event rows of any other type are skipped by
     * buildContact, and diffSingle never touches them because it filters on eventType.
     */
    static final String BIRTHDAY_TYPE = "3";

    // The app's type keys (VCardFormat.TYPE_LABELS) and the provider's TYPE values; index 0 is TYPE_CUSTOM.
    private static final String[] PHONE_KEYS = {"mobile", "2", "home", "1", "work", "3", "fax_work", "4", "fax_home", "5", "pager", "6", "other", "7", "main", "12"};
    /**
     * Each table alternates key and TYPE: even indices hold keys and odd indices hold TYPE values,
     * so typeOf and providerType step by two. For example, EMAIL "work" pairs with "2".
     */
    private static final String[] EMAIL_KEYS = {"home", "1", "work", "2", "other", "3", "mobile", "4"};
    private static final String[] WEBSITE_KEYS = {"home", "4", "work", "5", "other", "7"};
    private static final String[] POSTAL_KEYS = {"home", "1", "work", "2", "other", "3"};

    private ContactCardFactory() {
    }

    /** The contact of the copy flow: as buildContact, with the favourite flag as starred. */
    public static ContactRecord fromRows(List rows, boolean favorite, Function1 tagForGroup) {
        return buildContact(rows, favorite, tagForGroup);
    }

    /**
     * Reads the record the rows describe. Group memberships become tag ids through tagForGroup (group row id
     * to tag id, null for a group without a tag). The first row of each single-valued kind counts.
     */
    public static ContactRecord buildContact(List rows, boolean starred, Function1 tagForGroup) {
        // The whole name row is kept, because six of its columns are read after the loop.
        DataRow name = null;
        // Kinds with no row read as "", never null.
        String nickname = "";
        String organization = "";
        String jobTitle = "";
        String notes = "";
        String birthday = "";
        String anniversary = "";
        // These flags make the first row count even when its value is empty. Events instead test
        // isEmpty, so a later birthday row fills a birthday left empty by an earlier one.
        boolean hasNickname = false;
        boolean hasOrganization = false;
        boolean hasNotes = false;
        ArrayList phones = new ArrayList();
        ArrayList emails = new ArrayList();
        ArrayList urls = new ArrayList();
        ArrayList addresses = new ArrayList();
        ArrayList tagIds = new ArrayList();
        for (Object o : rows) {
            DataRow row = (DataRow) o;
            // mimeType must be non-null, since a switch on a null String throws
            // NullPointerException.
            switch (row.mimeType) {
                case NAME:
                    if (name == null) {
                        name = row;
                    }
                    break;
                case NICKNAME:
                    if (!hasNickname) {
                        hasNickname = true;
                        nickname = text(row, "data1");
                    }
                    break;
                case ORGANIZATION:
                    if (!hasOrganization) {
                        hasOrganization = true;
                        organization = text(row, "data1");
                        jobTitle = text(row, "data4");
                    }
                    break;
                case NOTE:
                    if (!hasNotes) {
                        hasNotes = true;
                        notes = text(row, "data1");
                    }
                    break;
                case EVENT:
                    // A row of type "3" that arrives once birthday is already set falls to the
                    // else-if, whose anniversary test fails, so the row is dropped.
                    if (BIRTHDAY_TYPE.equals(text(row, "data2")) && birthday.isEmpty()) {
                        birthday = text(row, "data1");
                    } else if (ANNIVERSARY_TYPE.equals(text(row, "data2")) && anniversary.isEmpty()) {
                        anniversary = text(row, "data1");
                    }
                    break;
                case PHONE:
                    // addItem drops rows whose data1 is blank after trimming.
                    addItem(phones, row, PHONE_KEYS);
                    break;
                case EMAIL:
                    addItem(emails, row, EMAIL_KEYS);
                    break;
                case WEBSITE:
                    addItem(urls, row, WEBSITE_KEYS);
                    break;
                case POSTAL: {
                    String street = text(row, "data4");
                    String city = text(row, "data7");
                    String region = text(row, "data8");
                    String postalCode = text(row, "data9");
                    String country = text(row, "data10");
                    // An address kept only in its formatted form reads as its street.
                    if ((street + city + region + postalCode + country).trim().isEmpty()) {
                        street = text(row, "data1");
                    }
                    // If the fields are still blank after the data1 fallback, no address is added.
                    // For example, a row with only data1 "  " is skipped.
                    if ((street + city + region + postalCode + country).trim().isEmpty()) {
                        break;
                    }
                    String[] type = typeOf(row, POSTAL_KEYS);
                    // A missing data_sync1 gives the address an id of "".
                    addresses.add(new ContactAddress(text(row, "data_sync1"), type[0], type[1], street, city, region, postalCode, country, revisionOf(row)));
                    break;
                }
                case GROUP: {
                    // A missing or non-numeric group id skips the row.
                    Long groupId = toLong(row.getValue("data1"));
                    if (groupId != null) {
                        // tagForGroup must return a Long or null; any other type throws
                        // ClassCastException. The contains check keeps a tag only once when
                        // several groups map to it.
                        Long tagId = (Long) tagForGroup.invoke(groupId);
                        if (tagId != null && !tagIds.contains(tagId)) {
                            tagIds.add(tagId);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // When there is no name row, all six name parts stay "".
        String fullName = name == null ? "" : text(name, "data1");
        String givenName = name == null ? "" : text(name, "data2");
        String familyName = name == null ? "" : text(name, "data3");
        String prefix = name == null ? "" : text(name, "data4");
        String middleName = name == null ? "" : text(name, "data5");
        String suffix = name == null ? "" : text(name, "data6");
        // The values not read from rows (the leading 0L and "", the false after starred, and the
        // trailing "" and 0L) are fixed defaults.
        return new ContactRecord(0L, "", fullName, prefix, givenName, middleName, familyName, suffix, nickname, organization, jobTitle,
                birthday, anniversary, phones, emails, urls, addresses, notes, starred, false, tagIds, "", 0L);
    }

    /**
     * The actions that make rows read as record: single-valued kinds are updated in place (extra rows
     * deleted), list items are matched by item id and then by equal values, memberships are compared
     * as group row ids (groupIdForTag: tag id to group row id) within knownGroupIds.
     */
    public static ArrayList diffActions(List rows, ContactRecord record, Function1 groupIdForTag, Set knownGroupIds) {
        // Actions are appended in a fixed order: single-valued kinds, then phones, emails,
        // websites and addresses, then group memberships.
        ArrayList actions = new ArrayList();
        // values() returns a LinkedHashMap, so the column order of an update or insert follows the
        // argument order.
        LinkedHashMap nameValues = values("data1", record.fullName, "data2", record.givenName, "data3", record.familyName,
                "data4", record.prefix, "data5", record.middleName, "data6", record.suffix);
        // A null eventType makes diffSingle match every row of the mimetype.
        diffSingle(actions, rows, NAME, null, nameValues);
        diffSingle(actions, rows, NICKNAME, null, values("data1", record.nickname));
        diffSingle(actions, rows, ORGANIZATION, null, values("data1", record.organization, "data4", record.jobTitle));
        diffSingle(actions, rows, NOTE, null, values("data1", record.notes));
        // Birthday and anniversary each keep their own row, chosen by data2. data2 is fixed in the
        // wanted map so that an insert carries the type, and diffSingle ignores it when deciding
        // emptiness, so an empty birthday deletes its rows.
        diffSingle(actions, rows, EVENT, BIRTHDAY_TYPE, values("data1", record.birthday, "data2", BIRTHDAY_TYPE));
        diffSingle(actions, rows, EVENT, ANNIVERSARY_TYPE, values("data1", record.anniversary, "data2", ANNIVERSARY_TYPE));

        diffList(actions, rows, PHONE, itemValues(record.phones, PHONE_KEYS));
        diffList(actions, rows, EMAIL, itemValues(record.emails, EMAIL_KEYS));
        diffList(actions, rows, WEBSITE, itemValues(record.urls, WEBSITE_KEYS));
        // data1 is not in the address map, so a row's formatted address never affects matching and
        // is not changed by an update.
        ArrayList addressValues = new ArrayList();
        for (Object o : record.addresses) {
            ContactAddress a = (ContactAddress) o;
            String[] type = providerType(a.type, a.label, POSTAL_KEYS);
            addressValues.add(values("data2", type[0], "data3", type[1], "data4", a.street, "data7", a.city, "data8", a.region,
                    "data9", a.postalCode, "data10", a.country, "data_sync1", a.id, "data_sync2", String.valueOf(a.revision)));
        }
        diffList(actions, rows, POSTAL, addressValues);

        // Each tag is mapped to a group row id; tags without a group are dropped, as are repeated
        // groups. groupIdForTag must return a Number, which is stored as a Long so that contains
        // matches the values from toLong.
        ArrayList wanted = new ArrayList();
        for (Object tagId : record.tagIds) {
            Object groupId = groupIdForTag.invoke(tagId);
            if (groupId != null && !wanted.contains(((Number) groupId).longValue())) {
                wanted.add(((Number) groupId).longValue());
            }
        }
        ArrayList present = new ArrayList();
        for (Object o : rows) {
            DataRow row = (DataRow) o;
            if (!GROUP.equals(row.mimeType)) {
                continue;
            }
            Long groupId = toLong(row.getValue("data1"));
            if (groupId == null || !knownGroupIds.contains(groupId)) {
                continue;
            }
            // Within knownGroupIds, the first row of a wanted group is kept, and later duplicates
            // and rows of unwanted groups are deleted. For example, with rows for group 5 twice
            // and wanted [5], the first row is kept and the second gets a DeleteAction.
            if (wanted.contains(groupId) && !present.contains(groupId)) {
                present.add(groupId);
            } else {
                actions.add(new DeleteAction(row.rowId));
            }
        }
        // Each wanted group with no kept row gets one insert, with data1 written as a decimal
        // string.
        for (Object groupId : wanted) {
            if (!present.contains(groupId)) {
                actions.add(new InsertDataOperation(GROUP, values("data1", String.valueOf(groupId))));
            }
        }
        return actions;
    }

    private static void diffSingle(ArrayList actions, List rows, String mimeType, String eventType, LinkedHashMap wanted) {
        // A kind counts as empty when every wanted value is the empty string (not trimmed, so " "
        // is not empty). For events, data2 is left out of this test because it always holds the
        // type.
        boolean empty = true;
        for (Object key : wanted.keySet()) {
            if (!"data2".equals(key) || eventType == null) {
                if (!text((String) wanted.get(key)).isEmpty()) {
                    empty = false;
                }
            }
        }
        DataRow kept = null;
        for (Object o : rows) {
            DataRow row = (DataRow) o;
            if (!mimeType.equals(row.mimeType) || (eventType != null && !eventType.equals(text(row, "data2")))) {
                continue;
            }
            // The first matching row is kept and updated only if its wanted columns differ. Every
            // later match is deleted, as is every match when the kind is empty. For example, with
            // notes "hi" and two note rows, the first may be updated and the second is deleted.
            if (empty || kept != null) {
                actions.add(new DeleteAction(row.rowId));
            } else {
                kept = row;
                if (!sameValues(row, wanted)) {
                    actions.add(new ContactUpdate(row.rowId, wanted));
                }
            }
        }
        // An insert is made only when there are values to write and no row was kept.
        if (!empty && kept == null) {
            actions.add(new InsertDataOperation(mimeType, wanted));
        }
    }

    private static void diffList(ArrayList actions, List rows, String mimeType, ArrayList wanted) {
        ArrayList existing = new ArrayList();
        for (Object o : rows) {
            if (mimeType.equals(((DataRow) o).mimeType)) {
                existing.add(o);
            }
        }
        // match[i] is the row claimed by wanted item i, or null if no row was claimed.
        DataRow[] match = new DataRow[wanted.size()];
        // First by item id, then rows with the same values, so unchanged items keep their rows.
        for (int i = 0; i < wanted.size(); i++) {
            String id = text((String) ((Map) wanted.get(i)).get("data_sync1"));
            if (id.isEmpty()) {
                continue;
            }
            for (Object o : existing) {
                if (id.equals(text((DataRow) o, "data_sync1"))) {
                    match[i] = (DataRow) o;
                    existing.remove(o);
                    // The break right after remove is needed: continuing the for-each over
                    // existing after removing an element would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        }
        // The map includes data_sync1 and data_sync2, so a value match also needs the id and
        // revision text to agree. For example, revision 0 gives "0", which differs from the "" of
        // a row with no data_sync2.
        for (int i = 0; i < wanted.size(); i++) {
            if (match[i] != null) {
                continue;
            }
            for (Object o : existing) {
                if (sameValues((DataRow) o, (Map) wanted.get(i))) {
                    match[i] = (DataRow) o;
                    existing.remove(o);
                    break;
                }
            }
        }
        // Unmatched items become inserts, and matched rows are updated only when a wanted column
        // differs.
        for (int i = 0; i < wanted.size(); i++) {
            Map values = (Map) wanted.get(i);
            if (match[i] == null) {
                actions.add(new InsertDataOperation(mimeType, values));
            } else if (!sameValues(match[i], values)) {
                actions.add(new ContactUpdate(match[i].rowId, values));
            }
        }
        // Rows left unclaimed by any item are deleted.
        for (Object o : existing) {
            actions.add(new DeleteAction(((DataRow) o).rowId));
        }
    }

    private static ArrayList itemValues(List items, String[] keys) {
        ArrayList out = new ArrayList();
        for (Object o : items) {
            ContactItem item = (ContactItem) o;
            String[] type = providerType(item.type, item.label, keys);
            // A null item id becomes "", and the revision is written as a decimal string.
            out.add(values("data1", item.value, "data2", type[0], "data3", type[1], "data_sync1", item.id == null ? "" : item.id,
                    "data_sync2", String.valueOf(item.revision)));
        }
        return out;
    }

    private static void addItem(ArrayList items, DataRow row, String[] keys) {
        String value = text(row, "data1");
        if (value.trim().isEmpty()) {
            return;
        }
        String[] type = typeOf(row, keys);
        // The value is stored untrimmed; trimming only decides whether the row is dropped.
        items.add(new ContactItem(text(row, "data_sync1"), type[0], type[1], value, revisionOf(row)));
    }

    /** {type key, label} of a row: a known TYPE gives its key, TYPE_CUSTOM an empty key; others read "other". */
    private static String[] typeOf(DataRow row, String[] keys) {
        String providerType = text(row, "data2");
        String label = text(row, "data3");
        // For example, phone data2 "2" gives {"mobile", label}, data2 "0" or a missing data2 gives
        // {"", label}, and an unknown "9" gives {"other", ""}, which drops the label.
        if (providerType.isEmpty() || "0".equals(providerType)) {
            return new String[]{"", label};
        }
        for (int i = 0; i < keys.length; i += 2) {
            if (keys[i + 1].equals(providerType)) {
                return new String[]{keys[i], label};
            }
        }
        return new String[]{"other", ""};
    }

    /** {TYPE, LABEL} for a type key: a known key gives its TYPE; anything else is TYPE_CUSTOM with the label (or the key). */
    private static String[] providerType(String key, String label, String[] keys) {
        // Only even indices are compared, so a TYPE value such as "2" never matches as a key. For
        // example, email "work" gives {"2", label}, and "gym" with an empty label gives {"0",
        // "gym"}. label must not be null.
        for (int i = 0; i < keys.length; i += 2) {
            if (keys[i].equals(key)) {
                return new String[]{keys[i + 1], label};
            }
        }
        return new String[]{"0", label.isEmpty() ? key : label};
    }

    private static long revisionOf(DataRow row) {
        // A missing or non-numeric data_sync2 gives revision 0.
        Long revision = toLong(row.getValue("data_sync2"));
        return revision == null ? 0L : revision.longValue();
    }

    private static boolean sameValues(DataRow row, Map wanted) {
        // Only the wanted keys are compared, and null or missing values read as "". For example, a
        // row without data3 matches a wanted data3 of "".
        for (Object key : wanted.keySet()) {
            if (!text(row, (String) key).equals(text((String) wanted.get(key)))) {
                return false;
            }
        }
        return true;
    }

    private static LinkedHashMap values(String... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        // pairs must have even length; an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static String text(DataRow row, String column) {
        // A column missing from row.values reads as "".
        return text((String) row.values.get(column));
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static Long toLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            // The value is trimmed first, so "12 " gives 12, while "abc" gives null.
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
