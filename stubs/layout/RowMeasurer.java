package layout;

/** RowMeasurePolicy: a name of f0.l1_2. */
public interface RowMeasurer extends androidx.compose.ui.layout.MeasurePolicy {
}
