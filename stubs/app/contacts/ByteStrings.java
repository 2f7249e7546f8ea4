// R8-merged: okio.ByteString.Companion (of), the androidx.browser CustomTabsCallback that the TWA
// connection hands its session, and (kind 7, UpdateManifest.PARSER/CODEC) the project's update feed
// codec, which hands on to app.update.UpdateManifestCodec.
package app.contacts;

import androidx.browser.customtabs.CustomTabsCallback;
import app.update.UpdateManifest;
import app.update.UpdateManifestCodec;
import bytes.ByteSource;

public class ByteStrings extends CustomTabsCallback {
    public final int kind;

    public ByteStrings() {
        this(0);
    }

    public ByteStrings(int kind) {
        this.kind = kind;
    }

    public static ByteSource of(byte[] data) {
        return new ByteSource(data.clone());
    }

    /** Kind 7: one update feed entry from its JSON text. */
    public UpdateManifest decode(String text) {
        return UpdateManifestCodec.parse(text);
    }

    /** The same as decode, under the name AppUpdatedReceiver calls (UpdateManifest.CODEC.parse). */
    public UpdateManifest parse(String text) {
        return decode(text);
    }
}
