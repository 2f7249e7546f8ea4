package foundation;

/** Arrangement.HorizontalOrVertical: a name of f0.g_2 (values are f0.i_2). */
public interface Shape extends f0.g_2 {
}
