// androidx.core.graphics.Insets (final): d = toCompatInsets, held here so the code's casts hold.
package k3;

import androidx.core.graphics.Insets;

public final class c_2 {
    public final Insets insets;

    private c_2(Insets insets) {
        this.insets = insets;
    }

    public static c_2 d(android.graphics.Insets insets) {
        return new c_2(Insets.toCompatInsets(insets));
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
