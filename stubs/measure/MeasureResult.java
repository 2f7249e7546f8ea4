package measure;

/** MeasureResult: the last name of d2.g0_2. */
public interface MeasureResult extends layout.MeasureResult {
}
