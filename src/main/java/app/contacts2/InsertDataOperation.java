/*
 * Holds one planned row insert produced by ContactCardFactory.diffActions. Two inserts are equal
 * when both mimetype and column map are equal, so inserts of the same kind with identical values
 * compare equal.
 */
package app.contacts2;

import java.util.Map;

/**
 * A new data row of the given mimetype with its column values.
 */
public final class InsertDataOperation extends ContactAction {
    public final String mimeType;
    public final Map values;

    public InsertDataOperation(String mimeType, Map values) {
        this.mimeType = mimeType;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsertDataOperation)) {
            return false;
        }
        InsertDataOperation insert = (InsertDataOperation) other;
        // Both fields are dereferenced here, so neither may be null.
        return this.mimeType.equals(insert.mimeType) && this.values.equals(insert.values);
    }

    @Override
    public int hashCode() {
        // This combines the same two fields that equals compares, so equal inserts hash alike.
        return this.values.hashCode() + this.mimeType.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Insert(mimeType=" + this.mimeType + ", values=" + this.values + ")";
    }
}
