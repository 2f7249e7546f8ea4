package app.modifiers;

/** Modifier: the last name of g1.o_2, the type of every modifier g1.o_2.of wraps. */
public interface Modifier extends modifiers.Modifier {
}
