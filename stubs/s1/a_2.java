package s1;

/** BitmapPainter (R8 name; new a_2(image, packed size)). */
public class a_2 extends b_2 {
    public a_2(n1.h_2 image, long size) {
        super(g1.UiBridge.bitmapPainter(image.i, size));
    }
}
