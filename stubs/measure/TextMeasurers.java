package measure;

/** TextMeasurerKt: rememberTextMeasurer. */
public final class TextMeasurers {
    public static text.TextMeasurer rememberTextMeasurer(androidx.compose.runtime.Composer composer) {
        return text.TextMeasurer.remember(composer);
    }
}
