package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// kotlinx.coroutines.Dispatchers.Default
public final class DispatcherPool {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
