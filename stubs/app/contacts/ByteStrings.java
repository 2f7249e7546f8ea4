// R8-merged: okio.ByteString.Companion (of) and the androidx.browser CustomTabsCallback that the TWA
// connection hands its session.
package app.contacts;

import androidx.browser.customtabs.CustomTabsCallback;
import bytes.ByteSource;

public class ByteStrings extends CustomTabsCallback {
    public static ByteSource of(byte[] data) {
        return new ByteSource(data.clone());
    }
}
