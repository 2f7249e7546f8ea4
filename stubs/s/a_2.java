// androidx.autofill.inline.UiVersions.Content: a = its slice (the real constructor is not public).
package s;

import android.app.slice.Slice;

public abstract class a_2 {
    public final Slice a;

    protected a_2(Slice slice) {
        a = slice;
    }
}
