/*
 * Reports a NestedScrollView to accessibility services as a ScrollView. Events carry the scroll
 * position and range. Node info offers the backward actions only when the view is scrolled down,
 * and the forward actions only when more content lies below. Scroll actions move the view by one
 * visible page, clamped to the scroll range, and succeed only if the position actually changes.
 */
package app.scroll;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import credential.util.AccessibilityDelegateBase;

import s3.AccessibilityActions;
import s3.NodeInfoCompat;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override // credential.util.AccessibilityDelegateBase
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        NestedScrollView scrollView = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        int scrollRange = scrollView.getScrollRange();
        // The view counts as scrollable only when its content is taller than the view, that is,
        // when the range is above 0.
        event.setScrollable(scrollRange > 0);
        event.setScrollX(scrollView.getScrollX());
        event.setScrollY(scrollView.getScrollY());
        event.setMaxScrollX(scrollView.getScrollX());
        event.setMaxScrollY(scrollRange);
    }

    @Override // credential.util.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.wrapped;
        this.defaultDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        NestedScrollView scrollView = (NestedScrollView) host;
        info.setClassName(ScrollView.class.getName());
        if (scrollView.isEnabled()) {
            int scrollRange = scrollView.getScrollRange();
            // A disabled view, or one with nothing to scroll, gets no scroll actions and is not
            // marked scrollable.
            if (scrollRange > 0) {
                accessibilityNodeInfo.setScrollable(true);
                if (scrollView.getScrollY() > 0) {
                    info.addAction(AccessibilityActions.SCROLL_UP);
                    info.addAction(AccessibilityActions.SCROLL_BACKWARD);
                }
                if (scrollView.getScrollY() < scrollRange) {
                    info.addAction(AccessibilityActions.SCROLL_DOWN);
                    info.addAction(AccessibilityActions.SCROLL_FORWARD);
                }
            }
        }
    }

    @Override // credential.util.AccessibilityDelegateBase
    public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        // The base delegate handles the action first. Only actions it leaves unhandled are treated
        // as scroll requests here.
        if (super.performAccessibilityAction(host, action, arguments)) {
            return true;
        }
        NestedScrollView scrollView = (NestedScrollView) host;
        if (!scrollView.isEnabled()) {
            return false;
        }
        int height = scrollView.getHeight();
        Rect tempRect = new Rect();
        // The visible rectangle gives the page height only when the view has no transform.
        // Otherwise the full view height is used.
        boolean hasRect = scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(tempRect);
        if (hasRect) {
            height = tempRect.height();
        }
        switch (action) {
            // 4096 is AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, handled the same as the
            // scroll-down action id.
            case 4096:
            case android.R.id.accessibilityActionScrollDown:
                int targetHeight = (height - scrollView.getPaddingBottom()) - scrollView.getPaddingTop();
                // Example: a height of 800 with 16 px padding at top and bottom gives a 768 px
                // page. From scrollY 100 with a range of 500, the target is min(868, 500) = 500, a
                // move of 400.
                int newScrollY = Math.min(scrollView.getScrollY() + targetHeight, scrollView.getScrollRange());
                // Already at the end, so nothing moves and false tells the service the action did
                // nothing.
                if (newScrollY == scrollView.getScrollY()) {
                    return false;
                }
                // Both offsets are relative to the current position: x is pulled back to 0 and y
                // moved to the target.
                scrollView.t(0 - scrollView.getScrollX(), newScrollY - scrollView.getScrollY(), true);
                return true;
            // 8192 is AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, handled the same as the
            // scroll-up action id.
            case 8192:
            case android.R.id.accessibilityActionScrollUp:
                int targetBelow = (height - scrollView.getPaddingBottom()) - scrollView.getPaddingTop();
                int newScrollY2 = Math.max(scrollView.getScrollY() - targetBelow, 0);
                if (newScrollY2 == scrollView.getScrollY()) {
                    return false;
                }
                scrollView.t(0 - scrollView.getScrollX(), newScrollY2 - scrollView.getScrollY(), true);
                return true;
            default:
                return false;
        }
    }
}
