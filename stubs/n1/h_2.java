package n1;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** ImageBitmap (R8 name, AndroidImageBitmap): boxes the real image i over the Bitmap a; graphics.BitmapImage/BitmapPainter extend it. */
public class h_2 {
    public final Bitmap a;
    public final ImageBitmap i;

    public h_2(Bitmap a) {
        this.a = a;
        i = AndroidImageBitmap_androidKt.asImageBitmap(a);
    }
}
