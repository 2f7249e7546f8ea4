package timing;

/** Dp (boxed): a name of units.Clock. */
public class Clock extends units.Clock {
    public Clock(float value) {
        super(value);
    }
}
