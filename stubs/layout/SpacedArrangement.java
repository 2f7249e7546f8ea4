package layout;

/** Arrangement.HorizontalOrVertical: a name of f0.g_2 (values are f0.i_2). */
public interface SpacedArrangement extends f0.g_2 {
}
