/*
 * Wraps a loaded Typeface as a state value; getValue returns it.
 */
package font;

import android.graphics.Typeface;

import state.DerivedStateSource;

public final class TypefaceResult implements DerivedStateSource {
   public final Object typeface;
   /**
    * Set true by the only constructor, so every result built here can be cached.
    */
   public final boolean cacheable;

   public TypefaceResult(Typeface typeface) {
      super();
      this.typeface = typeface;
      this.cacheable = true;
   }

   @Override
   public Object getValue() {
      return this.typeface;
   }
}
