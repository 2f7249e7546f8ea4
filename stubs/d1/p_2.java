package d1;

/** SaverKt: a = the AutoSaver. */
public final class p_2 {
    public static final a0.w0_2 a = new a0.w0_2(androidx.compose.runtime.saveable.SaverKt.autoSaver());
}
