package semantics;

/** SemanticsModifierKt.semantics: a name of m2.l. */
public class SemanticsModifiers extends Modifiers {
}
