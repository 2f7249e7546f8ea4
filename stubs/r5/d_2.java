// R8-merged statics: W = ArraysKt.fill(bytes, 0), m = CloseableKt.closeFinally
package r5;

import java.io.Closeable;
import java.util.Arrays;
import kotlin.io.CloseableKt;

public final class d_2 {
    public static void W(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
