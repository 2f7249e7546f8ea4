/*
 * Value object for text layout settings: a TextPaint, a direction heuristic, a line-break strategy
 * and a hyphenation frequency. It is built either from those four values or from an existing
 * PrecomputedText.Params. Equality and hashing compare the paint's attributes, such as size,
 * scale, skew, spacing, flags, locales and typeface, read at call time, rather than the paint
 * object itself.
 */
package text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import sync.TextLayoutApi29;

import java.util.Objects;

public final class TextLayoutParams {
    /**
     * Kept by reference. Because TextPaint is mutable, changing it afterwards changes this
     * object's equals and hashCode results.
     */
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(
            TextPaint paint,
            TextDirectionHeuristic textDir,
            int strategy,
            int frequency
    ) {
        // On API 29+ the platform params are built once; the result is not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TextLayoutApi29.createParams(
                    TextLayoutApi29.obtainBuilder(paint)
                            .setBreakStrategy(strategy)
                            .setHyphenationFrequency(frequency)
                            .setTextDirection(textDir)
            );
        }
        this.paint = paint;
        this.textDirection = textDir;
        this.breakStrategy = strategy;
        this.hyphenationFrequency = frequency;
    }

    /**
     * PrecomputedText.Params exists from API 28, so this path only runs there, and it skips the
     * API 29 builder step.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        paint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextLayoutParams)) return false;
        TextLayoutParams other = (TextLayoutParams) o;
        // The integer settings are compared first, before any paint getters run.
        if (breakStrategy != other.breakStrategy || hyphenationFrequency != other.hyphenationFrequency)
            return false;
        // Text size, scale, skew, letter spacing, elegant height, font features and flags must all
        // match. Font feature strings go through TextUtils.equals, which treats two nulls as
        // equal.
        if (
                paint.getTextSize() != other.paint.getTextSize()
                        || paint.getTextScaleX() != other.paint.getTextScaleX()
                        || paint.getTextSkewX() != other.paint.getTextSkewX()
                        || paint.getLetterSpacing() != other.paint.getLetterSpacing()
                        || paint.isElegantTextHeight() != other.paint.isElegantTextHeight()
                        || !TextUtils.equals(paint.getFontFeatureSettings(), other.paint.getFontFeatureSettings())
                        || paint.getFlags() != other.paint.getFlags()
        ) return false;
        // getTextLocales needs API 24, which also bounds where equals can run.
        if (!paint.getTextLocales().equals(other.paint.getTextLocales()))
            return false;
        // Typefaces match when both are null or when equals says so.
        if (
                paint.getTypeface() == null
                        ? other.paint.getTypeface() != null
                        : !paint.getTypeface().equals(other.paint.getTypeface())
        ) return false;
        // Direction heuristics are compared with ==, so only the same heuristic instance matches.
        return textDirection == other.textDirection;
    }

    @Override
    public int hashCode() {
        // Hashes eleven values. Font feature settings, which equals does compare, are left out, so
        // params that differ only there share a hash.
        return Objects.hash(
                paint.getTextSize(),
                paint.getTextScaleX(),
                paint.getTextSkewX(),
                paint.getLetterSpacing(),
                paint.getFlags(),
                paint.getTextLocales(),
                paint.getTypeface(),
                paint.isElegantTextHeight(),
                textDirection,
                breakStrategy,
                hyphenationFrequency
        );
    }

    @Override
    public String toString() {
        // Prints font variation settings (API 26+), which equals ignores, and omits flags and font
        // feature settings, which equals checks.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("textSize=" + paint.getTextSize());
        builder.append(", textScaleX=" + paint.getTextScaleX());
        builder.append(", textSkewX=" + paint.getTextSkewX());
        builder.append(", letterSpacing=" + paint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        builder.append(", textLocale=" + paint.getTextLocales());
        builder.append(", typeface=" + paint.getTypeface());
        builder.append(", variationSettings=" + paint.getFontVariationSettings());
        builder.append(", textDir=" + textDirection);
        builder.append(", breakStrategy=" + breakStrategy);
        builder.append(", hyphenationFrequency=" + hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }
}
