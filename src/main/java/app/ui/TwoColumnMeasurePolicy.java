/*
 * Measure policy for exactly two children: the second is measured first, the first gets the width
 * left after a spacer of F(10), and the result is placed by RowLayoutMeasure or TwoPlaceableLayout
 * depending on the shared Bounds.second. It also writes the second child's width plus the spacer
 * into Bounds.first.
 */
package app.ui;

import java.util.List;

public final class TwoColumnMeasurePolicy implements d2.f0_2 {
    public final Bounds state;
    public final boolean reversed;

    public TwoColumnMeasurePolicy(Bounds bounds, boolean z) {
        this.state = bounds;
        this.reversed = z;
    }

    @Override
    public final d2.g0_2 e(d2.h0_2 $this$Layout, List list, long j) {
        v6.i_2.e($this$Layout, "$this$Layout");
        // The list must hold at least two measurables; fewer throws IndexOutOfBoundsException at
        // list.get.
        v6.i_2.e(list, "<destruct>");
        d2.e0_2 measurable = (d2.e0_2) list.get(0);
        d2.e0_2 measurable2 = (d2.e0_2) list.get(1);
        int spacer = $this$Layout.F(10);
        d2.p0_2 placeable = measurable2.a(a3.a_2.a(j, 0, 0, 0, 0, 10));
        int totalWidth = a3.a_2.h(j);
        int secondWidth = placeable.d;
        // Example: width 360, spacer 10 and second child 120 leave 230 for the first; the result
        // is clamped to 0 when the second child plus spacer exceed the width.
        int firstWidth = totalWidth - spacer - secondWidth;
        if (firstWidth < 0) {
            firstWidth = 0;
        }
        Bounds bounds = this.state;
        // This is written before the first child is measured; in the example above bounds.first
        // becomes 130.
        bounds.first = secondWidth + spacer;
        d2.p0_2 firstPlaceable = measurable.a(a3.a_2.a(j, firstWidth, firstWidth, 0, 0, 8));
        int localSecond = bounds.second;
        java.util.Map alignmentLines = g6.w_2.d;
        // A negative offset gives a plain row as tall as the taller child. Otherwise the offset is
        // taken from the first child's height before comparing and added back: heights 80 and 50
        // with offset 20 give max(60, 50) = 60 and a layout height of 80.
        if (localSecond < 0) {
            int totalHeight = Math.max(firstPlaceable.e, placeable.e);
            return $this$Layout.b0(totalWidth, totalHeight, alignmentLines, new RowLayoutMeasure(firstPlaceable, this.reversed, totalHeight, placeable, firstWidth, spacer));
        }
        int totalHeight = Math.max(firstPlaceable.e - localSecond, placeable.e);
        return $this$Layout.b0(totalWidth, localSecond + totalHeight, alignmentLines, new TwoPlaceableLayout(firstPlaceable, placeable, firstWidth, spacer, localSecond, this.reversed, totalHeight));
    }
}
