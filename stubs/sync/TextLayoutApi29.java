package sync;

import android.text.PrecomputedText;
import android.text.TextPaint;

/** R8 API outlines (API 29) of PrecomputedTextCompat.Params: obtainBuilder = new PrecomputedText.Params.Builder, createParams = build. */
public final class TextLayoutApi29 {
    public static PrecomputedText.Params.Builder obtainBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params createParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
