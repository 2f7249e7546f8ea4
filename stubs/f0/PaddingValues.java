package f0;

/** PaddingValues: a name of f0.e1_2. */
public interface PaddingValues extends androidx.compose.foundation.layout.PaddingValues {
}
