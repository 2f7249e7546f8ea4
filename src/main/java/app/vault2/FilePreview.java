/*
 * Holds an import preview as a value: a file name, a rows list and a skipped count, with equality
 * and hashing over all three fields.
 */
package app.vault2;

import java.util.ArrayList;

public final class FilePreview implements ImportSource {
    public final String fileName;

    public final ArrayList rows;

    public final int skipped;

    public FilePreview(String fileName, ArrayList arrayList, int i) {
        this.fileName = fileName;
        // The list is stored as given, so changes made through the caller's reference show up in
        // equals, hashCode and toString.
        this.rows = arrayList;
        this.skipped = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilePreview) {
                FilePreview file = (FilePreview) other;
                if (this.fileName.equals(file.fileName)
                        && this.rows.equals(file.rows)
                        && this.skipped == file.skipped) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (31·name + rows)·31 + skipped; e.g. a name hash of 1, a rows hash of 2 and
        // skipped 3 give (31+2)·31+3 = 1026.
        int hashCode =
                (this.rows.hashCode() + (this.fileName.hashCode() * 31))
                        * 31;
        return Integer.hashCode(this.skipped) + hashCode;
    }

    @Override
    public final String toString() {
        return "Preview(fileName="
                + this.fileName
                + ", rows="
                + this.rows
                + ", skipped="
                + this.skipped
                + ")";
    }
}
