package unit;

/** IntSize (boxed): packed = the packed size. */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
