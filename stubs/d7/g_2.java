package d7;

/** R8 merge: TextUnitKt.getSp (Q for Int, P for Double; packed TextUnit) and kotlin.math helpers. */
public class g_2 {
    public static long Q(int v) {
        return g1.UiBridge.sp(v);
    }

    public static long P(double v) {
        return g1.UiBridge.sp((float) v);
    }
}
