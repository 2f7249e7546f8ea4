// com.google.zxing.LuminanceSource under R8 names: a/b = width/height (private there), a() = getMatrix,
// b(y, row) = getRow.
package i5;

import com.google.zxing.LuminanceSource;

public abstract class e_2 extends LuminanceSource {
    public final int a;
    public final int b;

    protected e_2(int width, int height) {
        super(width, height);
        a = width;
        b = height;
    }

    public final byte[] a() {
        return getMatrix();
    }

    public final byte[] b(int y, byte[] row) {
        return getRow(y, row);
    }
}
