// com.google.zxing.common.reedsolomon.GenericGF as MultiDelegate's Reed-Solomon copy reads it (shares
// k5.a_2). Its zero/one polynomials are the project's GenericGFPoly holder, which this cannot name.
package reedsolomon;

import com.google.zxing.common.reedsolomon.GenericGF;

public class GaloisField extends k5.a_2 {
    public static final GaloisField QR_FIELD = (GaloisField) k5.a_2.h;
    public final int[] expTable;
    public final int[] logTable;
    public final int generatorBase;
    public final int size;

    public GaloisField(GenericGF gf) {
        super(gf);
        expTable = exp;
        logTable = b;
        generatorBase = c;
        size = gf.getSize();
    }

    public final int multiply(int x, int y) {
        return b(x, y);
    }

    public final int inverse(int x) {
        if (x == 0) {
            throw new ArithmeticException();
        }
        return exp[size - b[x] - 1];
    }
}
