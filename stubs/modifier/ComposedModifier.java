package modifier;

/** ComposedModifierKt.materializeModifier: a name of g1.a_2. */
public class ComposedModifier extends g1.a_2 {
}
