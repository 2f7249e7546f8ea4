/*
 * A QrScanResult holding a stored code string, equal to another StoredCode only when the strings
 * match.
 */
package app.vault;

import app.alerts.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class StoredCode implements QrScanResult {
   public final String stored;

   public StoredCode(String stored) {
      this.stored = stored;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof StoredCode)) {
            return false;
         }

         StoredCode that = (StoredCode)other;
         if (!Intrinsics.areEqual(this.stored, that.stored)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Calls stored.hashCode directly, so stored must not be null even though equals accepts
      // null.
      return this.stored.hashCode();
   }

   @Override
   public String toString() {
      return StringFormat.wrap("Code(stored=", this.stored, ")");
   }
}
