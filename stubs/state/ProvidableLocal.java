package state;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** ProvidableCompositionLocal: a name of u0.c2. */
public class ProvidableLocal extends CompositionLocal {
    protected ProvidableLocal(ProvidableCompositionLocal real) {
        super(real);
    }
}
