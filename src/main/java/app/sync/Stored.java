/*
 * StoreResult carrying a RemoteFile and a created flag; equals delegates to RemoteFile.equals for
 * the file.
 */
package app.sync;

public final class Stored implements StoreResult {
    public final RemoteFile file;
    public final boolean created;
    
    public Stored(RemoteFile file, boolean created) {
        this.file = file;
        this.created = created;
    }
    
    @Override
    public final String toString() {
        return "Stored(file=" + this.file + ", created=" + this.created + ")";
    }
    
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, added to 31 times the file's
        // hash; file must be non-null.
        return Boolean.hashCode(this.created) + (this.file.hashCode() * 31);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stored)) {
            return false;
        }
        Stored stored = (Stored) obj;
        return this.file.equals(stored.file) && this.created == stored.created;
    }
}
