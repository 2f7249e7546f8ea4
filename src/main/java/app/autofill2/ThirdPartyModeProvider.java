/*
 * Provides a singleton and the browser's content URI for autofill third-party mode, parsed once
 * when the class is initialized.
 */
package app.autofill2;

import android.net.Uri;

public final class ThirdPartyModeProvider {
    public static final ThirdPartyModeProvider INSTANCE = new ThirdPartyModeProvider();
    public static final Uri CONTENT_URI;

    static {
        Uri parse = Uri.parse("content://com.android.chrome.AutofillThirdPartyModeContentProvider/autofill_third_party_mode");
        v6.i_2.d(parse, "parse(...)");
        CONTENT_URI = parse;
    }
}
