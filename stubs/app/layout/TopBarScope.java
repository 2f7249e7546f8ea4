package app.layout;

/** RowScope: a name of f0.m1_2. */
public interface TopBarScope extends androidx.compose.foundation.layout.RowScope {
}
