/*
 * Immutable value describing a contact group: a numeric id, an optional tag, a title, a synced
 * string, and deleted and dirty flags, with field-by-field equality and hashing.
 */
package app.contacts2;

import app.alerts.StringFormat;
import v6.Intrinsics;

public final class ContactGroup {
   public final long id;
   /**
    * Nullable, as is synced; both hash as 0 when null and compare null-safely in equals.
    */
   public final Long tag;
   public final String title;
   public final String synced;
   public final boolean deleted;
   public final boolean dirty;

   public ContactGroup(long id, Long tag, String title, String synced, boolean deleted, boolean dirty) {
      this.id = id;
      this.tag = tag;
      this.title = title;
      this.synced = synced;
      this.deleted = deleted;
      this.dirty = dirty;
   }

   @Override
   public final String toString() {
      // Prints a compact form such as G(id=3, tag=null, title=Friends, synced=null, deleted=false,
      // dirty=true).
      StringBuilder builder = new StringBuilder("G(id=");
      builder.append(this.id);
      builder.append(", tag=");
      builder.append(this.tag);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", synced=");
      builder.append(this.synced);
      builder.append(", deleted=");
      builder.append(this.deleted);
      builder.append(", dirty=");
      builder.append(this.dirty);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Builds the hash in field order id, tag, title, synced, deleted, dirty with multiplier 31,
      // covering every field that equals compares.
      int result = Long.hashCode(this.id) * 31;
      Long tag = this.tag;
      int withTitle = StringFormat.hashWithString((result + (tag == null ? 0 : tag.hashCode())) * 31, 31, this.title);
      String synced = this.synced;
      int withDeleted = StringFormat.hashWithBoolean((withTitle + (synced != null ? synced.hashCode() : 0)) * 31, 31, this.deleted);
      return Boolean.hashCode(this.dirty) + withDeleted;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactGroup)) {
         return false;
      } else {
         ContactGroup group = (ContactGroup) other;
         // All six fields must match; the long id and the two flags compare by value, the rest
         // through Intrinsics.areEqual.
         if (this.id != group.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.tag, group.tag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, group.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.synced, group.synced)) {
            return false;
         } else if (this.deleted != group.deleted) {
            return false;
         } else {
            return this.dirty == group.dirty;
         }
      }
   }
}
