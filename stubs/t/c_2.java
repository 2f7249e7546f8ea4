// androidx.autofill.inline.v1.InlineSuggestionUi.Content (shares s.a_2).
package t;

import android.app.slice.Slice;

public class c_2 extends s.a_2 {
    public c_2(Slice slice) {
        super(slice);
    }
}
