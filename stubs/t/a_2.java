// androidx.autofill.inline.v1.InlineSuggestionUi.Content.Builder's slice steps: k = addIcon, l = addText,
// j = addAction; i = the version check (nothing to do on API 30+).
package t;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.graphics.drawable.Icon;
import java.util.List;

public final class a_2 {
    public static void i() {
    }

    public static void j(Slice.Builder b, PendingIntent action, Slice slice) {
        b.addAction(action, slice, null);
    }

    public static void k(Slice.Builder b, Icon icon, List<String> hints) {
        b.addIcon(icon, null, hints);
    }

    public static void l(Slice.Builder b, CharSequence text, List<String> hints) {
        b.addText(text, null, hints);
    }
}
