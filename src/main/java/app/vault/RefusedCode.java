/*
 * A QrScanResult for a refused code, carrying a message and equal to another RefusedCode only when
 * the messages match.
 */
package app.vault;

import app.alerts.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class RefusedCode implements QrScanResult {
   public final String message;

   public RefusedCode(String message) {
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof RefusedCode)) {
            return false;
         }

         RefusedCode that = (RefusedCode)other;
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Calls message.hashCode directly, so message must not be null even though equals accepts
      // null.
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return StringFormat.wrap("Refused(message=", this.message, ")");
   }
}
