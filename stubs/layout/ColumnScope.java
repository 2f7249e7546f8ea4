package layout;

/** ColumnScope: a name of f0.x_2. */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
