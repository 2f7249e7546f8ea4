package state;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** ProvidableCompositionLocal: a name of u0.c2. */
public class CompositionLocal extends c2 {
    protected CompositionLocal(ProvidableCompositionLocal real) {
        super(real);
    }
}
