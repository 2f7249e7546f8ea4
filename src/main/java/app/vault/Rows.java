/*
 * Holds an import format, the rows read and how many rows were skipped, with field-by-field
 * equality and hashing.
 */
package app.vault;

import java.util.ArrayList;

public final class Rows {
    public final ImportFormat format;
    public final ArrayList rows;
    public final int skipped;

    public Rows(ImportFormat importFormat, ArrayList rows, int skipped) {
        this.format = importFormat;
        this.rows = rows;
        this.skipped = skipped;
    }

    public final int hashCode() {
        // Worked: format hash 1, rows hash 2 and skipped 3 give ((1*31)+2)*31+3 = 1026.
        return Integer.hashCode(this.skipped) + ((this.rows.hashCode() + (this.format.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Rows(format=" + this.format + ", rows=" + this.rows + ", skipped=" + this.skipped + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rows)) {
            return false;
        }
        Rows rows = (Rows) obj;
        // Format is compared by reference, rows by list equality and skipped by value.
        return this.format == rows.format && this.rows.equals(rows.rows) && this.skipped == rows.skipped;
    }
}
