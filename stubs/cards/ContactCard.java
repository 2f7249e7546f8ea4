// androidx.browser.trusted.TrustedWebActivityIntentBuilder as the TWA launcher's callers pass it
// (shares launcher.LaunchSettings).
package cards;

import android.net.Uri;

public class ContactCard extends launcher.LaunchSettings {
    public ContactCard(Uri uri) {
        super(uri);
    }
}
