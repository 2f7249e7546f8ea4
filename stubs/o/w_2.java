// R8-merged: androidx.core ResourcesCompat.FontCallback (a = callbackFailAsync on the main thread) and a
// text word iterator (e = its BreakIterator, b = the offset check; its bounds are not known here).
package o;

import androidx.core.content.res.ResourcesCompat;

public abstract class w_2 extends ResourcesCompat.FontCallback {
    public Object e;

    public final void a(int reason) {
        callbackFailAsync(reason, null);
    }

    public void b(int offset) {
    }
}
