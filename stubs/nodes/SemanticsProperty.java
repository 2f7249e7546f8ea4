package nodes;

/** ComposeUiNode constructor/setter function type: a name of f2.i_2. */
public interface SemanticsProperty extends nodes.SemanticsAction {
}
