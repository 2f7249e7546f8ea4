package o2;

import androidx.compose.ui.text.PlatformTextStyle;

/** PlatformTextStyle (R8 name; new w_2(includeFontPadding)). */
public final class w_2 {
    public final PlatformTextStyle s;

    public w_2(boolean includeFontPadding) {
        s = new PlatformTextStyle(includeFontPadding);
    }
}
