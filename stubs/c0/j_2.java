package c0;

/** ContextMenuState.Status.Closed (R8 name): a = the instance. */
public final class j_2 extends l {
    public static final j_2 a = new j_2();
}
