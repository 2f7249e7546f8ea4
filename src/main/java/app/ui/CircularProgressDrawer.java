/*
 * Draws two arcs with drawScope.H inside one square. The first is a full 360-degree arc using the
 * long in thickness. The second uses the long in start, begins at -90 degrees and covers the share
 * of a turn set by threshold.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CircularProgressDrawer implements u6.Function1 {
    public final float strokeWidth;
    public final long thickness;
    public final long start;
    public final float threshold;

    public CircularProgressDrawer(float f, long j, long j2, float f2) {
        this.strokeWidth = f;
        this.thickness = j;
        this.start = j2;
        this.threshold = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        p1.d_2 drawScope = (p1.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float strokePx = drawScope.v(this.strokeWidth);
        float halfStroke = strokePx / 2.0f;
        // Both arcs sit in a square offset by half the stroke and shrunk by one full stroke: an
        // extent of 100 with strokePx 8 gives a 92 by 92 square at (4, 4).
        float arcSize = m1.f_2.c(drawScope.e()) - strokePx;
        long topLeft = f.f_2.d(halfStroke, halfStroke);
        long size = f.f_2.e(arcSize, arcSize);
        p1.h_2 stroke = new p1.h_2(strokePx, 0.0f, 0, 0, 30);
        // full background ring
        drawScope.H(this.thickness, 0.0f, 360.0f, topLeft, size, stroke);
        // The threshold goes through d7.g_2.w with bounds 0 and 1 before scaling, so a result of
        // 0.25 gives a 90-degree sweep.
        float sweep = d7.g_2.w(this.threshold, 0.0f, 1.0f) * 360.0f;
        long topLeft2 = f.f_2.d(halfStroke, halfStroke);
        long size2 = f.f_2.e(arcSize, arcSize);
        p1.h_2 stroke2 = new p1.h_2(strokePx, 0.0f, 1, 0, 26);
        // progress arc starting at the top
        drawScope.H(this.start, -90.0f, sweep, topLeft2, size2, stroke2);
        return Unit.INSTANCE;
    }
}
