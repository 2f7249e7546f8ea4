package graphics;

/** ImageBitmap: a name of n1.h_2. */
public class BitmapPainter extends n1.h_2 {
    public BitmapPainter(android.graphics.Bitmap a) {
        super(a);
    }
}
