// R8 API outlines (API 28) of android.app.slice: c = a child Slice.Builder; t/B/D = SliceItem getters.
package r3;

import android.app.slice.Slice;
import android.app.slice.SliceItem;

public final class u0_2 {
    public static Slice.Builder c(Slice.Builder parent) {
        return new Slice.Builder(parent);
    }

    public static Object t(SliceItem item) {
        return item.getIcon();
    }

    public static Object B(SliceItem item) {
        return item.getAction();
    }

    public static Object D(SliceItem item) {
        return item.getText();
    }
}
