/*
 * Value object holding one item, with equality, hash and text form taken only from it; toString
 * labels it Nothing rather than by the class name.
 */
package app.autofill2;

import app.vault.TypedItem;
import v6.i_2;

public final class HeldNothing {

    public final TypedItem held;

    public HeldNothing(TypedItem held) {
        this.held = held;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeldNothing)) {
            return false;
        }
        return i_2.a(this.held, ((HeldNothing) obj).held);
    }

    @Override
    public final int hashCode() {
        // held must be non-null here.
        return this.held.hashCode();
    }

    @Override
    public final String toString() {
        return "Nothing(held=" + this.held + ")";
    }
}
