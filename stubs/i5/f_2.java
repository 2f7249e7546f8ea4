// com.google.zxing.NotFoundException (final, private constructor there): a() = getNotFoundInstance.
package i5;

public class f_2 extends Exception {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 a() {
        return INSTANCE;
    }
}
