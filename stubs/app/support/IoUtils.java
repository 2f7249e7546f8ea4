// kotlin.io.CloseableKtcloseFinally
package app.support;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class IoUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
