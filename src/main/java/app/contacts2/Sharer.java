/*
 * An account sharing contacts with this one, identified by id and name; equality needs both to
 * match.
 */
package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

/**
 * An account that shares contacts with this one.
 *
 * @property id      the account id
 * @property name    the account's name
 */
public final class Sharer {

    public final long sharerId;

    public final String sharerName;

    public Sharer(long sharerId, String sharerName) {
        this.sharerId = sharerId;
        this.sharerName = sharerName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sharer)) {
            return false;
        }
        Sharer sharer = (Sharer) obj;
        if (this.sharerId != sharer.sharerId) {
            return false;
        }
        // areEqual lets a null name compare without throwing, while hashCode calls the name
        // directly and so needs it non-null.
        return Intrinsics.areEqual(this.sharerName, sharer.sharerName);
    }

    @Override
    public final int hashCode() {
        // For id 5 and name "a": Long.hashCode(5) is 5 and "a" hashes to 97, giving 97 + 5 * 31 =
        // 252.
        return this.sharerName.hashCode() + (Long.hashCode(this.sharerId) * 31);
    }

    @Override
    public final String toString() {
        return "Sharer(id=" + this.sharerId + ", name=" + this.sharerName + ")";
    }
}
