/*
 * Immutable snapshot of a contacts sync status: a state, a time in milliseconds and two counts,
 * with value equality and hashing over all four fields.
 */
package app.contacts2;

import app.alerts.StringFormat;
import app.contacts.HashHelper;

public final class ContactsStatus {
   public final ContactsSyncStatus state;
   public final long atMs;
   public final int count;
   public final int shared;

   public ContactsStatus(ContactsSyncStatus state, long atMs, int count, int shared) {
      this.state = state;
      this.atMs = atMs;
      this.count = count;
      this.shared = shared;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ContactsStatus(state=");
      builder.append(this.state);
      builder.append(", atMs=");
      builder.append(this.atMs);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", shared=");
      builder.append(this.shared);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Calls state.hashCode() directly, so state must be non-null; the hash then folds in atMs,
      // count and shared in that order with multiplier 31.
      int result = this.state.hashCode();
      result = StringFormat.hashWithLong(result * 31, 31, this.atMs);
      int withCount = HashHelper.combine(this.count, result, 31);
      return Integer.hashCode(this.shared) + withCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactsStatus)) {
         return false;
      } else {
         ContactsStatus status = (ContactsStatus) other;
         // state is compared by reference; the other three fields are compared by value.
         if (this.state != status.state) {
            return false;
         } else if (this.atMs != status.atMs) {
            return false;
         } else if (this.count != status.count) {
            return false;
         } else {
            return this.shared == status.shared;
         }
      }
   }
}
