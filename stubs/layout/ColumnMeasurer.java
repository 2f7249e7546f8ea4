package layout;

/** ColumnMeasurePolicy: a name of f0.w_2. */
public interface ColumnMeasurer extends androidx.compose.ui.layout.MeasurePolicy {
}
