package fontloading;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Compose ui-text's FontCacheManagementDispatcher: kotlinx.coroutines.Dispatchers.Main
public final class FontDispatchers {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
