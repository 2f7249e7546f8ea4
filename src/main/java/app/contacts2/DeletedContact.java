/*
 * Marks one deleted contact by its id; equality and hash use that id alone.
 */
package app.contacts2;

/**
 * A contact that was deleted.
 *
 * @property id the deleted contact's id
 */
public final class DeletedContact {

    public final long id;

    public DeletedContact(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletedContact)) {
            return false;
        }
        return this.id == ((DeletedContact) obj).id;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so id 9 hashes to 9.
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "DeletedContact(id=" + this.id + ")";
    }
}
