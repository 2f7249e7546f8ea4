package unit;

/** IntOffset (boxed): offset = the packed value; unit.IntOffset extends it. */
public class PlaceOffset {
    public final long offset;

    public PlaceOffset(long offset) {
        this.offset = offset;
    }
}
