package app.contacts2;

import app.contacts.HashHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * One label: its name, how many people carry it, and whether it exists.
 *
 * @property count    how many people carry it
 * @property exists   whether such a label already exists
 */
public final class Label {

    public final String name;

    public final int count;

    public final boolean exists;

    /**
     * Takes count before name, unlike the field order; name is not null-checked here, but hashCode
     * needs it non-null.
     */
    public Label(int count, String name, boolean exists) {
        this.name = name;
        this.count = count;
        this.exists = exists;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label label = (Label) obj;
        if (!Intrinsics.areEqual(this.name, label.name)) {
            return false;
        }
        if (this.count == label.count) {
            return this.exists == label.exists;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the name, then the count, with a factor of 31, then adds exists.
        return Boolean.hashCode(this.exists) + HashHelper.hashAddInt(this.count, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        return "Label(name=" + this.name + ", count=" + this.count + ", exists=" + this.exists + ")";
    }
}
