package r0;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

/** ContentColorKt (R8 name): a = LocalContentColor, read as a boxed colour (graphics.ContentColor); a boxed colour it provides goes to the real local. */
public class j1_2 {
    public static final state.ProvidableLocal a = new state.ProvidableLocal(() -> null) {
        public Object read(Composer composer) {
            return new graphics.ContentColor(UiM3.colorValue(composer.consume(ContentColorKt.getLocalContentColor())));
        }

        public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
            return (ProvidedValue) UiM3.provideContentColor(((n1.v_2) value).a);
        }
    };
}
