package layout;

/** MeasureResult: a name of d2.g0_2. */
public interface MeasureResult extends d2.g0_2 {
}
