package k6;

import kotlin.coroutines.CoroutineContext;

// kotlin.coroutines.CoroutineContext.Element
public interface f_2 extends CoroutineContext.Element {
}
