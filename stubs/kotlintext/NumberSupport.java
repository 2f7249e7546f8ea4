// R8-merged statics: MathKt.roundToInt, RangesKt.until, randomBytes(random, n) = n random bytes as a ByteString
package kotlintext;

import java.util.Random;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import okio.ByteString;

public final class NumberSupport {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static ByteString randomBytes(Random random, int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return ByteString.of(bytes);
    }
}
