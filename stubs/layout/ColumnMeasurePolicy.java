package layout;

/** ColumnMeasurePolicy: a name of f0.w_2. */
public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
