/*
 * Holds one contact's data rows with its favorite flag, tags, display name and photo as one value.
 * Equality and hashing cover all seven fields, while toString prints only the id and row count so
 * that row contents and photo bytes stay out of logs. The photo is optional, and hasPhoto is a
 * separate flag stored alongside it.
 */
package app.contacts2;

import app.alerts.StringFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One contact's data rows together with its favorite flag, tags, display name
 * and photo.
 *
 * @property tags the person's tags
 * @property photo the photo's bytes (null => none)
 */
public final class CopyPerson {

    /**
     * Compared first in equals, so contacts with different ids are rejected before their rows are
     * compared.
     */
    public final long personId;

    public final ArrayList rows;

    public final boolean favorite;

    public final List tags;

    public final String displayName;

    public final byte[] photo;

    /**
     * Kept apart from the photo bytes and compared on its own, so it can differ from whether photo
     * is null.
     */
    public final boolean hasPhoto;

    public CopyPerson(long personId, ArrayList rows, boolean favorite, List tags, String displayName, byte[] photo, boolean hasPhoto) {
        this.personId = personId;
        this.rows = rows;
        this.favorite = favorite;
        this.tags = tags;
        this.displayName = displayName;
        this.photo = photo;
        this.hasPhoto = hasPhoto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyPerson)) {
            return false;
        }
        CopyPerson copyPerson = (CopyPerson) obj;
        if (this.personId != copyPerson.personId) {
            return false;
        }
        if (!this.rows.equals(copyPerson.rows)) {
            return false;
        }
        if (this.favorite != copyPerson.favorite) {
            return false;
        }
        if (!this.tags.equals(copyPerson.tags)) {
            return false;
        }
        // displayName is called directly, so it must be non-null.
        if (!this.displayName.equals(copyPerson.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo, copyPerson.photo)) {
            return false;
        }
        return this.hasPhoto == copyPerson.hasPhoto;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31 through the StringFormat helpers;
        // the hash ends with hasPhoto.
        int hash = Long.hashCode(this.personId) * 31;
        ArrayList rowList = this.rows;
        int withFavorite = StringFormat.hashAddBoolean((rowList.hashCode() + hash) * 31, 31, this.favorite);
        int withName = StringFormat.hashAddString(StringFormat.hashAddList(this.tags, withFavorite, 31), 31, this.displayName);
        byte[] photoBytes = this.photo;
        // A null photo contributes 0. A non-null photo contributes its content hash from
        // Arrays.hashCode.
        return Boolean.hashCode(this.hasPhoto) + ((withName + (photoBytes == null ? 0 : Arrays.hashCode(photoBytes))) * 31);
    }

    @Override
    public final String toString() {
        // Only the row count is printed, so values and photo bytes never appear in the string.
        int size = this.rows.size();
        return "CopyPerson(" + this.personId + ", " + size + " rows)";
    }
}
