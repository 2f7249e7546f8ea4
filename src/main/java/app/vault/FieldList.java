/*
 * Wraps an item's readable field list as a FieldsValue whose equality, hash and text all come from
 * that list.
 */
package app.vault;

import java.util.ArrayList;

/**
 * A readable item's fields; equality and hash follow the field list.
 */
public final class FieldList implements FieldsValue {
    /**
     * The list is stored as passed, not copied, so changing it afterwards changes equals and
     * hashCode; keep it unchanged while a FieldList is used as a map key.
     */
    public final ArrayList fields;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FieldList) && this.fields.equals(((FieldList) other).fields);
    }

    public int hashCode() {
        return this.fields.hashCode();
    }

    public String toString() {
        return "Readable(fields=" + this.fields + ')';
    }

    public FieldList(ArrayList fields) {
        this.fields = fields;
    }
}
