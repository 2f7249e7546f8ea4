// androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat constants.
package s3;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public final class AccessibilityActions {
    public static final AccessibilityActionCompat SCROLL_UP = AccessibilityActionCompat.ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat SCROLL_DOWN = AccessibilityActionCompat.ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD = AccessibilityActionCompat.ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_BACKWARD = AccessibilityActionCompat.ACTION_SCROLL_BACKWARD;
}
