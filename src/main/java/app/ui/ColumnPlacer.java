/*
 * Places a row of already-measured children inside a layout block. Each child goes to the right of
 * the previous one, and each is centred vertically within height.
 */
package app.ui;

import layout.LayoutScope;
import layout.Placeable;

import core.Unit;

import java.util.ArrayList;

import functions.Action1;

import checks.Intrinsics;

public final class ColumnPlacer implements u6.Function1 {
    public final int contentWidth;
    public final int height;
    public final ArrayList placeables;
    public final int spacing;
    public final int width;

    public ColumnPlacer(int width, int contentWidth, ArrayList placeables, int height, int spacing) {
        this.width = width;
        this.contentWidth = contentWidth;
        this.placeables = placeables;
        this.height = height;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object receiver) {
        LayoutScope layoutScope = (LayoutScope) receiver;
        Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
        // Children are laid out side by side, starting where the content ends at the right edge
        int x = this.width - this.contentWidth;
        ArrayList placeableList = this.placeables;
        int rowHeight = this.height;
        int size = placeableList.size();
        for (int index = 0; index < size; index++) {
            Object element = placeableList.get(index);
            Placeable placeable = (Placeable) element;
            // Vertical centring example: a 20 px child in a 48 px row gets y = (48 - 20) / 2 = 14.
            // Integer division drops an odd pixel, and a child taller than height gets a negative
            // y.
            LayoutScope.placeRelative(layoutScope, placeable, x, (rowHeight - placeable.height) / 2);
            // With width 300 and contentWidth 120 the first child starts at x = 180. A 40 px child
            // plus spacing 8 moves the next one to 228.
            x += placeable.width + this.spacing;
        }
        return Unit.INSTANCE;
    }
}
