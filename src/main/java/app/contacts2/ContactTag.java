/*
 * A contact tag as an id and a name, compared and hashed by both fields together.
 */
package app.contacts2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A contact tag.
 *
 * @property tagId the tag's id
 * @property tagName the tag's name
 */
public final class ContactTag {

    public final long tagId;

    public final String tagName;

    public ContactTag(long tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    /**
     * Two tags are equal only if both the id and the name match, so the same name under another id
     * is a different tag.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactTag)) {
            return false;
        }
        ContactTag contactTag = (ContactTag) obj;
        if (this.tagId != contactTag.tagId) {
            return false;
        }
        return Intrinsics.areEqual(this.tagName, contactTag.tagName);
    }

    @Override
    public final int hashCode() {
        // The name must be non-null here because it is hashed directly; for example, id 5 and name
        // "a" give 97 + 5 * 31 = 252.
        return this.tagName.hashCode() + (Long.hashCode(this.tagId) * 31);
    }

    @Override
    public final String toString() {
        return "ContactTag(id=" + this.tagId + ", name=" + this.tagName + ")";
    }
}
