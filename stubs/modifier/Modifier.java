package modifier;

/** Modifier: a name of g1.o_2. */
public interface Modifier extends app.ui.modifier.Modifier {
}
