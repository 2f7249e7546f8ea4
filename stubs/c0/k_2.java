package c0;

/** ContextMenuState.Status.Open (R8 name): a = offset (packed Offset). */
public final class k_2 extends l {
    public final long a;

    public k_2(long a) {
        this.a = a;
    }
}
