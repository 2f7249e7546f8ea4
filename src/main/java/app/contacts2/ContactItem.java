/*
 * Immutable contact data row with an optional id, a type, label and value, and a revision number.
 * equals and hashCode cover all five fields. hasSameDetails compares only the content fields.
 * copy$default builds a new item that keeps the source revision and takes selected fields from the
 * source according to a bit mask.
 */
package app.contacts2;

import app.alerts.StringFormat;
import runtime.Intrinsics;
import state.BuilderUtils;

public final class ContactItem {

    public final String id;
    public final String label;
    public final long revision;
    public final String type;
    public final String value;

    public final String toString() {
        StringBuilder builder = StringFormat.newBuilder("ContactItem(id=", this.id, ", type=", this.type, ", label=");
        BuilderUtils.appendParts(builder, this.label, ", value=", this.value, ", rev=");
        return builder.append(this.revision).append(")").toString();
    }

    public final int hashCode() {
        // A null id contributes 0. Type, label and value are then folded in through
        // StringFormat.hashStep with multiplier 31, and revision's hash is added last.
        return Long.hashCode(this.revision) + StringFormat.hashStep(StringFormat.hashStep(StringFormat.hashStep((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.type), 31, this.label), 31, this.value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactItem)) {
            return false;
        }
        ContactItem contactItem = (ContactItem) obj;
        return Intrinsics.areEqual(this.id, contactItem.id) && Intrinsics.areEqual(this.type, contactItem.type) && Intrinsics.areEqual(this.label, contactItem.label) && Intrinsics.areEqual(this.value, contactItem.value) && this.revision == contactItem.revision;
    }

    /**
     * Only type, label and value are checked for null here, so an item may be built with a null
     * id.
     */
    public ContactItem(String id, String type, String label, String value, long revision) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.type = type;
        this.label = label;
        this.value = value;
        this.revision = revision;
    }

    // Bits 2, 4 and 8 of mask take type, label and value from the source item; the id is always the given one.
    public static ContactItem copy$default(ContactItem contactItem, String id, String type, String label, String value, int mask) {
        // For example, mask 6 takes type and label from the source item and value from the
        // argument, while mask 0 takes all three from the arguments.
        String newType = (mask & 2) != 0 ? contactItem.type : type;
        String newLabel = (mask & 4) != 0 ? contactItem.label : label;
        String newValue = (mask & 8) != 0 ? contactItem.value : value;
        // The revision is never taken from an argument, so a copy always carries the source item's
        // revision.
        long revision = contactItem.revision;
        // Unlike the constructor, this path rejects a null id.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newType, "type");
        Intrinsics.checkNotNullParameter(newLabel, "label");
        Intrinsics.checkNotNullParameter(newValue, "value");
        return new ContactItem(id, newType, newLabel, newValue, revision);
    }

    /**
     * Ignores id and revision, so two rows with different ids or revisions still match when their
     * type, label and value are equal.
     */
    public final boolean hasSameDetails(ContactItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.value, other.value);
    }
}
