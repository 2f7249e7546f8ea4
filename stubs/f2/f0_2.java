// LayoutNode (R8 name; internal in ui) as the copied applier and tree walks read it (TaggedHolder,
// app.privitra.sync.DaySyncHelper): A = layoutDelegate, z = nodes (f = the head of the modifier chain), l_2 = owner,
// I = needsOnPositionedDispatch, J = isDeactivated, E = isAttached, F = isPlaced, v = the children, N = removeAll;
// depth orders it in the depth-sorted set (f2.g1_2).
package f2;

public class f0_2 {
    public n0_2 A = new n0_2();
    public Chain z = new Chain();
    public Object l_2;
    public boolean I;
    public boolean J;
    public boolean placed;
    public int depth;
    private final w0.d_2 children = new w0.d_2(new f0_2[16]);

    public boolean E() {
        return l_2 != null;
    }

    public boolean F() {
        return placed;
    }

    public w0.d_2 v() {
        return children;
    }

    public void N() {
        java.util.Arrays.fill(children.d, 0, children.f, null);
        children.f = 0;
    }

    /** NodeChain: f = head. */
    public static final class Chain {
        public Object f;
    }
}
