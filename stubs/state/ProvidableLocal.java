package state;

/** ProvidableCompositionLocal: a name of u0.c2. */
public class ProvidableLocal extends CompositionLocal {
    public ProvidableLocal(kotlin.jvm.functions.Function0 factory) {
        super(factory);
    }
}
