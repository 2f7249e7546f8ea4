// emoji2 DefaultGlyphChecker (package-private there): a = its paint, b = its per-thread builder.
package e4;

import android.text.TextPaint;

public class d_2 implements g_2 {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();
    public final TextPaint a = new TextPaint();

    public d_2() {
        a.setTextSize(10);
    }

    @Override
    public boolean hasGlyph(CharSequence text, int start, int end, int sdkAdded) {
        return a.hasGlyph(text.subSequence(start, end).toString());
    }
}
