/*
 * Holds the system font weight adjustment that TypefaceResolver adds to requested weights.
 * Equality, hashing and text are based only on that integer.
 */
package font;

import app.alerts.StringFormat;

public final class AndroidFontResolveInterceptor implements UploadEntry {
   /**
    * Both 0 and Integer.MAX_VALUE leave weights unchanged. Any other value is added to the weight,
    * and the sum is clamped to 1 to 1000.
    */
   public final int fontWeightAdjustment;

   public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
      super();
      this.fontWeightAdjustment = fontWeightAdjustment;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AndroidFontResolveInterceptor)) {
         return false;
      } else {
         return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor)other).fontWeightAdjustment;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.fontWeightAdjustment);
   }

   @Override
   public String toString() {
      return StringFormat.appendAndClose(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
   }
}
