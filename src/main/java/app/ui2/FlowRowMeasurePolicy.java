/*
 * Measures a two-part layout: a wrapping block of chips on top and content below. measure measures
 * each chip once and hands the placeables to measureRow, which returns the chip offsets and the
 * block height. If the space left below is under spacing, only chips tagged "selected-chip" are
 * kept and laid out again. The content is measured into the remaining height, and ListUpdateAction
 * receives the chips, the content, the offsets and the chip height for placement.
 */
package app.ui2;

import collections.EmptyList;
import collections.HealthSource;
import collections.IterableUtils;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import jvm.Intrinsics;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import app.text.VaultUtilsKt;
import unit.Constraints;
import unit.IntOffset;
import app.vault.util.VaultUtils;

public final class FlowRowMeasurePolicy implements MeasurePolicy, d2.i0_2 {
    /**
     * Least height, in dp, that must remain under the chips. It is converted with roundToPx in
     * measure.
     */
    public final float spacing;

    public FlowRowMeasurePolicy(float spacing) {
        this.spacing = spacing;
    }

    /** The multi-content policy's measure (d2.i0_2, as VaultComponents.TwoSlotLayout holds it): [measure]. */
    @Override
    public final d2.g0_2 e(d2.h0_2 scope, List list, long j) {
        return measure((MeasureScope) scope, list, j);
    }

    /**
     * Places the chips left to right and wraps to a new row when the next one does not fit.
     * Returns the chip offsets and the total height used.
     */
    public static final Pair measureRow(MeasureScope measureScope, int i, int i2, int i3, ArrayList arrayList) {
        // With no chips there is no block at all: the height is 0 and no top or bottom padding is
        // added.
        if (arrayList.isEmpty()) {
            return new Pair(EmptyList.INSTANCE, 0);
        }
        ArrayList arrayList2 = new ArrayList();
        // y starts after a 4 dp top padding. i5 holds the tallest chip in the current row.
        int iRoundToPx = measureScope.roundToPx(4);
        int i4 = 0;
        int i5 = 0;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            Placeable placeable = (Placeable) arrayList.get(index);
            // A wrap happens only when the row already holds a chip. A chip wider than i2
            // therefore still gets a row of its own.
            if (i4 > 0 && i4 + i + placeable.width > i2) {
                iRoundToPx += i5;
                i4 = 0;
                i5 = 0;
            }
            if (i4 > 0) {
                i4 += i;
            }
            long jPackInts = VaultUtils.packInts(i3 + i4, iRoundToPx);
            arrayList2.add(new IntOffset(jPackInts));
            i4 += placeable.width;
            i5 = Math.max(i5, placeable.height);
        }
        // The height is the last row's top, plus its tallest chip, plus 10 dp of bottom padding.
        // At density 1 with a 6 gap, a limit of 100, widths 40, 40 and 30 and height 20: the x
        // values are 0 and 46, then 46+40+6+30 > 100 wraps to y 24 at x 0. The total is 24+20+10 =
        // 54.
        return new Pair(arrayList2, measureScope.roundToPx(10) + (iRoundToPx + i5));
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
        ArrayList arrayList = (ArrayList) list;
        List list2 = (List) arrayList.get(0);
        List list3 = (List) arrayList.get(1);
        // 16 dp padding on each side and a 6 dp gap between chips. The row width is maxWidth minus
        // both side paddings, clamped at 0.
        int iRoundToPx = measureScope.roundToPx(16);
        int iRoundToPx2 = measureScope.roundToPx(6);
        int iMaxWidth = Constraints.maxWidth(j) - (iRoundToPx * 2);
        if (iMaxWidth < 0) {
            iMaxWidth = 0;
        }
        ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(list2));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Measurable measurable = (Measurable) it.next();
            // Each Placeable is kept next to its Measurable. The fallback can then filter by tag
            // and reuse the placeables without measuring any chip a second time.
            arrayList2.add(new Pair(measurable, measurable.measure(VaultUtilsKt.createConstraintsDefault(iMaxWidth, 0, 13))));
        }
        ArrayList arrayList3 = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayList2));
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            arrayList3.add((Placeable) ((Pair) arrayList2.get(i)).getSecond());
        }
        Pair pairMeasureRow = measureRow(measureScope, iRoundToPx2, iMaxWidth, iRoundToPx, arrayList3);
        // When the chips leave too little room for the content below, only the selected chip is kept.
        if (!(Constraints.maxHeight(j) - ((Number) pairMeasureRow.getSecond()).intValue() >= measureScope.roundToPx(this.spacing))) {
            ArrayList arrayList4 = new ArrayList();
            int size2 = arrayList2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Object obj = arrayList2.get(i2);
                if (Intrinsics.areEqual(androidx.compose.ui.layout.a_2.a((Measurable) ((Pair) obj).getFirst()), "selected-chip")) {
                    arrayList4.add(obj);
                }
            }
            ArrayList arrayList5 = new ArrayList(IterableUtils.collectionSizeOrDefault(arrayList4));
            int size3 = arrayList4.size();
            for (int i3 = 0; i3 < size3; i3++) {
                arrayList5.add((Placeable) ((Pair) arrayList4.get(i3)).getSecond());
            }
            // If no chip is tagged, the list is empty and measureRow returns height 0, leaving all
            // the height to the content.
            pairMeasureRow = measureRow(measureScope, iRoundToPx2, iMaxWidth, iRoundToPx, arrayList5);
            arrayList3 = arrayList5;
        }
        List list4 = (List) pairMeasureRow.getFirst();
        int iIntValue = ((Number) pairMeasureRow.getSecond()).intValue();
        // The content gets the height left under the chip block, clamped at 0.
        int iMaxHeight = Constraints.maxHeight(j) - iIntValue;
        if (iMaxHeight < 0) {
            iMaxHeight = 0;
        }
        ArrayList arrayList6 = new ArrayList(IterableUtils.collectionSizeOrDefault(list3));
        Iterator it2 = list3.iterator();
        while (it2.hasNext()) {
            arrayList6.add(((Measurable) it2.next()).measure(Constraints.copy(j, 0, 0, 0, iMaxHeight, 3)));
        }
        // The layout always takes the full maxWidth and maxHeight of the incoming constraints.
        return measureScope.layout(Constraints.maxWidth(j), Constraints.maxHeight(j), HealthSource.INSTANCE, new ListUpdateAction(arrayList3, arrayList6, list4, iIntValue));
    }
}
