package contexts;

import kotlin.coroutines.CoroutineContext;

// kotlin.coroutines.CoroutineContext.plus (R8 static)
public final class SingletonLists {
    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
