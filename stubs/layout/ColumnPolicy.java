package layout;

/** ColumnMeasurePolicy: a name of f0.w_2. */
public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
