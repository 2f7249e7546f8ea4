package state;

/** ProvidableCompositionLocal: a name of u0.c2. */
public class CompositionLocal extends c2 {
    public CompositionLocal(kotlin.jvm.functions.Function0 factory) {
        super(factory);
    }
}
