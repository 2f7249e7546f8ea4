// androidx.core's font-request failure Runnable: tells the callback the failure reason.
package e4;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

public class i_2 implements Runnable {
    private final Object callback;
    private final int reason;

    public i_2(Object callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (callback instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRequestFailed(reason);
        } else {
            ((ResourcesCompat.FontCallback) callback).onFontRetrievalFailed(reason);
        }
    }
}
