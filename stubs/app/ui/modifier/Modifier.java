package app.ui.modifier;

/** Modifier: the root of the Modifier names (g1.o_2 and the others extend it). */
public interface Modifier extends androidx.compose.ui.Modifier {
}
