// androidx.compose.ui.text.ParagraphIntrinsicInfo (internal in the library) under its R8 name: a paragraph's
// intrinsics a with its start b and end c in the whole text. Used by androidx.lifecycle.t0_2.
package o2;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class q_2 {
    public final ParagraphIntrinsics a;
    public final int b;
    public final int c;

    public q_2(ParagraphIntrinsics intrinsics, int start, int end) {
        a = intrinsics;
        b = start;
        c = end;
    }
}
