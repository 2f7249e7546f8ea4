// androidx.core.provider.FontsContractCompat's TypefaceResult: a = typeface, b = status.
package o3;

import android.graphics.Typeface;

public class f_2 {
    public final Typeface a;
    public final int b;

    public f_2(Typeface typeface, int status) {
        a = typeface;
        b = status;
    }
}
