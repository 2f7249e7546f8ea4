package semantics;

/** Role: a name of m2.g_2. */
public class Role extends m2.g_2 {
    public Role(int a) {
        super(a);
    }
}
