package arrange;

/** RowScope: a name of f0.m1_2. */
public interface ButtonRow extends androidx.compose.foundation.layout.RowScope {
}
