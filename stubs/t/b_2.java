// androidx.autofill.inline.v1.InlineSuggestionUi.Content.Builder's fields (private in the library):
// a slice builder, b attribution, c start icon, d title, e subtitle, f content description.
package t;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.graphics.drawable.Icon;
import android.net.Uri;

public class b_2 {
    public final Slice.Builder a = new Slice.Builder(Uri.parse("inline.slice"),
            new SliceSpec("androidx.autofill.inline.ui.version:v1", 1));
    public PendingIntent b;
    public Icon c;
    public CharSequence d;
    public CharSequence e;
    public String f;

    public b_2(PendingIntent attribution) {
        b = attribution;
    }
}
