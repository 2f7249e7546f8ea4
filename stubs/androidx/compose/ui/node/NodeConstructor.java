package androidx.compose.ui.node;

/** ComposeUiNode constructor/setter function type: a name of f2.i_2. */
public interface NodeConstructor extends semantics.SemanticsProperty {
}
