package f0;

/** RowMeasurePolicy: a name of f0.l1_2. */
public interface RowPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
