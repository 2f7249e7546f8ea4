package f2;

/** ComposeUiNode constructor/setter function type: a name of f2.i_2. */
public interface SemanticsAction extends f2.NodeSetter {
}
