/*
 * Immutable value that pairs a float em with a boolean word. Equality compares em through a3.e_2.a
 * and word directly, and toString formats em with a3.e_2.b.
 */
package app.ui2;

public final class ListBarIdentity {
    public final float em;
    public final boolean word;

    public ListBarIdentity(float em, boolean word) {
        this.em = em;
        this.word = word;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ListBarIdentity)) {
                return false;
            }
            ListBarIdentity identity = (ListBarIdentity) obj;
            if (!a3.e_2.a(this.em, identity.em) || this.word != identity.word) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times Float.hashCode(em) plus Boolean.hashCode(word).
        int hashCode = Float.hashCode(this.em) * 31;
        return Boolean.hashCode(this.word) + hashCode;
    }

    @Override
    public final String toString() {
        String width = a3.e_2.b(this.em);
        boolean z = this.word;
        return "ListBarIdentity(em=" + width + ", word=" + z + ")";
    }
}
