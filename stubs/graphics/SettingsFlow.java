package graphics;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ImageVector: the root of the ImageVector names (a class chain ending in t1.f_2) over the real, final ImageVector v. */
public class SettingsFlow {
    public final ImageVector v;

    public SettingsFlow(ImageVector v) {
        this.v = v;
    }

    public boolean equals(Object o) {
        return o instanceof SettingsFlow && ((SettingsFlow) o).v.equals(v);
    }

    public int hashCode() {
        return v.hashCode();
    }
}
