/*
 * Measure policies for two layouts, chosen by classId. BoxPolicy lays out only the first child: at
 * its measured size, or as an empty 0 by 0 layout when the child's intrinsic width cannot fit.
 * FlowPolicy puts all children in one row at their intrinsic widths, separated by
 * DialogDimens.spacing, when the total fits the maximum width. Otherwise it stacks them at full
 * width with the same spacing between them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import checks.Intrinsics;
import collections.CollectionsOverflow;
import collections.EmptyMap;
import collections.IterableUtils;
import collections.ListFunctions;
import measure.ItemState;
import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;
import app.text.VaultUtilsKt;
import units.ConstraintsUtils;

public final class LayoutMeasurePolicy implements ItemState {
    public final int classId;
    public static final LayoutMeasurePolicy BoxPolicy = new LayoutMeasurePolicy(0);
    public static final LayoutMeasurePolicy FlowPolicy = new LayoutMeasurePolicy(1);
    /**
     * Another name for the same instance as BoxPolicy.
     */
    public static final LayoutMeasurePolicy boxPolicy = BoxPolicy;

    public LayoutMeasurePolicy(int i) {
        this.classId = i;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long j) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkParameter(measureScope, "$this$Layout");
                Intrinsics.checkParameter(measurables, "measurables");
                Measurable measurable = (Measurable) ListFunctions.first(measurables);
                // The intrinsic width is taken at the maximum height; for example, 300 against a
                // maximum width of 280 gives the empty layout.
                boolean tooWide = measurable.intrinsicWidth(ConstraintsUtils.maxHeight(j)) > ConstraintsUtils.maxWidth(j);
                java.util.Map emptyMap = EmptyMap.INSTANCE;
                if (tooWide) {
                    return measureScope.layout(0, 0, emptyMap, new MappingLambda(4));
                }
                Placeable placeable = measurable.measure(ConstraintsUtils.copy(j, 0, 0, 0, 0, 14));
                return measureScope.layout(placeable.width, placeable.height, emptyMap, new PlaceLambda(placeable, 0));
            default:
                Intrinsics.checkParameter(measureScope, "$this$Layout");
                Intrinsics.checkParameter(measurables, "measurables");
                int px = measureScope.toPx(DialogDimens.spacing);
                ArrayList widths = new ArrayList(IterableUtils.sizeOrDefault(measurables));
                Iterator it = measurables.iterator();
                while (it.hasNext()) {
                    // Intrinsic widths are measured with unlimited height, once per child, and
                    // reused both for the fit test and for measuring.
                    widths.add(Integer.valueOf(((Measurable) it.next()).intrinsicWidth(Integer.MAX_VALUE)));
                }
                int i = 0;
                Iterator widthIterator = widths.iterator();
                while (widthIterator.hasNext()) {
                    i += ((Number) widthIterator.next()).intValue();
                }
                // Row width is the sum of the intrinsic widths plus one gap fewer than the number
                // of children: widths 40, 50 and 60 with an 8 px gap give 150 + 2 * 8 = 166.
                int size = ((widths.size() - 1) * px) + i;
                if (size <= ConstraintsUtils.maxWidth(j)) {
                    ArrayList placeables = new ArrayList(IterableUtils.sizeOrDefault(measurables));
                    Iterator measurableIterator = measurables.iterator();
                    int index = 0;
                    while (measurableIterator.hasNext()) {
                        Object next = measurableIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            // The index check guards against int overflow for more than
                            // Integer.MAX_VALUE children.
                            CollectionsOverflow.throwIndexOverflow();
                            throw null;
                        }
                        int width = ((Number) widths.get(index)).intValue();
                        if (width < 0) {
                            VaultUtilsKt.failRequirement("width(" + width + ") must be >= 0");
                            throw null;
                        }
                        // Each child is measured at exactly its intrinsic width, with unbounded
                        // height.
                        Placeable measure = ((Measurable) next).measure(VaultUtilsKt.createConstraints(width, width, 0, Integer.MAX_VALUE));
                        placeables.add(measure);
                        index = nextIndex;
                    }
                    Iterator placeableIterator = placeables.iterator();
                    // With no children, the row path is taken (size is minus one gap) and this
                    // throws NoSuchElementException.
                    if (!placeableIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int maxHeight = ((Placeable) placeableIterator.next()).height;
                    while (placeableIterator.hasNext()) {
                        int height = ((Placeable) placeableIterator.next()).height;
                        if (maxHeight < height) {
                            maxHeight = height;
                        }
                    }
                    // The row is at least as wide as the minimum width, and its height is that of
                    // the tallest child.
                    int max = Math.max(size, ConstraintsUtils.minWidth(j));
                    return measureScope.layout(max, maxHeight, EmptyMap.INSTANCE, new ColumnPlacer(max, size, placeables, maxHeight, px));
                }
                ArrayList stacked = new ArrayList(IterableUtils.sizeOrDefault(measurables));
                Iterator stackIterator = measurables.iterator();
                while (stackIterator.hasNext()) {
                    Measurable stackMeasurable = (Measurable) stackIterator.next();
                    // In the stacked path, every child gets exactly the maximum width and
                    // unbounded height.
                    int maxWidth = ConstraintsUtils.maxWidth(j);
                    if (maxWidth < 0) {
                        VaultUtilsKt.failRequirement("width(" + maxWidth + ") must be >= 0");
                        throw null;
                    }
                    stacked.add(stackMeasurable.measure(VaultUtilsKt.createConstraints(maxWidth, maxWidth, 0, Integer.MAX_VALUE)));
                }
                int totalHeight = 0;
                Iterator stackedIterator = stacked.iterator();
                while (stackedIterator.hasNext()) {
                    totalHeight += ((Placeable) stackedIterator.next()).height;
                }
                // Height is the sum of child heights plus the gaps: heights 20, 20 and 20 with 8
                // px gaps give 60 + 16 = 76.
                return measureScope.layout(ConstraintsUtils.maxWidth(j), totalHeight + ((stacked.size() - 1) * px), EmptyMap.INSTANCE, new PageListLambda(px, 0, stacked));
        }
    }
}
