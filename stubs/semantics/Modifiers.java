package semantics;

/** SemanticsModifierKt.semantics: a name of m2.l. */
public class Modifiers extends m2.l {
    public static app.modifiers.Modifier semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return a(modifier, mergeDescendants, properties);
    }
}
