package a3;

/** IntSize (boxed, the onSizeChanged value): value = the packed size. */
public final class PackedDp {
    public final long value;

    public PackedDp(long value) {
        this.value = value;
    }
}
