/*
 * Layout and lazy-list bodies chosen by kind. Kind 0 stacks a list of measured children from top
 * to bottom at x = 0, with spacing pixels between them. Any other kind treats content as a
 * PdfRenderer and adds one lazy item per page, each drawn by a PdfPageItem built from spacing and
 * the renderer. ScreenContentLambda builds this kind with the view width in pixels as spacing.
 */
package app.ui;

import android.graphics.pdf.PdfRenderer;

import java.util.ArrayList;

import app.ui2.PdfPageItem;
import app.collections.ItemsLambda;

import layout.LayoutScope;
import layout.Placeable;

import core.Unit;

import lazy.LazyListScope;
import lazy.LazyItemKeys;

import functions.Action1;

import checks.Intrinsics;

public final class PageListLambda implements u6.Function1 {
    public final Object content;
    public final int kind;
    public final int spacing;

    public PageListLambda(int spacing, int kind, Object content) {
        super();
        this.kind = kind;
        this.content = content;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                ArrayList placeables = (ArrayList) content;
                LayoutScope scope = (LayoutScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                int height = 0;
                int size = placeables.size();
                int x = 0;
                int i = 0;
                while (i < size) {
                    Placeable placeable = (Placeable) placeables.get(i++);
                    LayoutScope.placeRelative(scope, placeable, x, height);
                    // height is the running y position. For example, children 100, 50 and 30 px
                    // tall with spacing 8 land at y = 0, 108 and 166.
                    height += placeable.height + this.spacing;
                }
                return Unit.INSTANCE;
            default:
                PdfRenderer renderer = (PdfRenderer) content;
                LazyListScope lazyListScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                int pageCount = renderer.getPageCount();
                ItemsLambda items = new ItemsLambda(1045632816, new PdfPageItem(spacing, renderer), true);
                final Object contentType = LazyItemKeys.defaultContentType;
                // The key argument is null, so items are identified by position, and all pages
                // share the default content type.
                lazyListScope.items(pageCount, null, contentType, items);
                return Unit.INSTANCE;
        }
    }
}
