/*
 * Immutable key for one typeface lookup: family, weight, style, synthesis and an optional loader
 * cache key. TypefaceResolver uses it both to look up and to store results in the shared cache.
 * equals and hashCode therefore cover all five fields and must stay in step.
 */
package font;

import hashing.HashCodes;

import runtime.Intrinsics;

public final class TypefaceRequest {
   /**
    * May be null, which the resolver treats as the default family. A null family hashes as 0.
    */
   public final CsvParseException fontFamily;
   /**
    * Must be non-null, since hashCode reads its weight directly.
    */
   public final FontWeight fontWeight;
   public final int fontStyle;
   public final int fontSynthesis;
   public final Object resourceLoaderCacheKey;

   public TypefaceRequest(CsvParseException fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
      super();
      this.fontFamily = fontFamily;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.resourceLoaderCacheKey = resourceLoaderCacheKey;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypefaceRequest)) {
         return false;
      } else if (!Intrinsics.areEqual(this.fontFamily, ((TypefaceRequest)other).fontFamily)) {
         return false;
      } else if (!Intrinsics.areEqual(this.fontWeight, ((TypefaceRequest)other).fontWeight)) {
         return false;
      } else if (this.fontStyle != ((TypefaceRequest)other).fontStyle) {
         return false;
      } else if (this.fontSynthesis != ((TypefaceRequest)other).fontSynthesis) {
         return false;
      } else {
         return Intrinsics.areEqual(this.resourceLoaderCacheKey, ((TypefaceRequest)other).resourceLoaderCacheKey);
      }
   }

   @Override
   public int hashCode() {
      CsvParseException family = this.fontFamily;
      int hash;
      if (family == null) {
         hash = 0;
      } else {
         hash = family.hashCode();
      }

      // For a null family and weight 400 this gives (0 * 31 + 400) * 31 = 12400 before style and
      // synthesis are folded in.
      hash = (hash * 31 + this.fontWeight.weight) * 31;
      hash = HashCodes.combine(this.fontStyle, hash, 31);
      hash = HashCodes.combine(this.fontSynthesis, hash, 31);
      Object key = this.resourceLoaderCacheKey;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      return hash + keyHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("TypefaceRequest(fontFamily=")).append(this.fontFamily).append(", fontWeight=").append(this.fontWeight).append(", fontStyle=");
      String label;
      // Style code 0 prints Normal, 1 prints Italic and any other value prints Invalid. The code
      // itself is kept and compared as given.
      switch (this.fontStyle) {
         case 0:
            label = "Normal";
            break;
         case 1:
            label = "Italic";
            break;
         default:
            label = "Invalid";
      }

      builder = builder.append(label).append(", fontSynthesis=");
      // Synthesis codes 0 to 3 print None, All, Weight and Style. Any other code prints Invalid.
      switch (this.fontSynthesis) {
         case 0:
            label = "None";
            break;
         case 1:
            label = "All";
            break;
         case 2:
            label = "Weight";
            break;
         case 3:
            label = "Style";
            break;
         default:
            label = "Invalid";
      }

      return builder.append(label).append(", resourceLoaderCacheKey=").append(this.resourceLoaderCacheKey).append(')').toString();
   }
}
