// kotlin.coroutines.EmptyCoroutineContext (R8 name): the injected context font.TypefaceResolver adds to its font scope.
package elements;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CsvRecord {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private CsvRecord() {
    }
}
