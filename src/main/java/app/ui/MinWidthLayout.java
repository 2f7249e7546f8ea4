/*
 * Layout modifier lambda that narrows the width limit given to its child by MinWidth, then reports
 * the child's own size and places it through PlaceLambda kind 1.
 */
package app.ui;

public final class MinWidthLayout implements u6.f_2 {
    public final float MinWidth;

    public MinWidthLayout(float f) {
        this.MinWidth = f;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        d2.h0_2 $this$layout = (d2.h0_2) obj;
        v6.i_2.e($this$layout, "$this$layout");
        d2.e0_2 measurable = (d2.e0_2) obj2;
        long constraintsValue = ((a3.a_2) obj3).a;
        v6.i_2.e(measurable, "measurable");
        // When a3.a_2.c is false, the width is g of the constraints unchanged; otherwise it is g
        // minus F(MinWidth), but never below i. Example: g 300, F 48, i 100 gives 252; with i 280
        // it gives 280.
        int width = !a3.a_2.c(constraintsValue) ? a3.a_2.g(constraintsValue) : Math.max(a3.a_2.g(constraintsValue) - $this$layout.F(this.MinWidth), a3.a_2.i(constraintsValue));
        long constraints = a3.a_2.a(constraintsValue, 0, 0, 0, width, 7);
        d2.p0_2 placeable = measurable.a(constraints);
        return $this$layout.b0(placeable.d, placeable.e, g6.w_2.d, new PlaceLambda(placeable, 1));
    }
}
