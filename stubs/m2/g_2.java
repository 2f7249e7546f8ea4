package m2;

/** Role (R8 name, boxed value class): a the int value, v the real boxed Role. */
public class g_2 {
    public final int a;
    public final Object v;

    public g_2(int a) {
        this.a = a;
        v = g1.UiBridge.role(a);
    }
}
