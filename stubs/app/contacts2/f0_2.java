// androidx.browser.customtabs.CustomTabsIntent under its R8 name: a = intent, b = startAnimationBundle.
package app.contacts2;

import android.content.Intent;
import android.os.Bundle;

public class f0_2 {
    public final Intent a;
    public final Bundle b;

    public f0_2(Intent intent, Bundle startAnimationBundle) {
        a = intent;
        b = startAnimationBundle;
    }
}
