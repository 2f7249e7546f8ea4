/*
 * Pairs a merged TypedItem with a flag telling whether the merge found a clash, and compares and
 * hashes by both values.
 */
package app.vault;

import kotlin.jvm.internal.Intrinsics;

public final class ItemResult {
   public final TypedItem merged;
   public final boolean clashed;

   public ItemResult(TypedItem merged, boolean clashed) {
      this.merged = merged;
      this.clashed = clashed;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ItemResult)) {
            return false;
         }

         ItemResult that = (ItemResult)other;
         // areEqual compares the items even when they are null, but hashCode calls merged.hashCode
         // directly and so needs a non-null item.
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
      return "ItemResult(merged=" + this.merged + ", clashed=" + this.clashed + ")";
   }
}
