/*
 * Immutable vault item of an ItemKind, with a string map of field values, revision and position
 * numbers, and several millisecond timestamps. copy$default rebuilds an item from a bit mask that
 * picks, per property, either the original's value or the argument. The second constructor uses
 * its mask the other way, swapping arguments for defaults. displayTitle and value read from the
 * values map, and equals and hashCode cover all sixteen fields.
 */
package app.vault;

import app.contacts.HashHelper;
import app.alerts.StringFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import state.BuilderUtils;

public final class TypedItem {
    public final String id;
    public final ItemKind kind;
    public final String title;
    public final String notes;
    public final String folder;
    public final boolean flagged;
    public final Map values;
    public final int revision;
    public final int position;
    public final long createdMs;
    public final long updatedMs;
    /**
     * pendingMs above zero means pending; StorageOperation sets it to the current time in one
     * branch and to 0 in another.
     */
    public final long pendingMs;
    public final String iconName;
    public final List fields;
    public final boolean locked;
    public final long modifiedMs;

    public TypedItem(String id, ItemKind kind, String title, String notes, String folder, boolean flagged, Map values, int revision, int position, long createdMs, long updatedMs, long pendingMs, String iconName, List fields, boolean locked, long modifiedMs) {
        v6.i_2.e(id, "id");
        v6.i_2.e(kind, "kind");
        v6.i_2.e(title, "title");
        v6.i_2.e(notes, "notes");
        v6.i_2.e(folder, "folder");
        v6.i_2.e(values, "values");
        v6.i_2.e(fields, "fields");
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.notes = notes;
        this.folder = folder;
        this.flagged = flagged;
        this.values = values;
        this.revision = revision;
        this.position = position;
        this.createdMs = createdMs;
        this.updatedMs = updatedMs;
        this.pendingMs = pendingMs;
        this.iconName = iconName;
        this.fields = fields;
        this.locked = locked;
        this.modifiedMs = modifiedMs;
    }

    // Copies an item; each set bit in mask keeps the original's value for that property.
    // kind, iconName and locked are always taken from the original.
    public static TypedItem copy$default(TypedItem item, String id, String title, String notes, String folder, boolean flagged, Map values, int revision, int position, long createdMs, long updatedMs, long pendingMs, List fields, long modifiedMs, int mask) {
        // Worked: mask 63487 is 0xF7FF, with every bit set but 0x800, so all properties come from
        // item except pendingMs. Bits 0x2, 0x1000 and 0x4000 have no effect here.
        String newId = (mask & 1) != 0 ? item.id : id;
        ItemKind newKind = item.kind;
        String newTitle = (mask & 4) != 0 ? item.title : title;
        String newNotes = (mask & 8) != 0 ? item.notes : notes;
        String newFolder = (mask & 0x10) != 0 ? item.folder : folder;
        boolean newFlagged = (mask & 0x20) != 0 ? item.flagged : flagged;
        Map newValues = (mask & 0x40) != 0 ? item.values : values;
        int newRevision = (mask & 0x80) != 0 ? item.revision : revision;
        int newPosition = (mask & 0x100) != 0 ? item.position : position;
        long newCreatedMs = (mask & 0x200) != 0 ? item.createdMs : createdMs;
        long newUpdatedMs = (mask & 0x400) != 0 ? item.updatedMs : updatedMs;
        long newPendingMs = (mask & 0x800) != 0 ? item.pendingMs : pendingMs;
        String newIconName = item.iconName;
        List newFields = (mask & 0x2000) != 0 ? item.fields : fields;
        boolean newLocked = item.locked;
        long newModifiedMs = (mask & 0x8000) != 0 ? item.modifiedMs : modifiedMs;
        return new TypedItem(newId, newKind, newTitle, newNotes, newFolder, newFlagged, newValues, newRevision, newPosition, newCreatedMs, newUpdatedMs, newPendingMs, newIconName, newFields, newLocked, newModifiedMs);
    }

    /** The name the callers use for {@link #copy$default}. */
    public static TypedItem copy(TypedItem item, String id, String title, String notes, String folder, boolean flagged, Map values, int revision, int position, long createdMs, long updatedMs, long pendingMs, List fields, long modifiedMs, int mask) {
        return copy$default(item, id, title, notes, folder, flagged, values, revision, position, createdMs, updatedMs, pendingMs, fields, modifiedMs, mask);
    }

    public final boolean hasPending() {
        // Zero and negative values both count as not pending.
        return this.pendingMs > 0L;
    }

