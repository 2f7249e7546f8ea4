// androidx.core.view.accessibility.AccessibilityNodeInfoCompat (shares s3.d_2); wrapped = unwrap().
package s3;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoCompat extends d_2 {
    public final AccessibilityNodeInfo wrapped;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        super(info);
        wrapped = info;
    }
}
