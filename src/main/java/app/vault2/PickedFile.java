/*
 * Value record for a chosen file: its name, size, type and the DispatchTask used to open it.
 * equals and hashCode cover all four fields, and toString prints them.
 */
package app.vault2;

import app.vault.DispatchTask;

public final class PickedFile {
    public final String name;
    public final long size;

    public final String type;

    public final DispatchTask open;

    public PickedFile(String name, long size, String type, DispatchTask dispatchTask) {
        this.name = name;
        this.size = size;
        this.type = type;
        this.open = dispatchTask;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PickedFile) {
                PickedFile picked = (PickedFile) other;
                if (this.name.equals(picked.name)
                        && this.size == picked.size
                        && this.type.equals(picked.type)
                        && this.open.equals(picked.open)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name·31 is folded with size and then type through b0.p_2.a and b0.p_2.b, each with
        // factor 31, and open's hash is added last.
        return this.open.hashCode()
                + b0.p_2.b(
                        b0.p_2.a(this.name.hashCode() * 31, 31, this.size), 31, this.type);
    }

    @Override
    public final String toString() {
        return "PickedFile(name="
                + this.name
                + ", size="
                + this.size
                + ", type="
                + this.type
                + ", open="
                + this.open
                + ")";
    }
}
