package e7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// kotlinx.coroutines.Dispatchers (a = Default)
public final class d0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
