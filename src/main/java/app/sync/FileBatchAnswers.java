/*
 * Groups a batch's answers as a commit list and a delete object, with value-style toString,
 * hashCode and equals over both.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

public final class FileBatchAnswers {
    public final ArrayList commit;
    /**
     * Declared as Object although the constructor assigns it only a List.
     */
    public final Object delete;
    
    public FileBatchAnswers(ArrayList arrayList, List list) {
        super();
        this.commit = arrayList;
        this.delete = list;
    }
    
    @Override
    public final String toString() {
        ArrayList arrayList = this.commit;
        Object obj = this.delete;
        StringBuilder sb = new StringBuilder("FileBatchAnswers(commit=");
        sb.append(arrayList);
        sb.append(", delete=");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        // Computes 31 times the commit hash plus the delete hash; both fields are dereferenced
        // here and in equals, so they must be non-null.
        return this.delete.hashCode() + (this.commit.hashCode() * 31);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileBatchAnswers)) {
            return false;
        }
        FileBatchAnswers fileBatchAnswers = (FileBatchAnswers) obj;
        // List equality, so the order of elements in commit matters.
        return this.commit.equals(fileBatchAnswers.commit) && this.delete.equals(fileBatchAnswers.delete);
    }
}
