package graphics;

/** ImageBitmap: a name of n1.h_2. */
public class BitmapImage extends n1.h_2 {
    public BitmapImage(android.graphics.Bitmap a) {
        super(a);
    }
}
