/*
 * Font weight value in the range 1 to 1000, compared, hashed and equated by its integer, with
 * named constants for the usual hundreds. The static block builds the nine weights from 100 to 900
 * in order, and the named fields point to members of that set.
 */
package font;

import app.alerts.StringFormat;

import collectionutils.CollectionsOverflow;

import runtime.Intrinsics;

public final class FontWeight implements Comparable {
   public static final FontWeight Bold;
   public static final FontWeight Medium;
   public static final FontWeight Normal;
   public static final FontWeight Semibold;
   public static final FontWeight SemiBold;
   public final int weight;

   /**
    * The range check runs after the field is set, yet any value outside 1 to 1000 still throws, so
    * no such instance escapes. For example, new FontWeight(0) fails with "Current value: 0".
    */
   public FontWeight(int weight) {
      super();
      this.weight = weight;
      if (1 <= weight && weight < 1001) {
         return;
      }

      throw new IllegalArgumentException(StringFormat.concat("Font weight can be in range [1, 1000]. Current value: ", weight).toString());
   }

   @Override
   public int compareTo(Object other) {
      // Orders by numeric weight, so Normal (400) sorts before Bold (700). A non-FontWeight
      // argument throws ClassCastException.
      return Intrinsics.compare(this.weight, ((FontWeight)other).weight);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FontWeight)) {
         return false;
      } else {
         int otherWeight = ((FontWeight)other).weight;
         int ownWeight = this.weight;
         return ownWeight == otherWeight;
      }
   }

   @Override
   public int hashCode() {
      // The weight itself is the hash, consistent with equals comparing only the weight.
      return this.weight;
   }

   @Override
   public String toString() {
      return StringFormat.appendAndClose(new StringBuilder("FontWeight(weight="), this.weight, ')');
   }

   static {
      FontWeight[] weights = new FontWeight[9];
      weights[0] = new FontWeight(100);
      weights[1] = new FontWeight(200);
      weights[2] = new FontWeight(300);
      FontWeight w400 = new FontWeight(400);
      FontWeight w500 = new FontWeight(500);
      // Semibold and SemiBold end up as the same 600 instance.
      Semibold = new FontWeight(600);
      FontWeight w700 = new FontWeight(700);
      FontWeight w800 = new FontWeight(800);
      FontWeight w900 = new FontWeight(900);
      Normal = w400;
      Medium = w500;
      SemiBold = Semibold;
      Bold = w700;
      weights[3] = Normal;
      weights[4] = Medium;
      weights[5] = SemiBold;
      weights[6] = Bold;
      weights[7] = w800;
      weights[8] = w900;
      CollectionsOverflow.listOf(weights);
   }
}
