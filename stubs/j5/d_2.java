// com.google.zxing.common.GlobalHistogramBinarizer (HybridBinarizer) with the fields its in-tree copy reads (private there):
// a = source, b = luminances, c = histogram buckets, d = the cached matrix.
package j5;

import com.google.zxing.common.GlobalHistogramBinarizer;

public class d_2 extends GlobalHistogramBinarizer {
    public final i5.e_2 a;
    public byte[] b = new byte[0];
    public final int[] c = new int[32];
    public a_2 d;

    public d_2(i5.e_2 source) {
        super(source);
        a = source;
    }
}
