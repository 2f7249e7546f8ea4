package measure;

/** MeasurePolicy: the last name of d2.f0_2. */
public interface ItemState extends LayoutPolicy {
}
