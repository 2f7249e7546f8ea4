// LayoutNodeLayoutDelegate (R8 name; internal in ui) as the copied tree walk reads it: c = layoutState (5 = Idle),
// d = measurePending, e = layoutPending.
package f2;

public class n0_2 {
    public int c = 5;
    public boolean d;
    public boolean e;
}
