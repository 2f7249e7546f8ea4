/*
 * Places two measured children in a layout: the first at x 0 and the second at x spacing +
 * secondOffset. When alignStart is true both sit at y 0; otherwise each is centred in
 * layoutHeight.
 */
package app.ui;

import d2.o0_2;
import d2.p0_2;

public final class RowLayoutMeasure implements u6.c_2 {
    public final p0_2 firstPlaceable;
    public final boolean alignStart;
    public final int layoutHeight;
    public final p0_2 secondPlaceable;
    public final int spacing;
    public final int secondOffset;

    public RowLayoutMeasure(p0_2 firstPlaceable, boolean alignStart, int layoutHeight, p0_2 secondPlaceable, int spacing, int secondOffset) {
        this.firstPlaceable = firstPlaceable;
        this.alignStart = alignStart;
        this.layoutHeight = layoutHeight;
        this.secondPlaceable = secondPlaceable;
        this.spacing = spacing;
        this.secondOffset = secondOffset;
    }

    @Override
    public final Object h(Object object) {
        o0_2 layoutScope = (o0_2) object;
        v6.i_2.e(layoutScope, "$this$layout");
        p0_2 placeable1 = this.firstPlaceable;
        boolean alignLeft = this.alignStart;
        int height = this.layoutHeight;
        // Centring uses integer division, so a height of 49 and a child e of 20 give 14; a child
        // taller than height gets a negative offset, for example 20 and 30 give -5.
        int yOffset1 = (alignLeft ? 0 : (height - placeable1.e) / 2);
        o0_2.d(layoutScope, placeable1, 0, yOffset1);
        int placeable2XOffset = this.spacing + this.secondOffset;
        p0_2 placeable2 = this.secondPlaceable;
        int yOffset2 = !alignLeft ? (height - placeable2.e) / 2 : 0;
        o0_2.d(layoutScope, placeable2, placeable2XOffset, yOffset2);

        return f6.p_2.a;
    }
}