    // Falls back to the first visible non-blank field value, then to the kind's label, when the title is blank.
    public final String displayTitle() {
        String title = this.title;
        if (d7.f_2.O0(title)) {
            ItemKind kind = this.kind;
            // Fields are tried in the kind's own order, and concealed fields are skipped even when
            // they hold a value.
            Iterator iterator = kind.fields.iterator();
            while (iterator.hasNext()) {
                ItemField spec = (ItemField) iterator.next();
                if (!spec.concealed && !d7.f_2.O0(value(spec.key))) {
                    // value is looked up twice, once to test and once to return.
                    return value(spec.key);
                }
            }
            return kind.label;
        }
        return title;
    }

    public final String value(String key) {
        v6.i_2.e(key, "key");
        String value = (String) this.values.get(key);
        // A missing key and a key mapped to null both give an empty string, never null.
        return value == null ? "" : value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedItem)) {
            return false;
        }
        TypedItem typedItem = (TypedItem) obj;
        // All sixteen fields take part, so two copies that differ only in a timestamp are unequal.
        return v6.i_2.a(this.id, typedItem.id) && this.kind == typedItem.kind && v6.i_2.a(this.title, typedItem.title) && v6.i_2.a(this.notes, typedItem.notes) && v6.i_2.a(this.folder, typedItem.folder) && this.flagged == typedItem.flagged && v6.i_2.a(this.values, typedItem.values) && this.revision == typedItem.revision && this.position == typedItem.position && this.createdMs == typedItem.createdMs && this.updatedMs == typedItem.updatedMs && this.pendingMs == typedItem.pendingMs && v6.i_2.a(this.iconName, typedItem.iconName) && v6.i_2.a(this.fields, typedItem.fields) && this.locked == typedItem.locked && this.modifiedMs == typedItem.modifiedMs;
    }

    public final int hashCode() {
        // Starts from id's hash times 31 plus kind's hash, times 31, then folds in the remaining
        // fields in constructor order.
        int iC = StringFormat.combineBoolean(StringFormat.combineString(StringFormat.combineString(StringFormat.combineString((this.kind.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.title), 31, this.notes), 31, this.folder), 31, this.flagged);
        int iHashCode = (this.values.hashCode() + iC) * 31;
        int iA = HashHelper.combine(this.revision, iHashCode, 31);
        int iA2 = StringFormat.combineLong(StringFormat.combineLong(StringFormat.combineLong(HashHelper.combine(this.position, iA, 31), 31, this.createdMs), 31, this.updatedMs), 31, this.pendingMs);
        String str = this.iconName;
        // iconName is the only reference field left out of the constructor's v6.i_2.e calls, and
        // the only one null-checked here; a null iconName adds 0.
        int iHashCode2 = (iA2 + (str == null ? 0 : str.hashCode())) * 31;
        int iC2 = StringFormat.combineBoolean(StringFormat.combineObject(this.fields, iHashCode2, 31), 31, this.locked);
        return Long.hashCode(this.modifiedMs) + iC2;
    }

    public final String toString() {
        // Only id, the kind's name and title appear in the text; notes, values and timestamps are
        // left out.
        StringBuilder sbM = StringFormat.startBuilder("TypedItem(id=", this.id, ", kind=", this.kind.kindName, ", title=");
        return BuilderUtils.finish(sbM, this.title, ")");
    }

    /**
     * Here a set bit drops the argument for a default: "" for title, notes and folder; false for
     * flagged and locked; 1 for revision; 0L for timestamps; null for iconName; and g6.w_2.d or
     * g6.v_2.d for values and fields. position is always 0. Worked: mask 0x80 | 0x200 gives
     * revision 1 and createdMs 0 while keeping the other arguments.
     */
    public TypedItem(String id, ItemKind kind, String title, String notes, String folder, boolean flagged, Map values, int revision, long createdMs, long updatedMs, long pendingMs, String iconName, List fields, boolean locked, long modifiedMs, int mask) {
        this(id, kind, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : notes, (mask & 16) != 0 ? "" : folder, (mask & 32) != 0 ? false : flagged, (mask & 64) != 0 ? g6.w_2.d : values, (mask & 128) != 0 ? 1 : revision, 0, (mask & 512) != 0 ? 0L : createdMs, (mask & 1024) != 0 ? 0L : updatedMs, (mask & 2048) != 0 ? 0L : pendingMs, (mask & 4096) != 0 ? null : iconName, (mask & 8192) != 0 ? g6.v_2.d : fields, (mask & 16384) != 0 ? false : locked, (mask & 32768) != 0 ? 0L : modifiedMs);
    }
}
