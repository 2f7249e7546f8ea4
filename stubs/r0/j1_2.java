package r0;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;

/** ContentColorKt (R8 name): a = LocalContentColor, read as a boxed colour (graphics.ContentColor). */
public class j1_2 {
    public static final state.ProvidableLocal a = new state.ProvidableLocal(() -> null) {
        public Object read(Composer composer) {
            return new graphics.ContentColor(UiM3.colorValue(composer.consume(ContentColorKt.getLocalContentColor())));
        }
    };
}
