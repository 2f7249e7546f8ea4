// emoji2's emoji span (TypefaceEmojiSpan takes the real rasterizer): marks an emoji's range, drawing as is.
package e4;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class a0_2 extends CharacterStyle {
    public final z_2 a;

    public a0_2(z_2 rasterizer) {
        a = rasterizer;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
