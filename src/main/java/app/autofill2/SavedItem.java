/*
 * A value record of a saved entry's name, kind and already flag; equality, hashing and text form
 * are all built from these three.
 */
package app.autofill2;

public final class SavedItem {
    public final String name;
    public final String kind;
    public final boolean already;

    public SavedItem(String name, String kind, boolean already) {
        this.name = name;
        this.kind = kind;
        this.already = already;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedItem)) {
            return false;
        }
        SavedItem other = (SavedItem) obj;
        if (!v6.i_2.a(this.name, other.name) || !v6.i_2.a(this.kind, other.kind) || this.already != other.already) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adds Boolean.hashCode(already) to the result of b0.p_2.b over name.hashCode() * 31, 31
        // and kind. Since equals compares the same three fields, equal items give equal hashes.
        return Boolean.hashCode(this.already) + b0.p_2.b(this.name.hashCode() * 31, 31, this.kind);
    }

    public final String toString() {
        return b0.p_2.m("SavedItem(name=", this.name, ", kind=", this.kind, ", already=").append(this.already).append(")").toString();
    }
}
