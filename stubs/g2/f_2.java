package g2;

import androidx.compose.ui.platform.AccessibilityManager;

/** AccessibilityManager (R8 name; the value of g2.o1_2.a); Box carries the real one. */
public interface f_2 extends AccessibilityManager {
    final class Box implements f_2 {
        final AccessibilityManager m;

        Box(AccessibilityManager m) {
            this.m = m;
        }

        public long calculateRecommendedTimeoutMillis(long originalTimeoutMillis, boolean containsIcons, boolean containsText, boolean containsControls) {
            return m.calculateRecommendedTimeoutMillis(originalTimeoutMillis, containsIcons, containsText, containsControls);
        }

        public boolean equals(Object o) {
            return o instanceof Box && ((Box) o).m.equals(m);
        }

        public int hashCode() {
            return m.hashCode();
        }
    }

    static f_2 of(AccessibilityManager m) {
        return m == null ? null : new Box(m);
    }
}
