// com.google.zxing.common.BitMatrix (final), held: c = set.
package j5;

import com.google.zxing.common.BitMatrix;

public final class a_2 {
    public final BitMatrix matrix;

    public a_2(int width, int height) {
        matrix = new BitMatrix(width, height);
    }

    public void c(int x, int y) {
        matrix.set(x, y);
    }
}
