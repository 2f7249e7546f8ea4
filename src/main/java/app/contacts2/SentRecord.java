/*
 * Value pairing a hash with a mark, with equality and hashing over both and a toString of the form
 * Sent(hash=..., mark=...).
 */
package app.contacts2;

import app.alerts.StringFormat;
import app.autofill2.CredentialHelper;
import v6.Intrinsics;

public final class SentRecord extends CredentialHelper {
   public final String hash;
   public final String mark;

   public SentRecord(String hash, String mark) {
      Intrinsics.checkNotNullParameter(hash, "hash");
      this.hash = hash;
      this.mark = mark;
   }

   @Override
   public final String toString() {
      return StringFormat.concatFields("Sent(hash=", this.hash, ", mark=", this.mark, ")");
   }

   @Override
   public final int hashCode() {
      // Combines the hash's hash code times 31 with mark's; mark.hashCode() is called directly, so
      // a null mark throws here, while equals compares mark null-safely.
      return this.hash.hashCode() * 31 + this.mark.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SentRecord)) {
         return false;
      } else {
         SentRecord record = (SentRecord) other;
         if (!Intrinsics.areEqual(this.hash, record.hash)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mark, record.mark);
         }
      }
   }
}
