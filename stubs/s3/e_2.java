// androidx.core AccessibilityNodeProviderCompat's framework provider; its owner (ContentWrapper kind 5)
// is never made, so this is the smallest stand-in.
package s3;

import android.view.accessibility.AccessibilityNodeProvider;

public class e_2 extends AccessibilityNodeProvider {
    public e_2(Object owner) {
    }
}
