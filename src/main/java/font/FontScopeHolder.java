/*
 * Creates one FontExceptionHandler under CoroutineExceptionHandler.Key when the class loads and
 * shares it through a static field. Instances carry no state.
 */
package font;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontScopeHolder {
   public static final FontExceptionHandler scope;

   public FontScopeHolder() {
      super();
   }

   static {
      CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
      scope = new FontExceptionHandler(key);
   }
}
