// kotlin.io.CloseableKt (closeAfterError = closeFinally)
package autofill;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class StreamUtils {
    public static void closeAfterError(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
