/*
 * Carries one update as a row id, dataId, plus a map of values. equals, hashCode and toString all
 * use both fields, and toString prints Update(dataId=…, values=…).
 */
package app.contacts2;

import java.util.Map;

public final class ContactUpdate extends ContactAction {
    public final long dataId;
    public final Map values;

    public ContactUpdate(long dataId, Map values) {
        v6.Intrinsics.checkNotNullParameter(values, "values");
        this.dataId = dataId;
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactUpdate)) {
            return false;
        }
        ContactUpdate contactUpdate = (ContactUpdate) other;
        return this.dataId == contactUpdate.dataId && v6.Intrinsics.areEqual(this.values, contactUpdate.values);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times dataId's hash plus the map's hash, covering the same two fields that
        // equals checks.
        return this.values.hashCode() + (Long.hashCode(this.dataId) * 31);
    }

    @Override
    public final String toString() {
        return "Update(dataId=" + this.dataId + ", values=" + this.values + ")";
    }
}
