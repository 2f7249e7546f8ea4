/*
 * An Openable wrapping one Dkf1File, whose equality, hashing and text all delegate to that file.
 */
package app.vault;

import app.recovery.Dkf1File;
import kotlin.jvm.internal.Intrinsics;

public final class OpenableFile implements Openable {
   public final Dkf1File file;

   public OpenableFile(Dkf1File file) {
      this.file = file;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OpenableFile)) {
            return false;
         }

         OpenableFile that = (OpenableFile)other;
         if (!Intrinsics.areEqual(this.file, that.file)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Calls file.hashCode directly, so the wrapped file must not be null even though equals
      // accepts null.
      return this.file.hashCode();
   }

   @Override
   public String toString() {
      return "Openable(file=" + this.file + ")";
   }
}
