package state;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** ProvidableCompositionLocal: a name of u0.c2. */
public class c2 extends u0.c2 {
    protected c2(ProvidableCompositionLocal real) {
        super(real);
    }
}
