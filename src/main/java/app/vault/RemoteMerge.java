/*
 * Immutable result made of three lists (entries, unreadable and keptLocal), with value equality,
 * hashing and a string form over all three.
 */
package app.vault;

import java.util.ArrayList;
import java.util.List;

public final class RemoteMerge {
    public final List entries;
    public final ArrayList keptLocal;
    public final ArrayList unreadable;

    public RemoteMerge(List entries, ArrayList unreadable, ArrayList keptLocal) {
        this.entries = entries;
        this.unreadable = unreadable;
        this.keptLocal = keptLocal;
    }

    /**
     * Only unreadable has an accessor, and it returns the held list itself rather than a copy.
     */
    public final List getUnreadable() {
        return this.unreadable;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoteMerge) {
                RemoteMerge remoteMerge = (RemoteMerge) obj;
                if (this.entries.equals(remoteMerge.entries) && this.unreadable.equals(remoteMerge.unreadable) && this.keptLocal.equals(remoteMerge.keptLocal)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three list hashes with a factor of 31, so hashes 1, 2 and 3 give (1*31+2)*31+3
        // = 1026; large values wrap in int arithmetic.
        return this.keptLocal.hashCode() + ((this.unreadable.hashCode() + (this.entries.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "RemoteMerge(entries=" + this.entries + ", unreadable=" + this.unreadable + ", keptLocal=" + this.keptLocal + ")";
    }
}
