/*
 * Placement step that puts one placeable at the origin and the other at x = leftPadding +
 * topPadding, y = first plus an optional centring shift. TwoColumnMeasurePolicy passes its first
 * child first, so secondPlaceable here holds that first child and firstPlaceable the second.
 */
package app.ui;

public final class TwoPlaceableLayout implements u6.c_2 {
    public final boolean centerVertically;
    public final int first;
    public final d2.p0_2 firstPlaceable;
    public final int leftPadding;
    public final d2.p0_2 secondPlaceable;
    public final int topPadding;
    public final int height;

    public TwoPlaceableLayout(d2.p0_2 placeable, d2.p0_2 placeable2, int i, int i2, int i3, boolean z, int i4) {
        this.secondPlaceable = placeable;
        this.firstPlaceable = placeable2;
        this.leftPadding = i;
        this.topPadding = i2;
        this.first = i3;
        this.centerVertically = z;
        this.height = i4;
    }

    @Override
    public final Object h(Object obj) {
        d2.o0_2 $this$layout = (d2.o0_2) obj;
        v6.i_2.e($this$layout, "$this$layout");
        d2.o0_2.d($this$layout, this.secondPlaceable, 0, 0);
        // With the values TwoColumnMeasurePolicy passes (first width, then spacer), x lands just
        // past the spacer, e.g. 230 + 10 = 240.
        int xPosition = this.leftPadding + this.topPadding;
        // When the flag is false, the placeable is centred within the row height
        d2.o0_2.d($this$layout, this.firstPlaceable, xPosition, this.first + (this.centerVertically ? 0 : (this.height - this.firstPlaceable.e) / 2));
        return f6.p_2.a;
    }
}
