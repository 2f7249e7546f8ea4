package g1;

/** Modifier: a name of g1.o_2. */
public interface UiModifier extends g1.Modifier {
}
