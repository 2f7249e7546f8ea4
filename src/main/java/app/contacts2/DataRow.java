/*
 * One contact data row: its id, provider MIME type and column values. It is compared by all three
 * fields, and it can be copied with new values through withValues.
 */
package app.contacts2;

import app.alerts.StringFormat;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * One data row of a contact — a name, a number, an address.
 *
 * @property values the column values
 */
public final class DataRow {

    /**
     * Values are read back as Strings by getValue, so a non-String value there makes that cast
     * fail.
     */
    public final Map values;

    /**
     * The row id.
     */
    public final long rowId;

    /**
     * The MIME type, as the provider names it.
     */
    public final String mimeType;

    public DataRow(long rowId, String mimeType, Map values) {
        this.rowId = rowId;
        this.mimeType = mimeType;
        this.values = values;
    }

    /**
     * Keeps the row's id and MIME type and swaps in the new map, leaving the original row
     * unchanged.
     */
    public static DataRow withValues(DataRow row, LinkedHashMap values) {
        return new DataRow(row.rowId, row.mimeType, values);
    }

    public final String getValue(String column) {
        Intrinsics.checkNotNullParameter(column, "column");
        String value = (String) this.values.get(column);
        // Both a missing column and one mapped to null read as "", so callers cannot tell them
        // apart.
        return value == null ? "" : value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataRow)) {
            return false;
        }
        DataRow dataRow = (DataRow) obj;
        if (this.rowId != dataRow.rowId) {
            return false;
        }
        // The MIME type is compared before the values, so rows of different types are rejected
        // without comparing their maps.
        if (Intrinsics.areEqual(this.mimeType, dataRow.mimeType)) {
            return Intrinsics.areEqual(this.values, dataRow.values);
        }
        return false;
    }

    public final int hashCode() {
        // values and mimeType feed the hash; for example, row id 7 starts the hash at 7 * 31 = 217
        // before the MIME type is added.
        return this.values.hashCode() + StringFormat.hashAddString(Long.hashCode(this.rowId) * 31, 31, this.mimeType);
    }

    public final String toString() {
        return "DataRow(id=" + this.rowId + ", mime=" + this.mimeType + ", values=" + this.values + ")";
    }
}
