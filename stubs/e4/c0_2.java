// emoji2 UnprecomputeTextOnModificationSpannable (package-private there): the spannable emoji spans go into.
package e4;

import android.text.Spannable;
import android.text.SpannableString;

public class c0_2 extends SpannableString {
    public c0_2(Spannable text) {
        super(text);
    }
}
