/*
 * Immutable name and value pair with a concealed flag, compared by value. The mask constructor and
 * copy$default fill unselected parameters from fixed defaults or from a source field.
 */
package app.vault;

public final class CustomField {
    public final String name;
    public final String value;
    public final boolean concealed;

    /** Constructor with defaults; each set bit in {@code mask} selects the default for its parameter. */
    public CustomField(String value, int mask) {
        // There is no name parameter. Bit 1 gives an empty name, otherwise the fixed name "Website
        // (never fill)". Bit 2 gives an empty value, otherwise value. concealed is always false.
        // For example, mask 2 yields that fixed name with an empty value.
        this((mask & 1) != 0 ? "" : "Website (never fill)", (mask & 2) != 0 ? "" : value, false);
    }

    /** Copy of {@code source}; each set bit in {@code mask} keeps the source's value for its parameter. */
    public static CustomField copy$default(CustomField source, String name, String value, boolean concealed, int mask) {
        if ((mask & 1) != 0) {
            name = source.name;
        }
        if ((mask & 2) != 0) {
            value = source.value;
        }
        // Bits 1, 2 and 4 keep name, value and concealed. For example, mask 5 keeps name and
        // concealed and takes value from the argument.
        boolean newConcealed = (mask & 4) != 0 ? source.concealed : concealed;
        v6.i_2.e(name, "name");
        v6.i_2.e(value, "value");
        return new CustomField(name, value, newConcealed);
    }

    /**
     * concealed plays no part in this result.
     */
    public final boolean isBlank() {
        return d7.f_2.O0(this.name) && d7.f_2.O0(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomField)) {
            return false;
        }
        CustomField customField = (CustomField) obj;
        return v6.i_2.a(this.name, customField.name) && v6.i_2.a(this.value, customField.value) && this.concealed == customField.concealed;
    }

    @Override
    public final int hashCode() {
        // Folds the same three fields that equals compares, so equal fields always give equal
        // hashes.
        int hash = b0.p_2.b(this.name.hashCode() * 31, 31, this.value);
        return Boolean.hashCode(this.concealed) + hash;
    }

    /** Leaves the value out. */
    @Override
    public final String toString() {
        return "CustomField(name=" + this.name + ", concealed=" + this.concealed + ")";
    }

    public CustomField(String name, String value, boolean concealed) {
        v6.i_2.e(name, "name");
        v6.i_2.e(value, "value");
        this.name = name;
        this.value = value;
        this.concealed = concealed;
    }
}
