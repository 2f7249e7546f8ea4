/*
 * Places a popup next to an anchor inside the window. The popup's own padding is left out of its
 * measured size and added back to the final offset.
 */
package app.ui;

public final class PopupPositionProvider implements e3.z_2 {

    public final int padding;

    public final int anchorGap;

    public final int edgeMargin;

    public PopupPositionProvider(a3.b_2 density) {
        v6.i_2.e(density, "density");
        float cornerRadius = DialogSpacing.cornerRadius;
        this.padding = density.F(DialogSpacing.padding);
        this.anchorGap = density.F(DialogSpacing.anchorGap);
        this.edgeMargin = density.F(DialogSpacing.edgeMargin);
    }

    @Override
    public final long a(a3.i_2 anchorBounds, long windowSize, a3.k_2 layoutDirection, long popupSize) {
        v6.i_2.e(anchorBounds, "anchorBounds");
        v6.i_2.e(layoutDirection, "layoutDirection");
        int padding = this.padding;
        int doublePadding = padding * 2;
        // Sizes are unpacked with width in the high 32 bits and height in the low 32; both shrink
        // by the padding on each side.
        int popupWidth = ((int) (popupSize >> 32)) - doublePadding;
        int popupHeight = ((int) (popupSize & 0xffffffffL)) - doublePadding;
        int x = anchorBounds.a;
        int right = anchorBounds.c;
        int centerX = (right - x) / 2 + x;
        int top = anchorBounds.b;
        int bottom = anchorBounds.d;
        int anchorCenterX = (int) (a.a_2.m(centerX, (bottom - top) / 2 + top) >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // Align with the anchor's right edge when the anchor lies in the right half of the window
        if (anchorCenterX > windowWidth / 2) {
            // For example, in a 1080-wide window an anchor from 700 to 900 has its center at 800 >
            // 540, so with popupWidth 300, x becomes 900 - 300 = 600.
            x = right - popupWidth;
        }
        int anchorGap = this.anchorGap;
        int y = bottom + anchorGap;
        int edgeMargin = this.edgeMargin;
        int maxBottom = ((int) (windowSize & 0xffffffffL)) - edgeMargin;
        // Open above the anchor when there is no room below it
        if (y + popupHeight > maxBottom) {
            y = top - anchorGap - popupHeight;
        }
        int maxX = windowWidth - edgeMargin - popupWidth;
        if (x > maxX) {
            x = maxX;
        }
        // The left clamp runs after the right clamp, so a popup wider than the space between the
        // margins starts at edgeMargin; y likewise ends no higher than edgeMargin.
        if (x < edgeMargin) {
            x = edgeMargin;
        }
        int maxY = maxBottom - popupHeight;
        if (y > maxY) {
            y = maxY;
        }
        return a.a_2.m(x - padding, (y >= edgeMargin ? y : edgeMargin) - padding);
    }
}
