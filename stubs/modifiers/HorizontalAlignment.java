package modifiers;

/** Alignment.Horizontal: a name of g1.e_2. */
public interface HorizontalAlignment extends g1.e_2 {
}
