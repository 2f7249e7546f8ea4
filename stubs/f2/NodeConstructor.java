package f2;

/** ComposeUiNode constructor/setter function type: a name of f2.i_2. */
public interface NodeConstructor extends f2.h_2 {
}
