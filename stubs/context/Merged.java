package context;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext (kotlin.coroutines): a context made by plus or minusKey; holds the real context. */
public final class Merged {
    public final CoroutineContext context;

    private Merged(CoroutineContext context) {
        this.context = context;
    }

    public static Merged of(CoroutineContext context) {
        return new Merged(context);
    }
}
