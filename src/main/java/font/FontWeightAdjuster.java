/*
 * Reads the font weight adjustment from the context's current resource configuration through a
 * stateless shared INSTANCE.
 */
package font;

import android.content.Context;

public final class FontWeightAdjuster {
   public static final FontWeightAdjuster INSTANCE = new FontWeightAdjuster();

   public FontWeightAdjuster() {
   }

   public final int getFontWeightAdjustment(Context context) {
      return context.getResources().getConfiguration().fontWeightAdjustment;
   }
}
