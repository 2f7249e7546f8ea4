// com.google.zxing.common.reedsolomon.GenericGF under its R8 name (its tables and arithmetic are not
// public: the tables are read once by reflection): b = the log table and multiply, c = generator base,
// h = the QR field (a reedsolomon.GaloisField, which shares this).
package k5;

import com.google.zxing.common.reedsolomon.GenericGF;

public class a_2 {
    public static final a_2 h = new reedsolomon.GaloisField(GenericGF.QR_CODE_FIELD_256);
    protected final int[] exp;
    public final int[] b;
    public final int c;

    public a_2(GenericGF gf) {
        exp = table(gf, "expTable");
        b = table(gf, "logTable");
        c = gf.getGeneratorBase();
    }

    private static int[] table(GenericGF gf, String name) {
        try {
            java.lang.reflect.Field f = GenericGF.class.getDeclaredField(name);
            f.setAccessible(true);
            return (int[]) f.get(gf);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final int b(int x, int y) {
        return x == 0 || y == 0 ? 0 : exp[(b[x] + b[y]) % (exp.length - 1)];
    }
}
