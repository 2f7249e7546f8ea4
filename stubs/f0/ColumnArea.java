package f0;

/** ColumnScope: a name of f0.x_2. */
public interface ColumnArea extends androidx.compose.foundation.layout.ColumnScope {
}
