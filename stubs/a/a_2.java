// R8-merged statics: H = the windowed iterator of a d0.w_2 block (SlidingWindowKt.windowedIterator), Z throws
// IllegalStateException(message), V = the KeePass-format library's ByteArray.sha256(); its Compose members belong
// to the Compose stubs
package a;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import kotlin.collections.SlidingWindowKt;

public final class a_2 {
    public static Iterator H(d0.w_2 block) {
        return SlidingWindowKt.windowedIterator(block.source, 2, 2, true, false);
    }

    public static void Z(String message) {
        throw new IllegalStateException(message);
    }

    public static byte[] V(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
