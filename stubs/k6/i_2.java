package k6;

import kotlin.coroutines.EmptyCoroutineContext;

// kotlin.coroutines.EmptyCoroutineContext (d = INSTANCE)
public final class i_2 {
    public static final EmptyCoroutineContext d = EmptyCoroutineContext.INSTANCE;
}
