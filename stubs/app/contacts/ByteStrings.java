// R8-merged: okio.ByteString.Companion (of) and the androidx.browser CustomTabsCallback that the TWA
// connection hands its session.
package app.contacts;

import androidx.browser.customtabs.CustomTabsCallback;
import bytes.ByteSource;

public class ByteStrings extends CustomTabsCallback {
    public ByteStrings() {
    }

    /** The R8 lambda-kind form (UpdateManifest.PARSER is kind 7); the kind selects nothing here. */
    public ByteStrings(int kind) {
    }

    public static ByteSource of(byte[] data) {
        return new ByteSource(data.clone());
    }
}
