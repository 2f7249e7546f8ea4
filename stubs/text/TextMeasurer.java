package text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

/** TextMeasurer: boxes the real measurer m; measure(measurer, text, style, default mask) with the other arguments at their defaults. */
public class TextMeasurer {
    public final androidx.compose.ui.text.TextMeasurer m;

    public TextMeasurer(androidx.compose.ui.text.TextMeasurer m) {
        this.m = m;
    }

    public static TextMeasurer remember(Composer composer) {
        return new TextMeasurer(TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1));
    }

    public static o2.f0_2 measure(TextMeasurer measurer, String text, o2.j0_2 style, int mask) {
        return new o2.f0_2(g1.UiBridge.measure(measurer.m, text, style.s));
    }

    public boolean equals(Object o) {
        return o instanceof TextMeasurer && ((TextMeasurer) o).m.equals(m);
    }

    public int hashCode() {
        return m.hashCode();
    }
}
