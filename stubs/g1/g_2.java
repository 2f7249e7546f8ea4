package g1;

/** Alignment (R8 name): the first of the 2-D Alignment names (a chain ending in modifiers.BoxAlignment). */
public interface g_2 extends androidx.compose.ui.Alignment {
}
