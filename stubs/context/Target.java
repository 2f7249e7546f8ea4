package context;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.Element (kotlin.coroutines): what get(key) finds in a context. */
public interface Target extends CoroutineContext.Element {
}
