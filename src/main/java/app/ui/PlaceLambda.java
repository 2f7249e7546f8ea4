/*
 * Layout body that places one measured child at (0, 0) of its layout. Every kind runs the same
 * placement, so kind has no effect on the result.
 */
package app.ui;

import layout.LayoutScope;
import layout.Placeable;

import core.Unit;

import functions.Action1;

import checks.Intrinsics;

public final class PlaceLambda implements u6.Function1 {
    public final Placeable placeable;
    public final int kind;

    public PlaceLambda(Placeable placeable, int kind) {
        super();
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) arg;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
                // The child is neither centred nor offset, so a child smaller than the layout sits
                // at the top-left corner. Unlike ColumnPlacer and PageListLambda, this uses place
                // rather than placeRelative.
                LayoutScope.place(layoutScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                LayoutScope layoutScope2 = (LayoutScope) arg;
                Intrinsics.checkNotNullParameter(layoutScope2, "$this$layout");
                LayoutScope.place(layoutScope2, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                LayoutScope layoutScope4 = (LayoutScope) arg;
                Intrinsics.checkNotNullParameter(layoutScope4, "$this$layout");
                LayoutScope.place(layoutScope4, this.placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                LayoutScope layoutScope3 = (LayoutScope) arg;
                Intrinsics.checkNotNullParameter(layoutScope3, "$this$layout");
                LayoutScope.place(layoutScope3, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
