/*
 * Holds eight import counts and two lists as public final fields set once by the constructor, and
 * gives the object value semantics: equals compares every field, hashCode mixes them all, and
 * toString prints each one under a KeePassImportResult label.
 */
package app.vault;

import app.contacts.HashHelper;

import java.util.ArrayList;

public final class ImportResult {
    public final int imported;
    public final int binned;
    public final int duplicates;
    public final int restored;
    public final int attachments;
    public final int filesOnItem;
    public final int droppedFields;
    public final int removedSamples;
    /**
     * Both lists are stored by reference without a copy, so later changes by the caller also
     * change this object's equality and hash. Both must be non-null, since equals and hashCode
     * call methods on them.
     */
    public final ArrayList files;
    public final ArrayList pastCap;

    public ImportResult(int imported, int binned, int duplicates, int restored, int attachments, int filesOnItem, int droppedFields, int removedSamples, ArrayList files, ArrayList pastCap) {
        this.imported = imported;
        this.binned = binned;
        this.duplicates = duplicates;
        this.restored = restored;
        this.attachments = attachments;
        this.filesOnItem = filesOnItem;
        this.droppedFields = droppedFields;
        this.removedSamples = removedSamples;
        this.files = files;
        this.pastCap = pastCap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportResult)) {
            return false;
        }
        ImportResult importResult = (ImportResult) obj;
        // The lists are compared with ArrayList.equals, element by element in order. Any differing
        // count or list makes the two results unequal.
        if (this.imported != importResult.imported || this.binned != importResult.binned || this.duplicates != importResult.duplicates || this.restored != importResult.restored || this.attachments != importResult.attachments || this.filesOnItem != importResult.filesOnItem || this.droppedFields != importResult.droppedFields || this.removedSamples != importResult.removedSamples || !this.files.equals(importResult.files) || !this.pastCap.equals(importResult.pastCap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from imported's hash times 31 and folds in each later count, in declaration
        // order, through HashHelper.combine with multiplier 31. It then adds files' hash,
        // multiplies that sum by 31 and adds pastCap's hash last.
        return this.pastCap.hashCode() + ((this.files.hashCode() + HashHelper.combine(this.removedSamples, HashHelper.combine(this.droppedFields, HashHelper.combine(this.filesOnItem, HashHelper.combine(this.attachments, HashHelper.combine(this.restored, HashHelper.combine(this.duplicates, HashHelper.combine(this.binned, Integer.hashCode(this.imported) * 31, 31), 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "KeePassImportResult(imported=" + this.imported + ", binned=" + this.binned + ", duplicates=" + this.duplicates + ", restored=" + this.restored + ", attachments=" + this.attachments + ", filesOnItem=" + this.filesOnItem + ", droppedFields=" + this.droppedFields + ", removedSamples=" + this.removedSamples + ", files=" + this.files + ", pastCap=" + this.pastCap + ")";
    }
}
