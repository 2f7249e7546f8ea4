package unit;

/** IntOffset (boxed): a name of unit.PlaceOffset. */
public class IntOffset extends PlaceOffset {
    public IntOffset(long offset) {
        super(offset);
    }
}
