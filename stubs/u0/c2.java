package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

/** ProvidableCompositionLocal (staticCompositionLocalOf): holds the real local; read() is what composer.k() gives Java. */
public class c2 {
    public final ProvidableCompositionLocal real;

    public c2(Function0 factory) {
        this(CompositionLocalKt.staticCompositionLocalOf(factory));
    }

    protected c2(ProvidableCompositionLocal real) {
        this.real = real;
    }

    public ProvidedValue a(Object value) {
        return real.provides(value);
    }

    public ProvidedValue provides(Object value) {
        return real.provides(value);
    }

    public Object read(Composer composer) {
        return composer.consume(real);
    }
}
