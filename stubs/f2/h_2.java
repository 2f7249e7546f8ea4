package f2;

/** ComposeUiNode constructor/setter function type: a name of f2.i_2. */
public interface h_2 extends f2.i_2 {
}
