package measure;

/** MeasurePolicy: a name of d2.f0_2. */
public interface LayoutPolicy extends MeasurePolicy {
}
