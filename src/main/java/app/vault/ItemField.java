/*
 * Immutable description of one item field by key and label, with flags for concealed and
 * multiline; equality and hashing cover all four values.
 */
package app.vault;

import app.alerts.StringFormat;

public final class ItemField {
    public final boolean concealed;
    public final String key;
    public final String label;
    public final boolean multiline;

    public ItemField(String key, String label, boolean concealed, boolean multiline) {
        this.key = key;
        this.label = label;
        this.concealed = concealed;
        this.multiline = multiline;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemField)) {
            return false;
        }
        ItemField itemField = (ItemField) other;
        if (!v6.i_2.a(this.key, itemField.key)) {
            return false;
        }
        if (!v6.i_2.a(this.label, itemField.label)) {
            return false;
        }
        if (this.concealed != itemField.concealed) {
            return false;
        }
        return this.multiline == itemField.multiline;
    }

    public int hashCode() {
        // The key hash times 31 is mixed with label and then concealed through the StringFormat
        // helpers, and the Boolean hash of multiline is added last.
        int hash = StringFormat.mixBoolean(StringFormat.mixString(this.key.hashCode() * 31, 31, this.label), 31, this.concealed);
        return Boolean.hashCode(this.multiline) + hash;
    }

    public String toString() {
        String key = this.key;
        String label = this.label;
        boolean concealed = this.concealed;
        StringBuilder builder = StringFormat.startBuilder("ItemField(key=", key, ", label=", label, ", concealed=");
        builder.append(concealed);
        builder.append(", multiline=");
        builder.append(this.multiline);
        builder.append(")");
        return builder.toString();
    }

    public ItemField(int flags, String key, String label) {
        // A clear bit turns the flag on: bit 4 clear gives concealed and bit 8 clear gives
        // multiline. With flags 0 both are true, with 4 only multiline is true, and with 12 both
        // are false.
        this(key, label, (flags & 4) == 0, (flags & 8) == 0);
    }
}
