package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

/**
 * ProvidableCompositionLocal (staticCompositionLocalOf(factory)); a = provides. The adaptor's k/consume give Java
 * read(real composer), which a stub may override (e.g. to read a real local and wrap its value).
 */
public class c2 extends ProvidableCompositionLocal<Object> {
    public c2(Function0 factory) {
        super(factory);
    }

    public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }

    public ProvidedValue a(Object value) {
        return provides(value);
    }

    public Object read(Composer composer) {
        return composer.consume(this);
    }
}
