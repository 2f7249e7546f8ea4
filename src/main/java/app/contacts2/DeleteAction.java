/*
 * ContactAction variant that identifies a data row by its numeric dataId, with equality and
 * hashing based only on that id.
 */
package app.contacts2;

public final class DeleteAction extends ContactAction {
    public final long dataId;

    public final String toString() {
        return "Delete(dataId=" + this.dataId + ")";
    }

    public final int hashCode() {
        // Equal dataIds give equal hashes, which matches equals comparing only dataId.
        return Long.hashCode(this.dataId);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeleteAction) {
                if (this.dataId == ((DeleteAction) other).dataId) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public DeleteAction(long dataId) {
        this.dataId = dataId;
    }
}
