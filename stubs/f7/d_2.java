// R8-merged Runnable of androidx.core's font callbacks (kind 3): hands the typeface to the
// FontsContractCompat.FontRequestCallback or ResourcesCompat.FontCallback.
package f7;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

public class d_2 implements Runnable {
    private final Object callback;
    private final Object value;

    /**
     * kind is ignored, so only the success calls onTypefaceRetrieved or onFontRetrieved ever run,
     * never androidx's failure callbacks.
     */
    public d_2(Object callback, int kind, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        if (callback instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRetrieved((Typeface) value);
        } else {
            ((ResourcesCompat.FontCallback) callback).onFontRetrieved((Typeface) value);
        }
    }
}
