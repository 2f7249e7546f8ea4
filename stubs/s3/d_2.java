// androidx.core.view.accessibility.AccessibilityNodeInfoCompat.
package s3;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

@SuppressWarnings("deprecation")
public class d_2 extends AccessibilityNodeInfoCompat {
    public d_2(AccessibilityNodeInfo info) {
        super(info);
    }
}
