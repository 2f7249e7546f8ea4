/*
 * Immutable pair of int counts, own and shared, whose equality and hash both depend on the two
 * fields together.
 */
package app.contacts2;

public final class ContactCounts {
    public final int own;
    public final int shared;

    public final String toString() {
        return "ContactCounts(own=" + this.own + ", shared=" + this.shared + ")";
    }

    public final int hashCode() {
        // The result is own * 31 + shared, so (1, 0) and (0, 31) both hash to 31; equals still
        // tells them apart by comparing each field.
        return Integer.hashCode(this.shared) + (Integer.hashCode(this.own) * 31);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContactCounts) {
                ContactCounts contactSyncStatus = (ContactCounts) other;
                if (this.own == contactSyncStatus.own) {
                    if (this.shared == contactSyncStatus.shared) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public ContactCounts(int own, int shared) {
        this.own = own;
        this.shared = shared;
    }
}
