package ui;

/** ComposedModifierKt.materializeModifier: a name of g1.a_2. */
public class ComposedModifiers extends g1.a_2 {
}
