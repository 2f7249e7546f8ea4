package androidx.compose.ui.node;

/** ComposeUiNode constructor/setter function type: the last name of f2.i_2. */
public interface CompositeKeyHashSetter extends androidx.compose.ui.node.NodeConstructor {
}
