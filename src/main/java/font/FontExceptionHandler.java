/*
 * Coroutine context element, registered under a key supplied by the caller, whose handleException
 * does nothing.
 */
package font;

import coroutines.CustomField;

import elements.RecoveryException;

public final class FontExceptionHandler extends RecoveryException implements CustomField {
   // Failures of background font loads are ignored.
   @Override
   public void handleException(Throwable exception) {
   }

   /**
    * FontScopeHolder passes CoroutineExceptionHandler.Key here.
    */
   public FontExceptionHandler(kotlin.coroutines.CoroutineContext.Key key) {
      super(key);
   }
}
