package support;

/** R8 merge: TextMeasurerKt.rememberTextMeasurer, Offset packing (packOffset); its other members belong to their stubs. */
public class AlertStoreFactory {
    public static text.TextMeasurer rememberTextMeasurer(androidx.compose.runtime.Composer composer) {
        return text.TextMeasurer.remember(composer);
    }

    public static long packOffset(float x, float y) {
        return g1.UiBridge.offset(x, y);
    }
}
