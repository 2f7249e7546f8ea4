// kotlin.coroutines.AbstractCoroutineContextElement (R8 name), the base of font.FontExceptionHandler.
package elements;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class RecoveryException extends AbstractCoroutineContextElement {
    public RecoveryException(CoroutineContext.Key<?> key) {
        super(key);
    }
}
