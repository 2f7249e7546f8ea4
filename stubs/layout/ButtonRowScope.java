package layout;

/** RowScope: a name of f0.m1_2. */
public interface ButtonRowScope extends androidx.compose.foundation.layout.RowScope {
}
