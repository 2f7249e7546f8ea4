/*
 * Renders one page of a PDF as a lazy list item. The page bitmap is drawn and stored in the
 * composition, and redrawn only when the index or target width changes. The renderer is shared by
 * all items, so drawing holds a lock on it. If opening or drawing fails, null is stored and the
 * item shows nothing.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import androidx.compose.foundation.layout.SizeKt;
import app.alerts.StringFormat;
import checks.Intrinsics;
import core.Unit;
import credential.util.CredentialHelpers;
import functions.Action4;
import graphics.BitmapImage;
import lazy.ItemScope;
import state.Composer;
import state.ComposerEmpty;
import ui.ModifierCompanion;
import app.text.VaultUtilsKt;

public final class PdfPageItem implements Action4 {
    /**
     * Target bitmap width in pixels. The bitmap height is derived from it and the page's aspect
     * ratio.
     */
    public final int widthPx;
    public final PdfRenderer renderer;

    public PdfPageItem(int widthPx, PdfRenderer renderer) {
        this.widthPx = widthPx;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // If the caller did not say whether index changed, it is compared with the last pass and
        // the result is recorded in the changed bits: 32 means changed, 16 means same.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1927024052);
            // The stored bitmap is stale when either the index or the width differs from the last
            // pass.
            boolean invalid = (changed & 0x70) == 32 | composer.changed(this.widthPx);
            PdfRenderer renderer = this.renderer;
            int widthPx = this.widthPx;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerEmpty.VALUE) {
                try {
                    // The renderer handles one page at a time.
                    synchronized (renderer) {
                        PdfRenderer.Page page = renderer.openPage(index);
                        // The width is widened to long so that multiplying it by the page height
                        // cannot overflow int.
                        long width = widthPx;
                        Bitmap bitmap;
                        // Example: a width of 1080 and a 612×792 page give 1080*792/612, truncated
                        // to 1397 rows. A zero-width page divides by 1 instead of 0. A very tall
                        // page is capped at 8640 rows, which is 8 × 1080.
                        try {
                            // Page height scaled to the target width, at least 1 and at most 8 widths.
                            bitmap = Bitmap.createBitmap(widthPx,
                                    VaultUtilsKt.coerceIn((int) (width * page.getHeight() / Math.max(page.getWidth(), 1)), 1, widthPx * 8),
                                    Bitmap.Config.ARGB_8888);
                            // The bitmap is filled with opaque white (-1 has all ARGB bits set) so
                            // that areas the page leaves unpainted are white rather than
                            // transparent.
                            bitmap.eraseColor(-1);
                            // Mode 1 is PdfRenderer's display render mode.
                            page.render(bitmap, null, null, 1);
                        } catch (Throwable t) {
                            // On failure the page is closed and the original exception is rethrown
                            // to the outer handler.
                            try {
                                throw t;
                            } finally {
                                CredentialHelpers.closeFinally(page, t);
                            }
                        }
                        // Closing the page while still inside the lock frees the renderer for the
                        // next item.
                        CredentialHelpers.closeFinally(page, null);
                        cached = bitmap;
                    }
                } catch (Throwable t) {
                    // Any failure, including an index outside the document, stores null. The item
                    // then draws nothing until index or width changes.
                    cached = null;
                }
                composer.updateRememberedValue(cached);
            }
            Bitmap bitmap = (Bitmap) cached;
            composer.end(false);
            if (bitmap != null) {
                // The content description is "Page " plus the one-based number, so index 0 is read
                // out as "Page 1".
                VaultUtilsKt.image(new BitmapImage(bitmap), StringFormat.concat("Page ", index + 1),
                        g1.o_2.of(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F)), null, u0.o_2.of(composer), 384);
            }
        }
        return Unit.INSTANCE;
    }
}
