package foundation;

/** RowMeasurePolicy: a name of f0.l1_2. */
public interface RowScope2 extends androidx.compose.ui.layout.MeasurePolicy {
}
