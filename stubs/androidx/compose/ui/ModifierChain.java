package androidx.compose.ui;

/** ComposedModifierKt.materializeModifier: a name of g1.a_2. */
public class ModifierChain extends g1.a_2 {
}
