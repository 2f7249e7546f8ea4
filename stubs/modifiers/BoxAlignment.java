package modifiers;

/** Alignment: the last name of g1.g_2 (g1.AlignmentBox is its implementation). */
public interface BoxAlignment extends g1.Alignment {
}
