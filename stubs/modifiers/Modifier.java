package modifiers;

/** Modifier: a name of g1.o_2. */
public interface Modifier extends ui.Modifier {
}
