package contactsprovider;

// Stands in for Android's contacts provider (authority com.android.contacts), which Robolectric lacks: the
// raw_contacts, data, groups and settings tables the app reads and writes, kept in an in-memory SQLite database.
// "data" is a view of the data rows with their raw contact's account and contact id, as the real provider
// shows them. Installed by the tests (Robolectric.setupContentProvider(..., "com.android.contacts")), never
// by the app.

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

public final class ContactsProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_type TEXT,"
                + " account_name TEXT, sourceid TEXT, starred INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0,"
                + " dirty INTEGER NOT NULL DEFAULT 0, version INTEGER NOT NULL DEFAULT 1, raw_contact_is_read_only INTEGER NOT NULL DEFAULT 0,"
                + " sync1 TEXT, sync2 TEXT, sync3 TEXT, sync4 TEXT)");
        StringBuilder columns = new StringBuilder();
        for (int i = 1; i <= 15; i++) columns.append(", data").append(i).append(i == 15 ? " BLOB" : " TEXT");
        db.execSQL("CREATE TABLE data_rows (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL,"
                + " mimetype TEXT" + columns + ", is_primary INTEGER NOT NULL DEFAULT 0, is_read_only INTEGER NOT NULL DEFAULT 0, data_version INTEGER NOT NULL DEFAULT 0,"
                + " data_sync1 TEXT, data_sync2 TEXT, data_sync3 TEXT, data_sync4 TEXT)");
        db.execSQL("CREATE VIEW data AS SELECT d.*, r.contact_id, r.account_type, r.account_name, r.sourceid, r.starred"
                + " FROM data_rows d JOIN raw_contacts r ON r._id = d.raw_contact_id");
        db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, system_id TEXT, account_type TEXT,"
                + " account_name TEXT, sourceid TEXT, deleted INTEGER NOT NULL DEFAULT 0, dirty INTEGER NOT NULL DEFAULT 0,"
                + " group_is_read_only INTEGER NOT NULL DEFAULT 0, auto_add INTEGER NOT NULL DEFAULT 0,"
                + " favorites INTEGER NOT NULL DEFAULT 0, group_visible INTEGER NOT NULL DEFAULT 1, should_sync INTEGER NOT NULL DEFAULT 1, version INTEGER NOT NULL DEFAULT 1, sync1 TEXT, sync2 TEXT,"
                + " sync3 TEXT, sync4 TEXT)");
        db.execSQL("CREATE TABLE settings (account_name TEXT, account_type TEXT, ungrouped_visible INTEGER NOT NULL DEFAULT 0,"
                + " should_sync INTEGER NOT NULL DEFAULT 1)");
        return true;
    }

    /** The table a URI names ("data" rows are written to data_rows), and the row id when it ends in one. */
    private static String table(Uri uri, boolean writing) {
        String first = uri.getPathSegments().get(0);
        switch (first) {
            case "raw_contacts":
            case "groups":
            case "settings":
                return first;
            case "data":
                return writing ? "data_rows" : "data";
            default:
                throw new IllegalArgumentException("not kept by the stand-in: " + uri);
        }
    }

    private static String where(Uri uri, String selection) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) return selection;
        String byId = "_id=" + Long.parseLong(segments.get(1));
        return selection == null ? byId : byId + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri, false), projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri, true);
        long id = db.insertOrThrow(table, null, values);
        // The real provider aggregates raw contacts into contacts itself. Here, a raw contact
        // inserted without a contact_id gets its own _id as its contact id.
        if (table.equals("raw_contacts") && !values.containsKey("contact_id")) {
            db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = ?", new Object[]{id});
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri, true), values, where(uri, selection), args);
    }

    /**
     * Rows are removed at once, and query parameters such as caller_is_syncadapter are ignored.
     * The real provider instead marks a raw contact deleted=1 when the caller is not a sync
     * adapter.
     */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri, true), where(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, while the real provider returns the MIME type each URI stands for.
        return null;
    }
}
