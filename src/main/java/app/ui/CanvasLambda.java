/*
 * Draws a horizontal bar on a canvas: a full-width track line, then a shorter indicator line
 * placed by the current AnimatedFloat value. Both lines sit at half the canvas height and use the
 * whole canvas height as stroke width. The indicator is drawn inside a save and clip block that a
 * finally step always closes through StringFormat.restore.
 */
package app.ui;

import app.alerts.StringFormat;
import app.drawing.CanvasScope;
import app.geometry.Sizes;
import app.paint.PaintContext;
import app.runtime.AnimatedFloat;
import support.AlertStoreFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasLambda implements u6.Function1 {

    public final long trackColor;

    public final AnimatedFloat progress;

    public final long indicatorColor;

    public CanvasLambda(long trackColor, AnimatedFloat progress, long indicatorColor) {
        this.trackColor = trackColor;
        this.progress = progress;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope drawScope = (CanvasScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The stroke width equals the canvas height. Half of it insets both track endpoints from
        // the left and right edges.
        float fHeight = Sizes.height(drawScope.size());
        float centerY = Sizes.height(drawScope.size()) / 2;
        float halfStroke = fHeight / 2;
        long start = AlertStoreFactory.packOffset(halfStroke, centerY);
        long end = AlertStoreFactory.packOffset(Sizes.width(drawScope.size()) - halfStroke, centerY);
        CanvasScope.drawLine(drawScope, this.trackColor, start, end, fHeight, 1, 480);
        // The indicator is a third of the width. On a 300-wide canvas the segment is 100. At
        // progress 0.5 the head is (300 + 100) * 0.5 = 200, so the line runs from 100 plus half
        // the stroke to 200 minus half the stroke.
        float segment = Sizes.width(drawScope.size()) / 3;
        float fProgress = this.progress.value();
        // the moving segment starts left of the track and leaves it on the right
        float head = (Sizes.width(drawScope.size()) + segment) * fProgress;
        float clipRight = Sizes.width(drawScope.size());
        float clipBottom = Sizes.height(drawScope.size());
        PaintContext context = drawScope.drawContext();
        // The size is read before the canvas is saved so the finally block can pass it back to
        // StringFormat.restore.
        long savedSize = context.getSize();
        context.getCanvas().save();
        try {
            // Clipping to the canvas bounds hides whatever part of the segment lies outside at the
            // start and end of the sweep.
            g1.UiBridge.clipRect(context.getCanvas(), 0.0F, 0.0F, clipRight, clipBottom, 1);
            CanvasScope.drawLine(drawScope, this.indicatorColor, AlertStoreFactory.packOffset(head - segment + halfStroke, centerY), AlertStoreFactory.packOffset(head - halfStroke, centerY), fHeight, 1, 480);
        } finally {
            StringFormat.restore(context, savedSize);
        }
        return Unit.INSTANCE;
    }
}
