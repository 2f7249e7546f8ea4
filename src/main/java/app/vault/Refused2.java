/*
 * Wraps a list under the Object field unknown; equality, hash and text all come from that list
 * alone.
 */
package app.vault;

import java.util.List;

public final class Refused2 {
    public final Object unknown;

    public Refused2(List list) {
        this.unknown = list;
    }

    public final int hashCode() {
        // A null list, which the constructor accepts, would throw NullPointerException here and in
        // equals.
        return this.unknown.hashCode();
    }

    public final String toString() {
        return "Refused(unknown=" + this.unknown + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused2)) {
            return false;
        }
        return this.unknown.equals(((Refused2) obj).unknown);
    }
}
