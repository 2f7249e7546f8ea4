package graphics;

/** BitmapPainter over a Bitmap (new BitmapImage(bitmap)): a Painter name (s1.b_2). */
public class BitmapImage extends s1.b_2 {
    public BitmapImage(android.graphics.Bitmap a) {
        super(g1.UiBridge.bitmapPainter(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(a)));
    }
}
