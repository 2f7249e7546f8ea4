package context;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.Key (kotlin.coroutines): the key a context element is looked up or removed by; holds the real key. */
public final class Source {
    public final CoroutineContext.Key<?> key;

    private Source(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    public static Source of(CoroutineContext.Key<?> key) {
        return new Source(key);
    }
}
