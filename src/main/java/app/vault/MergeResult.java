/*
 * Pairs a merged LoginEntry with a flag telling whether the merge found a clash, and compares and
 * hashes by both values.
 */
package app.vault;

import kotlin.jvm.internal.Intrinsics;

public final class MergeResult {
   public final LoginEntry merged;
   public final boolean clashed;

   public MergeResult(LoginEntry merged, boolean clashed) {
      this.merged = merged;
      this.clashed = clashed;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MergeResult)) {
            return false;
         }

         MergeResult that = (MergeResult)other;
         // areEqual compares the entries even when they are null, but hashCode calls
         // merged.hashCode directly and so needs a non-null entry.
         if (!Intrinsics.areEqual(this.merged, that.merged) || this.clashed != that.clashed) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int hash = this.merged.hashCode();
      return hash * 31 + Boolean.hashCode(this.clashed);
   }

   @Override
   public String toString() {
      return "Result(merged=" + this.merged + ", clashed=" + this.clashed + ")";
   }
}
