// androidx.core.view.AccessibilityDelegateCompat as its in-tree subclasses use it: defaultDelegate is the
// framework delegate it forwards to (private there), and the node info arrives as s3.NodeInfoCompat.
package credential.util;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateBase extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate defaultDelegate = new View.AccessibilityDelegate();

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        onInitializeAccessibilityNodeInfo(host, new s3.NodeInfoCompat(info.unwrap()));
    }

    public void onInitializeAccessibilityNodeInfo(View host, s3.NodeInfoCompat info) {
        defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.wrapped);
    }
}
